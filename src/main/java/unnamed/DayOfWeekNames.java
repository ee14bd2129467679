package unnamed;

/** kotlinx-datetime's DayOfWeekNames under the files' name: `abbreviated` is ENGLISH_ABBREVIATED ("Mon" to "Sun"). */
public final class DayOfWeekNames {
    public static final DayOfWeekNames abbreviated = new DayOfWeekNames(kotlinx.datetime.format.DayOfWeekNames.Companion.getENGLISH_ABBREVIATED());

    public final kotlinx.datetime.format.DayOfWeekNames names;

    /**
     * Private, so `abbreviated` is the only instance and no other name table can be made.
     */
    private DayOfWeekNames(kotlinx.datetime.format.DayOfWeekNames names) {
        this.names = names;
    }
}
