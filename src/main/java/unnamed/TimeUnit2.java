/*
 * Wraps an int unit code as a value compared and hashed by that code. toString gives Hour for 0,
 * Minute for 1, and an empty string for any other code.
 */
package unnamed;

public final class TimeUnit2 {
    public final int unit;

    public TimeUnit2(int unit) {
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeUnit2)) return false;
        TimeUnit2 other = (TimeUnit2) obj;
        return this.unit == other.unit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(unit);
    }

    @Override
    public final String toString() {
        switch (unit) {
            case 0:
                return "Hour";
            case 1:
                return "Minute";
            default:
                return "";
        }
    }
}
