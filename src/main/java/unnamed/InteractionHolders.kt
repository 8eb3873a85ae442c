// Holders for the interaction branch of SwitchLambda (7, a copy of foundation's collection of
// interactions): the real classes are internal to Compose foundation, so each holds only what that
// branch reads.
package unnamed

/** Stands for an interaction event sent on (its R8 name). */
open class km

/** Stands for an interaction that is ignored. */
open class rg1

/** Stands for a press interaction. */
open class p70

/** Stands for a focus or hover interaction, ended by [c]. */
open class i81 {
    open fun c() {
    }
}

/** Stands for the source that collects interactions: [f] forwards events, [e] takes a press. */
open class ca1(@JvmField val f: Sink) {
    fun interface Sink {
        fun b(event: km)
    }

    open fun e(press: p70) {
    }
}

/** Stands for the interaction's tracker (its R8 name). */
class bq1
