package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Stands in for kotlin-reflect's shrunk type model: the members of a Java class by name
 * (DeclaredMemberIndex): methods, fields and record components.
 */
public interface MemberIndex {
    Set getKeys();

    /**
     * Every member under the name; overloaded methods share one name.
     */
    Collection getAllByKey(LinkName name);

    Set getSecondaryKeys();

    NamedLink getSingleByKey(LinkName name);

    Set getFilteredKeys();

    FilteredLink getByKey(LinkName name);
}
