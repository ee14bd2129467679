package unnamed;

import java.lang.reflect.Type;

/** Helpers of the Kotlin runtime, gathered under one name. */
public final class SectionHeaderKey {
    private SectionHeaderKey() {}

    /**
     * Attaches where a failure happened to the throwable (compose-runtime's attachComposeStackTrace,
     * as CommandBuffer calls it): the trace is built only now, and added as a suppressed exception.
     */
    public static void attachContext(Throwable error, kotlin.jvm.functions.Function0 trace) {
        // trace runs only here, on failure. The error keeps its own type and message; the context
        // is added as a suppressed exception.
        error.addSuppressed(new IllegalStateException("Composition change failed: " + trace.invoke()));
    }

    /** A readaloud bundle's sentence quotes, its entries read by name (SentenceQuoteTask kind 6). */
    public static SentenceQuoteResult load(kotlin.jvm.functions.Function1 readEntry) {
        return SentenceQuotes.load(readEntry);
    }

    /**
     * The name of a Java type as Kotlin's typeOf prints it: a class by its name, an array class by
     * its element name followed by one "[]" per dimension, any other type by its own text.
     */
    public static String typeName(Type type) {
        // For a class this is its name, and "int[][]" for a two-dimensional int array; any other
        // Type gives its own text.
        return type.getTypeName();
    }

    /**
     * kotlin-reflect's findNonGenericClassAcrossDependencies for the annotation deserializer: the
     * module's class of that id; a class the module lacks gives null (the not-found classes are
     * not made here), and the annotation then reads no arguments.
     */
    public static ClassDescriptor findClass(ModuleDescriptor module, ClassId classId, Dispatcher3 notFoundClasses) {
        // notFoundClasses is not consulted, so a missing class gives null, not a placeholder
        // class.
        return module.findClass(classId);
    }

    /** The home sections' titles as list items (SectionListBuilder): the flat layout's and the grid layout's headers. */
    public static final SectionTitleContent IN_PROGRESS = new SectionTitleContent("In Progress");
    public static final SectionTitleContent CONTINUE_SERIES = new SectionTitleContent("Continue Series");
    public static final SectionTitleContent RECENTLY_ADDED = new SectionTitleContent("Recently Added");
    /**
     * The header constants are the same instances as the list items, so both layouts share one
     * content object per title.
     */
    public static final SectionTitleContent IN_PROGRESS_HEADER = IN_PROGRESS;
    public static final SectionTitleContent CONTINUE_SERIES_HEADER = CONTINUE_SERIES;
    public static final SectionTitleContent RECENTLY_ADDED_HEADER = RECENTLY_ADDED;
    /**
     * Completed exists only as a header.
     */
    public static final SectionTitleContent COMPLETED_HEADER = new SectionTitleContent("Completed");
}
