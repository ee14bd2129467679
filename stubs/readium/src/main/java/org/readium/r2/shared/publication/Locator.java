package org.readium.r2.shared.publication;

/**
 * Stand-in for Readium's locator (Readium is not served here): a position in a publication. The
 * app's compiled files that name it (HighlightRender, Ready) only hold a locator and compare,
 * hash and print it, so it declares no members yet and those come from Object.
 */
public final class Locator {
}
