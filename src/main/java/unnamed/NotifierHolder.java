/*
 * Holds one shared CallbackRecord constant named InvalidModuleNotifier.
 */
package unnamed;

public abstract class NotifierHolder {
  public static final CallbackRecord invalidModuleNotifier = new CallbackRecord(false, "InvalidModuleNotifier", 13);
}
