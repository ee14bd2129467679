package unnamed;

/** Stand-in written from its caller (SwitchLambda case 27): a task posted to a handler. */
public interface RunnableTask extends Runnable {
}
