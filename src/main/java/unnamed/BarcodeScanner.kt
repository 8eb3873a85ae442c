package unnamed

/**
 * The keyboard-wedge scanner's key burst: MainActivity collects the characters of a burst in
 * [buffer] and hands each finished code to [onCode] (and keeps it in [scannedCodes]).
 */
class BarcodeScanner(@JvmField val onCode: (String) -> Any?) {
    @JvmField
    val buffer = StringBuilder()

    /** When the last key came (elapsed realtime), or 0 before the first. */
    @JvmField
    var lastKeyTime = 0L

    @JvmField
    val scannedCodes: MutableList<String> = ArrayList()
}
