package org.readium.r2.shared.util;

/**
 * Stand-in for Readium's URL type (Readium is not served here): the app's files only print a
 * locator's href with toString, so it keeps the text it was made from and gives it back.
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
}
