/*
 * Suspension frame for ItemRepository.refreshItems. It keeps libraryId and the resumed result,
 * sets label's sign bit, and calls refreshItems again with null and itself.
 */
package unnamed;

public final class RefreshItemsContinuation extends SuspendFrame {
  public String libraryId;
  public Object result;
  public int label;
  public final ItemRepository repository;

  public RefreshItemsContinuation(ItemRepository repository, SuspendFrame continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.repository.refreshItems(null, this);
  }
}
