/*
 * Supplies a Compose TransferableContent.Source through a single getter.
 */
package unnamed;

import androidx.compose.foundation.content.TransferableContent.Source;

public interface SourceProvider {
    Source getSource();
}
