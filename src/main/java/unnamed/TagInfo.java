package unnamed;

import org.jsoup.parser.Tag;

/** An element's tag (jsoup's Tag): its name as written and normalized. */
public final class TagInfo {
    public final String tagName;
    public final String normalName;

    public TagInfo(Tag tag) {
        this.tagName = tag.getName();
        // normalName is jsoup's normalized form; tagName keeps the name as written.
        this.normalName = tag.normalName();
    }
}
