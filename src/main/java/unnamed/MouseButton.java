/*
 * Three button constants with ordinals 0, 1 and 2, in the order Left, Middle, Right.
 */
package unnamed;

public enum MouseButton {
   Left,
   Middle,
   Right;
}
