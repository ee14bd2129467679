package unnamed;

import org.jsoup.safety.Safelist;

/** jsoup's Cleaner as its cleaning visitor reads it: the safelist it cleans by. */
public final class Cleaner {
    public final AllowList allowList;

    public Cleaner(Safelist safelist) {
        // The AllowList is built once, so every clean reads the same wrapper.
        this.allowList = new AllowList(safelist);
    }
}
