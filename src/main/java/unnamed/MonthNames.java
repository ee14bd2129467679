package unnamed;

/** kotlinx-datetime's MonthNames under the files' name: `abbreviated` is ENGLISH_ABBREVIATED ("Jan" to "Dec"). */
public final class MonthNames {
    public static final MonthNames abbreviated = new MonthNames(kotlinx.datetime.format.MonthNames.Companion.getENGLISH_ABBREVIATED());

    public final kotlinx.datetime.format.MonthNames names;

    /**
     * The constructor is private, so abbreviated is the only instance. Another name set needs its
     * own constant here.
     */
    private MonthNames(kotlinx.datetime.format.MonthNames names) {
        this.names = names;
    }
}
