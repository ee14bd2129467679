package unnamed;

import java.util.HashMap;

/** Stand-in written from its caller (SwitchLambda case 26): the typeface entries kept for good (fonts that failed). */
public final class PermanentCache extends HashMap<Object, Object> {
}
