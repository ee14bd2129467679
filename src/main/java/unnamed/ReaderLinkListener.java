/*
 * Handles link events from the EPUB navigator and decides whether the navigator follows an
 * internal link itself. Callbacks are held in State objects and read at the moment of each event,
 * so the newest callback is always the one used. A footnote link with note text goes to the
 * footnote callback. Any other link goes to the link callback if a current locator is available.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.readium.r2.navigator.HyperlinkNavigator;
import org.readium.r2.navigator.epub.EpubNavigatorFragment;
import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.util.AbsoluteUrl;

public final class ReaderLinkListener implements EpubNavigatorFragment.Listener {
    public final State footnoteCallback;
    public final State locatorProvider;
    public final State linkCallback;

    public ReaderLinkListener(State stateFlow, State stateFlow2, State stateFlow3) {
        this.footnoteCallback = stateFlow;
        this.locatorProvider = stateFlow2;
        this.linkCallback = stateFlow3;
    }

    @Override
    public final void onExternalLinkActivated(AbsoluteUrl absoluteUrl) {
        // External links are only checked for null and are otherwise ignored.
        absoluteUrl.getClass();
    }

    @Override
    public final boolean shouldFollowInternalLink(Link link, HyperlinkNavigator.LinkContext linkContext) {
        link.getClass();
        if (linkContext instanceof HyperlinkNavigator.FootnoteContext) {
            String noteContent = ((HyperlinkNavigator.FootnoteContext) linkContext).getNoteContent();
            noteContent.getClass();
            ParsedNote note = Footnotes.extractNote(BookmarkCache.parse(noteContent).getRoot());
            // A note whose text is empty counts as no note, so the method returns true.
            if (note.text.length() <= 0) {
                note = null;
            }
            if (note != null) {
                ((Function1) this.footnoteCallback.getValue()).invoke(note);
                // Returning false stops the navigator's own navigation because the note was
                // handled here.
                return false;
            }
        } else {
            // The provider gives the current reading position. When it is null, the link is not
            // handled here.
            Locator locator = (Locator) ((Function0) this.locatorProvider.getValue()).invoke();
            if (locator != null) {
                ((Function2) this.linkCallback.getValue()).invoke(link, locator);
                return false;
            }
        }
        return true;
    }
}
