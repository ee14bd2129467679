package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlin-reflect's shrunk type model: a Java class's members (JavaClass): methods, fields, record components. */
public interface LinkSource {
    /**
     * Each getter is a separate view of the class's members.
     */
    List getLinks();

    List getNamedLinks();

    ArrayList getFilteredLinks();
}
