/*
 * Names four layout phases: measurement and placement, each with a lookahead form.
 */
package unnamed;

public enum LayoutPhase {
   LookaheadMeasurement,
   LookaheadPlacement,
   Measurement,
   Placement;

   private LayoutPhase() {
   }
}
