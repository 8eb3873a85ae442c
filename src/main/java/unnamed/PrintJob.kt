package unnamed

/**
 * The text of one receipt to print.
 */
data class PrintJob(@JvmField val text: String)

/** What printing a job came to. */
sealed interface PrintResult

object PrintSuccess : PrintResult

/** reason is the printer's error code, e.g. usb_printer_not_found. */
data class PrintFailure(@JvmField val reason: String) : PrintResult
