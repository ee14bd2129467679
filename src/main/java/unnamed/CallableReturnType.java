package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the type a callable returns (KTypeImpl), a marker here. */
public interface CallableReturnType {
}
