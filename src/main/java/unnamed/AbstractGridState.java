/*
 * Declares an abstract grid state type that adds nothing to GridStateBase.
 */
package unnamed;

public abstract class AbstractGridState extends GridStateBase {}
