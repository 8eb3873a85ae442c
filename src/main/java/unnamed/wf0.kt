package unnamed

/**
 * Stands for the node [ModifierElement] makes: a Modifier.Node holding two callbacks, Compose
 * ui's KeyInputNode (onKeyEvent, onPreKeyEvent; guess, or its rotary or intercepted-key twin).
 * Those are package-private in Compose, so this holds only the two callbacks the element sets.
 */
class wf0 : br0() {
    /** The first callback. */
    @JvmField
    var s: m60<*, *>? = null

    /** The second callback. */
    @JvmField
    var t: m60<*, *>? = null
}
