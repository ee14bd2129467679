package unnamed

/**
 * The reader's settings, written from their callers (SentenceQuoteTask stores each field by the
 * names used here; TextStyleUpdater, which calls the class ki2, replaces one field at a time). The
 * types of the font family, text alignment, theme and the time window's modes are enums whose
 * constants are in no file, so they are held as enums in general (stored by name()).
 */
class ReadingSettings(
    @JvmField val fontSize: Float,
    @JvmField val fontFamily: Enum<*>?,
    @JvmField val textAlign: Enum<*>?,
    @JvmField val lineHeight: Float,
    @JvmField val pageMargins: Float,
    @JvmField val theme: Enum<*>?,
    @JvmField val publisherStyles: Boolean,
    @JvmField val hyphenation: Boolean,
    @JvmField val justify: Boolean,
    @JvmField val keepScreenOn: Boolean,
    @JvmField val volumeKeyPaging: Boolean,
    @JvmField val fullscreen: Boolean,
    @JvmField val timeWindow: TimeWindow?,
) {
    /**
     * Bit n of keep set takes field n from base; clear takes it from the argument. All 13 bits set
     * (8191) copies base, and 8190 replaces only fontSize. The boolean overload passes 0f and null
     * for the other fields and value for all six booleans. So its keep must set every bit but that
     * boolean's: to set hyphenation (bit 7), pass 8191 - 128 = 8063. A clear non-boolean bit there
     * would zero or null that field.
     */
    companion object {
        /**
         * A copy with the fields whose bit is clear in [keep] (bit 0 fontSize ... bit 12
         * timeWindow, in the order above) taken from the arguments, the rest from [base].
         */
        @JvmStatic
        fun a(
            base: ReadingSettings, fontSize: Float, fontFamily: Enum<*>?, textAlign: Enum<*>?, lineHeight: Float,
            pageMargins: Float, theme: Enum<*>?, publisherStyles: Boolean, hyphenation: Boolean, justify: Boolean,
            keepScreenOn: Boolean, volumeKeyPaging: Boolean, fullscreen: Boolean, timeWindow: TimeWindow?, keep: Int,
        ): ReadingSettings = ReadingSettings(
            if (keep and 1 != 0) base.fontSize else fontSize,
            if (keep and 2 != 0) base.fontFamily else fontFamily,
            if (keep and 4 != 0) base.textAlign else textAlign,
            if (keep and 8 != 0) base.lineHeight else lineHeight,
            if (keep and 16 != 0) base.pageMargins else pageMargins,
            if (keep and 32 != 0) base.theme else theme,
            if (keep and 64 != 0) base.publisherStyles else publisherStyles,
            if (keep and 128 != 0) base.hyphenation else hyphenation,
            if (keep and 256 != 0) base.justify else justify,
            if (keep and 512 != 0) base.keepScreenOn else keepScreenOn,
            if (keep and 1024 != 0) base.volumeKeyPaging else volumeKeyPaging,
            if (keep and 2048 != 0) base.fullscreen else fullscreen,
            if (keep and 4096 != 0) base.timeWindow else timeWindow,
        )

        /** A copy with the one boolean field whose bit is clear in [keep] set to [value]. */
        @JvmStatic
        fun a(base: ReadingSettings, value: Boolean, keep: Int): ReadingSettings =
            a(base, 0f, null, null, 0f, 0f, null, value, value, value, value, value, value, null, keep)
    }
}

/** The reader's time window (SentenceQuoteTask stores start and end as minutes since midnight, and the modes by name). */
class TimeWindow(
    @JvmField val start: java.time.LocalTime,
    @JvmField val end: java.time.LocalTime,
    @JvmField val startMode: Enum<*>,
    @JvmField val endMode: Enum<*>,
)
