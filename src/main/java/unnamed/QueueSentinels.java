/*
 * Holds two kotlinx.coroutines Symbol markers, REMOVED_TASK and CLOSED_EMPTY, as shared constants.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class QueueSentinels {

    public static final Symbol REMOVED = new Symbol("REMOVED_TASK");

    public static final Symbol CLOSED = new Symbol("CLOSED_EMPTY");
}
