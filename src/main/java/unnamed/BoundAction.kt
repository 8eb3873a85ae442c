package unnamed

/**
 * A no-argument action bound to a callback and its value (guess: only kind 15 is built, by
 * [ReceiptActions], to share the last receipt): runs the callback with the value.
 */
class BoundAction(private val kind: Int, private val callback: m60<Any?, Any?>, private val value: Any?) : b60 {
    override fun a(): Any {
        callback.invoke(value)
        return Unit
    }
}
