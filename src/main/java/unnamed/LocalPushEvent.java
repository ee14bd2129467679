package unnamed;

/**
 * An event of the reading-position sync; LocalPushMessage (printed as PushLocal) carries a locator,
 * as JSON, saved on this device and its time in milliseconds.
 */
public interface LocalPushEvent {
}
