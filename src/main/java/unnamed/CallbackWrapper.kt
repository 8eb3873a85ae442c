// The wrappers PaymentStateAction's library kinds (3 to 5) hand back around a stored function.
package unnamed

/** Wraps a stored one-argument function (kind 3; guess: a callback holder of the library). */
class CallbackWrapper(@JvmField val callback: SuspendFunction)

/** Listens through a stored one-argument function (kind 5; guess). */
class CallbackListener(@JvmField val callback: SuspendFunction)

/** A value a stored producer gives (kind 4). */
interface ProducedValue
