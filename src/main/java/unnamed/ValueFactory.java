/*
 * Declares a single factory method that produces an object from a state machine and an event
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueFactory {
   Object create(SuspendStateMachine2 stateMachine, StoreEventCollector collector);
}
