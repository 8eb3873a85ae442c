/*
 * Lists three placement states: in lookahead, in approach, or not placed.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
