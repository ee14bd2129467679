/*
 * An enum of three filter modes, ALL, ONLY_NON_SYNTHESIZED and NONE, with no data or behaviour.
 */
package unnamed;

public enum ShowFilterMode {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
