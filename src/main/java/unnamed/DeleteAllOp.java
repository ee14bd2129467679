package unnamed;

/** Compose's DeleteAllCommand. */
public final class DeleteAllOp implements EditOperation {
}
