package unnamed;

import java.lang.reflect.Method;

/** Stand-in for the reflected-method wrapper (kotlin-reflect's Java-method model) that MethodConstructor builds. */
public final class dz5 {
    public final Method member;

    /**
     * Keeps the Method as given; null is not rejected.
     */
    public dz5(Method member) {
        this.member = member;
    }
}
