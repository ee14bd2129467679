/*
 * An enum of three journal modes, AUTOMATIC, TRUNCATE and WRITE_AHEAD_LOGGING, with no data or
 * behaviour.
 */
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
