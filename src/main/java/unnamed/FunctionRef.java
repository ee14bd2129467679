package unnamed;

/** A callable reference to a member (Kotlin's function reference), as the screens remember them. */
public interface FunctionRef {
}
