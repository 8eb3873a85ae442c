package unnamed

/**
 * The cash movement's submit button label, by the type the state holds (guess: its lambda is not
 * in the tree, the texts are guessed).
 */
class MovementButtonLabel(private val type: MutableValue, private val kind: Int) : r60 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any {
        val text = if (type.value == CashMovementType.PAID_OUT) "REGISTRAR RETIRO" else "REGISTRAR INGRESO"
        uy1.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        return Unit
    }
}

/** The cash movement's type chip labels (guess: "INGRESO", kind 1, and "RETIRO", kind 2). */
class MovementChipLabel(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uy1.b(if (kind == 1) "INGRESO" else "RETIRO", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        return Unit
    }
}
