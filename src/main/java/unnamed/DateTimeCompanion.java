package unnamed;

/**
 * The companion object of SerializableDateTime: its one shared instance is held in
 * SerializableDateTime.Companion. No caller reaches a member of it yet.
 */
public final class DateTimeCompanion {
}
