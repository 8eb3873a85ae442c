package unnamed

import androidx.compose.ui.focus.FocusDirection

/**
 * Stands for Compose's FocusOwnerImpl (guess), the focus manager the keyboard action runner moves
 * focus with; lets the library branch (kind 8) of the merged [ReceiptPrinter] compile. That class
 * is internal to Compose, so this is the public [z30] it implements.
 */
typealias c40 = z30

/**
 * Moves focus in the direction with that number (1 next, 2 previous, 3 left, 4 right, 5 up,
 * 6 down, 7 enter, 8 exit). FocusOwnerImpl's public moveFocus is its wrapAround = true case, the
 * only one there is a public call for (the code passes true).
 */
fun c40.g(direction: Int, wrapAround: Boolean): Boolean {
    return moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            8 -> FocusDirection.Exit
            else -> throw IllegalArgumentException("Unknown focus direction $direction")
        },
    )
}
