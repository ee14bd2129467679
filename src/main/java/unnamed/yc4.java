package unnamed;

import dagger.hilt.EntryPoints;

/** Library statics under the name the files give them; p is Hilt's EntryPoints.get. */
public final class yc4 {
    private yc4() {}

    public static <T> T p(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
