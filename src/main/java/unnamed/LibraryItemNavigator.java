/*
 * Turns a selection into a navigation route and sends the NavController there, with kind choosing
 * the destination: item detail, an ebook reader picked from the item's format, the audiobook
 * player, or the readaloud matches for a plain string. Each route is a fixed prefix followed by
 * the item id or the string, URL-encoded as UTF-8. Any failure from encoding or navigation is
 * rethrown unchecked.
 */
package unnamed;

import androidx.navigation.NavController;
import java.net.URLEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LibraryItemNavigator implements Function1 {
    /**
     * Selects the branch of invoke: 3 opens an ebook reader, 4 the audiobook player and 7
     * readaloud matches, while 0 to 2, 5, 6 and any other value open item detail.
     */
    public final int kind;
    public final NavController navigator;

    public LibraryItemNavigator(NavController navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str;
            switch (this.kind) {
                case 0:
                    // The cast rejects other argument types with ClassCastException, and
                    // getClass() makes a null item fail with NullPointerException before encoding.
                    ValueHolder item = (ValueHolder) obj;
                    item.getClass();
                    // URLEncoder escapes slashes and spaces, so an id such as "a/b c" becomes
                    // "a%2Fb+c" and stays a single route segment.
                    str = "library_item_detail/" + URLEncoder.encode(item.id, "UTF-8");
                    break;
                case 1:
                    ValueHolder item2 = (ValueHolder) obj;
                    item2.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item2.id, "UTF-8");
                    break;
                case 2:
                    ValueHolder item3 = (ValueHolder) obj;
                    item3.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item3.id, "UTF-8");
                    break;
                case 3:
                    ValueHolder item4 = (ValueHolder) obj;
                    item4.getClass();
                    String encode = URLEncoder.encode(item4.id, "UTF-8");
                    EbookFormat type = item4.ebookFormat;
                    // Only epub and pdf have a reader route; an item with no ebook (NONE) navigates
                    // nowhere but still returns Unit.
                    if (type.equals(EpubFormat.INSTANCE)) {
                        str = Strings2.concat("epub_reader/", encode);
                    } else if (type.equals(PdfFormat.INSTANCE)) {
                        str = Strings2.concat("pdf_reader/", encode);
                    } else if (type.equals(EbookFormat.NONE)) {
                        str = null;
                    } else {
                        // A format other than the three checked ones goes to Fail.fail and returns
                        // null without navigating.
                        Fail.fail();
                        return null;
                    }
                    if (str != null) {
                        NavRoutes.navigateTo(this.navigator, str);
                    }
                    return Unit.INSTANCE;
                case 4:
                    ValueHolder item5 = (ValueHolder) obj;
                    item5.getClass();
                    str = "audiobook_player/" + URLEncoder.encode(item5.id, "UTF-8");
                    break;
                case 5:
                    ValueHolder item6 = (ValueHolder) obj;
                    item6.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item6.id, "UTF-8");
                    break;
                case 6:
                    ValueHolder item7 = (ValueHolder) obj;
                    item7.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item7.id, "UTF-8");
                    break;
                case 7:
                    ((String) obj).getClass();
                    str = "readaloud_matches/" + URLEncoder.encode((String) obj, "UTF-8");
                    break;
                default:
                    ValueHolder item8 = (ValueHolder) obj;
                    item8.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item8.id, "UTF-8");
                    break;
            }
            // Every branch except case 3 ends here, so each of them navigates exactly once.
            NavRoutes.navigateTo(this.navigator, str);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
