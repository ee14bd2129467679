package unnamed;

/** Compose's FinishComposingTextCommand. */
public final class FinishComposingOp implements EditOperation {
}
