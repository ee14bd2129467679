package unnamed;

/** The default that SuspendTask label 2 reads into an unused local (StaticDefaults.DEFAULT); no file says more of it. */
public final class DefaultValue {
    /**
     * Package-private: only classes in this package can create one.
     */
    DefaultValue() {
    }
}
