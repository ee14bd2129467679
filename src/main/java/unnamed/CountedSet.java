package unnamed;

import java.util.AbstractCollection;
import java.util.Set;

/** An immutable multiset (Guava's ImmutableMultiset as the files hold it): elements with the number of times each occurs. */
public abstract class CountedSet extends AbstractCollection<Object> {
    /** A class constant that SwitchAdapter reads and does not use. */
    public static final int seed = 0;

    /** The distinct elements. */
    public abstract Set elementSet();

    /** The distinct elements with their counts, as CountEntry. */
    public abstract Set entrySet();
}
