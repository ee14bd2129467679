/*
 * Abstract random-access collection base; subclasses must implement addFloat(float).
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends AbstractCollectionBase implements RandomAccess, IndexedCollection {
    public abstract void addFloat(float value);
}
