package org.readium.r2.shared.util;

/**
 * Stand-in for Readium's URL type (Readium is not served here): it keeps the text it was made
 * from, gives it back with toString, and two URLs of the same text are equal.
 */
public class Url {

    private final String value;

    public Url(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Url && value.equals(((Url) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
