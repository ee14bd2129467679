package unnamed;

/** Stand-in for kotlin-reflect's Annotations of a descriptor; EMPTY is the empty set (Annotations.EMPTY). */
public interface ku {
    /**
     * One shared member-less instance that stands for "no annotations".
     */
    ku EMPTY = new ku() {
    };
}
