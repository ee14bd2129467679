package unnamed;

/** A value that its callers require to be present (ReadaloudUtils.requireValue). */
public interface RequiredValue {
}
