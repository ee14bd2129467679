package unnamed;

/** The text input connection that DelegateHolder2 is and that DispatchLambda3 takes with an edit command (unused by the lambda). */
public interface ConnectionCallback {
}
