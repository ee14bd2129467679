/*
 * An enum of four layout passes: measurement and placement, each with a lookahead version.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
