/*
 * Two bounds, Min then Max, with ordinals 0 and 1.
 */
package unnamed;

public enum SizeBound {
    Min,
    Max;

    SizeBound() {
    }
}
