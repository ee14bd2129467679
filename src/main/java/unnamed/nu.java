package unnamed;

/** Stand-in for the values that ObjectArrayList stores (kotlin-reflect's array map); no file calls a member of it. */
public interface nu {
}
