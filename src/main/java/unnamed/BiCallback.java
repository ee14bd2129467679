package unnamed;

import kotlin.jvm.functions.Function2;

/** A callback given two values (a Function2), as EntryList's move (from, to) is passed. */
public interface BiCallback extends Function2 {
}
