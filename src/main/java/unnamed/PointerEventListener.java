/*
 * Both callbacks default to doing nothing, so implementers override only what they need.
 */
package unnamed;

public interface PointerEventListener extends KeyedProvider2, Listener {
    @Override
    default void onSizeChanged(long size) {
    }

    default void onPointerEvent(Matrix2 event) {
    }
}
