/*
 * Immutable reader state that carries the opened publication, its title and the locator to start
 * from, with equality based on the values of all three fields.
 */
package unnamed;

import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public final class Ready extends ReaderState {
    public final Publication publication;
    public final String title;
    public final Locator initialLocator;

    public Ready(Publication publication, String title, Locator initialLocator) {
        super();
        this.publication = publication;
        this.title = title;
        this.initialLocator = initialLocator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready)) {
            return false;
        }
        Ready that = (Ready) other;
        if (!Objects2.areEqual(publication, that.publication)) {
            return false;
        }
        if (!Objects2.areEqual(title, that.title)) {
            return false;
        }
        if (!Objects2.areEqual(initialLocator, that.initialLocator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // publication is dereferenced directly, so it must be non-null to hash, while a null
        // initialLocator adds 0.
        int hash = HashMixer.mixString(publication.hashCode() * 31, 31, title);
        return hash + (initialLocator == null ? 0 : initialLocator.hashCode());
    }

    @Override
    public final String toString() {
        return "Ready(publication=" + publication + ", title=" + title + ", initialLocator=" + initialLocator + ")";
    }
}
