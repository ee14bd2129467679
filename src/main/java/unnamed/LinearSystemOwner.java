package unnamed;

/** Stand-in for the row that owns a LinkedVariableArray (ConstraintLayout's ArrayRow); no file calls a member of it. */
public interface LinearSystemOwner {
}
