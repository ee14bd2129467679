package unnamed;

import org.jsoup.Jsoup;

/** jsoup's parser under the name the reading-position paths call: parses a chapter's HTML. */
public final class HtmlParser {
    private HtmlParser() {
    }

    public static HtmlDocument parse(String html) {
        // jsoup adds the html, head and body elements when the chapter lacks them, so bodyElement
        // finds a body for any input.
        return new HtmlDocument(Jsoup.parse(html));
    }
}
