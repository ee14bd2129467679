/*
 * Callback contract that collects from a Source into a list and dispatches Events.
 */
package unnamed;

import java.util.ArrayList;

public interface CollectorCallback {
    public static final CallbackFactory DEFAULT = new CallbackFactory(23);

    void collectInto(Source source, ArrayList arrayList);

    void dispatch(Event event);
}
