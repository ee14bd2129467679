package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for kotlin-metadata's KmDeclarationContainer under the name ComponentConfig (a copy of
 * its KmClass) gives it: the functions, properties and type aliases lists, under the names that
 * the copy gives those getters.
 */
public interface ConfigInterface {
    /**
     * Raw lists: nothing checks element types, so callers cast each element themselves.
     */
    ArrayList getHandlers();

    ArrayList getListeners();

    ArrayList getTags();
}
