/*
 * Three-argument suspend lambda that takes a list, a boolean and a continuation. It optionally
 * filters the list through filterHolder.matcher, then hands the result on according to label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class FilteredListContinuation extends JavaSuspendLambda
    implements ThreeArgLambda {
  public List items;

  public boolean keepMatches;

  public final int label;

  public final ItemFilter filterHolder;

  @Override
  public final Object invoke(Object itemList, Object record, Object continuation)
      {
    List list = (List) itemList;
    boolean keep = (Boolean) record;
    Continuation completion = (Continuation) continuation;
    FilteredListContinuation filteredListContinuation;
    // Copies this lambda's label into a fresh instance. Labels 0 to 3 keep their value and every
    // other label becomes 4, so only the copy carries the call's arguments.
    switch (label) {
      case 0:
        filteredListContinuation = new FilteredListContinuation(0, completion, filterHolder);
        break;
      case 1:
        filteredListContinuation = new FilteredListContinuation(1, completion, filterHolder);
        break;
      case 2:
        filteredListContinuation = new FilteredListContinuation(2, completion, filterHolder);
        break;
      case 3:
        filteredListContinuation = new FilteredListContinuation(3, completion, filterHolder);
        break;
      default:
        filteredListContinuation = new FilteredListContinuation(4, completion, filterHolder);
        break;
    }
    filteredListContinuation.items = list;
    filteredListContinuation.keepMatches = keep;
    return filteredListContinuation.invokeSuspend(KotlinUnit.a);
  }

  public FilteredListContinuation(int label, Continuation completion,
      ItemFilter filterHolder) {
    super(3, completion);
    this.label=label;
    this.filterHolder=filterHolder;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Iterable iterable = items;
    boolean bool = keepMatches;
    ip4.t(result);
    // When keepMatches is true, a new list holds only the items whose matcher.matches is true.
    // When it is false the original list passes through untouched.
    if(bool) {
      ArrayList arrayList = new ArrayList<>();
      for (Object obj : iterable) {
        if (filterHolder.matcher.matches((ValueHolder) obj)) {
          arrayList.add(obj);
        }
      }
      iterable = arrayList;
    }
    // Label 0 passes the items to IterableHelpers.O0 with 20 and labels 1 to 3 return them as they
    // are; any other label, such as 4, uses 50. Example: label 0 with 30 items, 25 of them
    // matching, gives O0(25 items, 20).
    switch(label) {
    case 0:
      return IterableHelpers.O0(iterable, 20);
    case 1:
    case 2:
    case 3:
      return iterable;
    default:
      return IterableHelpers.O0(iterable, 50);
    }
  }
}
