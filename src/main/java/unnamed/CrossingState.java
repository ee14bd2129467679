/*
 * An enum of three states, CROSSED, NOT_CROSSED and COLLAPSED, with no data or behaviour.
 */
package unnamed;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
