package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState as ComposeMutableState

/**
 * Stands for Compose's MutableState (its R8 name): a snapshot state made by mutableStateOf,
 * collectAsState or derivedStateOf, held around the real one, so reading [value] in composition
 * subscribes as it does on the real one. The files declare it under the names below.
 */
class pt0(@JvmField val real: State<Any?>) : tr1, MutableState, StateValue, StateHolder, ObservableState, MutableValueState {
    override var value: Any?
        get() = real.value
        set(value) {
            @Suppress("UNCHECKED_CAST")
            (real as ComposeMutableState<Any?>).value = value
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun toString(): String = "pt0(value=$value)"
}

/** A mutable state ([pt0]), as the one-setter actions take it. */
interface MutableValue : ComposeMutableState<Any?>

/** A mutable state ([pt0]), as CartScreen and MutableStateSetter declare it. */
interface MutableState : MutableValue

/** A state ([pt0]), as ScreenContent and CartScreen declare it. */
interface StateValue : MutableValue

/** A mutable state ([pt0]), as SessionScreen declares it. */
interface StateHolder : MutableValue

/** A state ([pt0]), as LoyaltyPointsContent reads it. */
interface ValueState : MutableValue

/** A mutable state ([pt0]), as LoyaltyPointsContent declares it. */
interface MutableValueState : ValueState

/** A mutable state ([pt0]), as StateHolder2 declares it. */
interface ObservableState : MutableValue
