package unnamed;

/** Stand-in written from its caller (SwitchLambda case 13): a retry posted to a handler. */
public interface Callback extends Runnable {
}
