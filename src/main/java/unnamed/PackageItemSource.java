package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin reflection's PackageFragmentProviderOptimized under ItemCollection's names: whether a
 * package has no fragments, its fragments collected into a list, and its sub-packages.
 */
public interface PackageItemSource {
    boolean isAbsent(ItemId itemId);

    /**
     * Adds the package's fragments to the list it is given and returns nothing.
     */
    void collectMatching(ItemId itemId, ArrayList list);

    Collection asFlow(ItemId itemId, Function1 function1);
}
