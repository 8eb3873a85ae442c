package unnamed

import androidx.compose.material3.Text

/**
 * A declared tender total's field setter in the close register (the call named it SwitchLambda
 * 23, which is another class): keeps the digits typed, by the tender's type, in the declared map.
 * In the sale detail's refund block, by the tender's id: kind 0 the digits of the amount to return,
 * kind 1 the return's reference as typed (guess: the kinds, from the two fields).
 */
class TenderInputSetter private constructor(private val key: Any, private val declared: MutableValue, private val kind: Int) : SuspendFunction {
    constructor(tender: TenderSummary, declared: MutableValue) : this(tender.type, declared, 0)

    constructor(tender: SaleTender, declared: MutableValue, kind: Int) : this(tender.tenderId, declared, kind)

    override fun invoke(value: Any?): Any {
        val text = value as String
        @Suppress("UNCHECKED_CAST")
        declared.value = (declared.value as Map<Any, String>) + (key to if (kind == 1) text else text.filter(Char::isDigit).take(12))
        return Unit
    }
}

/** A declared tender total's field label (guess: kind 16): "Declarado" and the tender's name. */
class Row3(private val kind: Int, private val tender: TenderSummary) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose { Text("Declarado " + tender.type.name) }
        return Unit
    }
}

/** A declared tender total's supporting text (guess: kind 12): the net the system recorded. */
class TenderFieldContent(private val kind: Int, private val tender: TenderSummary, private val declared: MutableValue) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose { Text("Sistema " + formatClp(tender.net())) }
        return Unit
    }
}
