/*
 * A Snapshot subtype that adds only the Serializable marker and declares nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSnapshot extends Snapshot implements Serializable {
}
