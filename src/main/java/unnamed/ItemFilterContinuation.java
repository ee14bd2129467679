/*
 * Filters lists of BookItem for two view models, chosen by $r8$classId: 0 keeps books that match a
 * LibraryFacetViewModel's facet, and any other value picks books by id for a BookListViewModel.
 * The four-argument n is the entry point. It builds a fresh instance, copies its list, id set and
 * flag into L$1, L$0 and Z$0, and runs invokeSuspend at once. invokeSuspend reads those fields
 * back and returns the filtered ArrayList. Both variants can narrow the result further with the
 * owning model's bookFilter, but the flag works the opposite way in each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ItemFilterContinuation extends JavaSuspendLambda implements FourArgFunction {
    public final int $r8$classId;
    public boolean Z$0;
    /**
     * Set of book ids. Variant 0 uses it only for the id facet (ordinal 4); in variant 1 it
     * decides which books are returned and in what order.
     */
    public Set L$0;
    public List L$1;
    /**
     * Owning view model. It is cast to LibraryFacetViewModel in variant 0 and to BookListViewModel
     * otherwise, so a model of the wrong class throws ClassCastException.
     */
    public final AppViewModel this$0;

    public ItemFilterContinuation(AppViewModel viewModel, Continuation continuation, int i) {
        super(4, continuation);
        this.$r8$classId = i;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        AppViewModel value = this.this$0;
        switch (i) {
            case 0: {
                Iterable iterable = this.L$1;
                Set set = (Set) this.L$0;
                boolean flag = this.Z$0;
                ip4.t(obj);
                LibraryFacetViewModel libraryFacetViewModel = (LibraryFacetViewModel) value;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj2 : iterable) {
                    BookItem book = (BookItem) obj2;
                    FacetType facetType = libraryFacetViewModel.facetType;
                    String facetValue = libraryFacetViewModel.facetValue;
                    // These getClass calls throw NullPointerException on null inputs before any
                    // matching. They run once per book, so an empty list never reaches them.
                    book.getClass();
                    facetType.getClass();
                    facetValue.getClass();
                    set.getClass();
                    boolean matches;
                    switch (facetType.ordinal()) {
                        case 0:
                            matches = false;
                            // Author facet: the authors string is split on ", ", and the book
                            // matches when n43.h holds for any piece against the facet value. An
                            // empty split gives no match.
                            List names = StringHelpers.n0(book.authors, new String[]{", "}, 6);
                            if (!names.isEmpty()) {
                                Iterator it = names.iterator();
                                while (it.hasNext()) {
                                    if (n43.h((String) it.next(), facetValue)) {
                                        matches = true;
                                        break;
                                    }
                                }
                            }
                            break;
                        case 1:
                            matches = book.tags.contains(facetValue);
                            break;
                        case 2:
                            matches = n43.h(book.category, facetValue);
                            break;
                        case 3:
                            matches = n43.h(book.series, facetValue);
                            break;
                        case 4:
                            // Id facet: the facet value is ignored, and membership in the passed
                            // id set decides.
                            matches = set.contains(book.id);
                            break;
                        default:
                            ExhaustiveWhen.j();
                            return null;
                    }
                    if (matches) {
                        arrayList.add(obj2);
                    }
                }
                // bookFilter is applied only when the flag is false; with the flag true, the facet
                // matches are returned untouched.
                if (!flag) {
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj3 : arrayList) {
                        BookItem book2 = (BookItem) obj3;
                        if (libraryFacetViewModel.bookFilter.matches(book2)) {
                            arrayList2.add(obj3);
                        }
                    }
                    arrayList = arrayList2;
                }
                return arrayList;
            }
            default: {
                Set set2 = (Set) this.L$0;
                Iterable iterable2 = this.L$1;
                boolean flag2 = this.Z$0;
                ip4.t(obj);
                int capacity = ReaderUiHelpers.U(IterableSizes.W(iterable2, 10));
                // The map capacity never drops below 16: a computed 5 becomes 16, and a computed
                // 40 stays 40.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(initialCapacity);
                for (Object obj4 : iterable2) {
                    // A later book with the same id replaces the earlier one, so the last
                    // duplicate wins.
                    linkedHashMap.put(((BookItem) obj4).id, obj4);
                }
                Iterable iterable3 = (Iterable) set2;
                ArrayList arrayList3 = new ArrayList<>();
                // The output follows the set's iteration order, not the list's, and ids with no
                // book in the list are dropped.
                for (String str : (Iterable<String>) iterable3) {
                    BookItem bookItem = (BookItem) linkedHashMap.get(str);
                    if (bookItem != null) {
                        arrayList3.add(bookItem);
                    }
                }
                // Unlike variant 0, bookFilter runs here only when the flag is true.
                if (flag2) {
                    BookListViewModel bookListViewModel = (BookListViewModel) value;
                    ArrayList arrayList4 = new ArrayList<>();
                    for (Object obj5 : arrayList3) {
                        BookItem book3 = (BookItem) obj5;
                        if (bookListViewModel.bookFilter.matches(book3)) {
                            arrayList4.add(obj5);
                        }
                    }
                    arrayList3 = arrayList4;
                }
                return arrayList3;
            }
        }
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.$r8$classId;
        Unit unit = KotlinUnit.a;
        AppViewModel value = this.this$0;
        switch (i) {
            case 0: {
                List list = (List) obj;
                Set set = (Set) obj2;
                boolean flag = (Boolean) obj3;
                Continuation continuation = (Continuation) obj4;
                ItemFilterContinuation itemFilterContinuation = new ItemFilterContinuation((LibraryFacetViewModel) value, continuation, 0);
                itemFilterContinuation.L$1 = list;
                itemFilterContinuation.L$0 = (Set) set;
                itemFilterContinuation.Z$0 = flag;
                // invokeSuspend runs immediately with Unit, and its filtered list becomes n's
                // return value.
                return itemFilterContinuation.invokeSuspend(unit);
            }
            default: {
                Set set2 = (Set) obj;
                List list2 = (List) obj2;
                boolean flag2 = (Boolean) obj3;
                Continuation continuation2 = (Continuation) obj4;
                ItemFilterContinuation itemFilterContinuation2 = new ItemFilterContinuation((BookListViewModel) value, continuation2, 1);
                itemFilterContinuation2.L$0 = (Set) set2;
                itemFilterContinuation2.L$1 = list2;
                itemFilterContinuation2.Z$0 = flag2;
                return itemFilterContinuation2.invokeSuspend(unit);
            }
        }
    }
}
