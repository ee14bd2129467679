package unnamed;

import java.lang.reflect.Type;

/** Helpers of the Kotlin runtime, gathered under one name. */
public final class SectionHeaderKey {
    private SectionHeaderKey() {}

    /**
     * The name of a Java type as Kotlin's typeOf prints it: a class by its name, an array class by
     * its element name followed by one "[]" per dimension, any other type by its own text.
     */
    public static String typeName(Type type) {
        return type.getTypeName();
    }

    /** The home sections' titles as list items (SectionListBuilder): the flat layout's and the grid layout's headers. */
    public static final SectionTitleContent IN_PROGRESS = new SectionTitleContent("In Progress");
    public static final SectionTitleContent CONTINUE_SERIES = new SectionTitleContent("Continue Series");
    public static final SectionTitleContent RECENTLY_ADDED = new SectionTitleContent("Recently Added");
    public static final SectionTitleContent IN_PROGRESS_HEADER = IN_PROGRESS;
    public static final SectionTitleContent CONTINUE_SERIES_HEADER = CONTINUE_SERIES;
    public static final SectionTitleContent RECENTLY_ADDED_HEADER = RECENTLY_ADDED;
    public static final SectionTitleContent COMPLETED_HEADER = new SectionTitleContent("Completed");
}
