/*
 * Wraps a java.time LocalDateTime so that ordering, equality, hashing and text all come from that
 * single value. A second constructor builds it from a kotlinx LocalDate and LocalTime.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;

public final class SerializableDateTime implements Comparable, Serializable {
    public static final DateTimeCompanion Companion = new DateTimeCompanion();
    public final LocalDateTime dateTime;

    static {
        new SerializableDateTime(Objects.requireNonNull(LocalDateTime.MIN));
        new SerializableDateTime(Objects.requireNonNull(LocalDateTime.MAX));
    }

    public SerializableDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing against anything other than a SerializableDateTime throws ClassCastException.
        SerializableDateTime other = (SerializableDateTime) obj;
        other.getClass();
        return this.dateTime.compareTo(other.dateTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SerializableDateTime) && Objects2.areEqual(this.dateTime, ((SerializableDateTime) obj).dateTime);
    }

    @Override
    public final int hashCode() {
        return this.dateTime.hashCode();
    }

    @Override
    public final String toString() {
        // Uses LocalDateTime's ISO-8601 text, such as date, then T, then time.
        String localDateTime = this.dateTime.toString();
        localDateTime.getClass();
        return localDateTime;
    }

    public SerializableDateTime(LocalDate date, LocalTime timeOfDay) {
        // Joins the underlying java.time date and time of the two kotlinx values into one
        // LocalDateTime.
        LocalDateTime of = LocalDateTime.of(date.getValue$kotlinx_datetime(), timeOfDay.getValue$kotlinx_datetime());
        of.getClass();
        this.dateTime = of;
    }
}
