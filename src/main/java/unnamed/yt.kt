package unnamed

/**
 * Stands for Compose's DelegatingSoftwareKeyboardController (guess), the controller the keyboard
 * action runner hides the keyboard through; lets the library branch (kind 8) of the merged
 * [ReceiptPrinter] compile. That class is internal to Compose, so this is the public
 * [zq1] it implements.
 */
typealias yt = zq1

/** Hides the software keyboard. */
fun yt.a() = hide()
