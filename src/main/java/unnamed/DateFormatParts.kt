package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

/*
 * kotlinx-datetime's LocalDate/LocalTime/LocalDateTime format builders and formats under the names
 * that CompositionDefaultsFactory (kinds 20, 21, 22, 28: the ISO date, basic date, date-time and
 * time formats) builds them by. The library keeps its builders internal: each builder here records
 * its steps in the structure it is given and replays them on the library's public builder
 * (LocalDate.Format { } and the like) when built.
 */

/** The steps of a format being built, kept in the PathBuilder's list (the library's AppendableFormatStructure). */
abstract class FormatSteps(@JvmField val structure: PathBuilder) {
    /**
     * Steps are kept in the order they are added and replayed in that order, which becomes the
     * field order of the format.
     */
    fun step(step: (KxFormatBuilder) -> Unit) {
        structure.addObject(step)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun replay(builder: KxFormatBuilder) {
        // Every build replays all recorded steps, so a step added after one build appears in the
        // next build. A step whose cast does not fit the library builder throws ClassCastException
        // here.
        for (step in structure.cues) (step as (KxFormatBuilder) -> Unit)(builder)
    }
}

/** LocalDateFormat.Builder: year, month number and day of month steps; build gives the LocalDate format. */
class DateFormatBuilder(structure: PathBuilder) : FormatSteps(structure) {
    fun year() = step { (it as KxFormatBuilder.WithDate).year(Padding.ZERO) }

    /**
     * ZERO padding writes March as 03 and expects the two digits when parsing.
     */
    fun monthNumber() = step { (it as KxFormatBuilder.WithDate).monthNumber(Padding.ZERO) }

    fun add(format: BasicFormatStep) = step { format.addTo(it as KxFormatBuilder.WithDate) }

    /**
     * Each call builds a new format from the steps recorded so far.
     */
    fun build(): DateTimeFormat<LocalDate> = LocalDate.Format { replay(this) }
}

/** LocalTimeFormat.Builder: hour and minute steps; build gives the LocalTime format. */
class TimeFormatBuilder(structure: PathBuilder) : FormatSteps(structure) {
    fun hour() = step { (it as KxFormatBuilder.WithTime).hour(Padding.ZERO) }

    fun minute() = step { (it as KxFormatBuilder.WithTime).minute(Padding.ZERO) }

    fun build(): DateTimeFormat<LocalTime> = LocalTime.Format { replay(this) }
}

/** LocalDateTimeFormat.Builder: a date format, then a time format; build gives the LocalDateTime format. */
class DateTimeFormatBuilder(structure: PathBuilder) : FormatSteps(structure) {
    fun appendDate(format: DateTimeFormat<LocalDate>) = step { (it as KxFormatBuilder.WithDateTime).date(format) }

    fun appendTime(format: DateTimeFormat<LocalTime>) = step { (it as KxFormatBuilder.WithDateTime).time(format) }

    fun build(): DateTimeFormat<LocalDateTime> = LocalDateTime.Format { replay(this) }
}

/** BasicFormatStructure over a day-of-month directive: the day with the directive's padding. */
class BasicFormatStep(@JvmField val directive: DayOfMonthDirective) {
    fun addTo(builder: KxFormatBuilder.WithDate) {
        builder.dayOfMonth(directive.padding.padding)
    }
}

/** The library's AbstractDateTimeFormat, the base of the three formats below. */
abstract class FormatBase

/** LocalDateFormat: the built LocalDate format. */
class DatePattern(@JvmField val format: DateTimeFormat<LocalDate>) : FormatBase()

/** LocalTimeFormat: the built LocalTime format. */
class TimePattern(@JvmField val format: DateTimeFormat<LocalTime>) : FormatBase()

/** LocalDateTimeFormat: the built LocalDateTime format. */
class DateTimePattern(@JvmField val format: DateTimeFormat<LocalDateTime>) : FormatBase()

/** LocalDate.Formats.ISO, built once on first use (CompositionDefaultsFactory kind 20). */
object DateFormats {
    @JvmField
    val isoFormat: Lazy<Any?> = lazy(CompositionDefaultsFactory(20) as () -> Any?)
}

/** LocalTime.Formats.ISO, built once on first use (CompositionDefaultsFactory kind 28). */
object TimeFormats {
    @JvmField
    val isoFormat: Lazy<Any?> = lazy(CompositionDefaultsFactory(28) as () -> Any?)
}

/** The separator and alternative steps of a format being built (char, alternativeParsing). */
internal fun FormatSteps.appendChar(value: Char) = step { it.char(value) }

/**
 * Each action is wrapped as a plain lambda so that it can be passed to alternativeParsing.
 */
internal fun FormatSteps.appendAlternatives(alternatives: Array<BuilderAction>, primary: BuilderAction) = step { builder ->
    val others = alternatives.map { action -> { b: KxFormatBuilder -> action.invoke(b); Unit } }.toTypedArray()
    // The library formats with the primary only; the alternatives are also tried when parsing.
    builder.alternativeParsing(*others) { primary.invoke(this) }
}
