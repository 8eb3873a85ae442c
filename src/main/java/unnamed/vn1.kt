package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's SemanticsPropertyKey under its R8 name: [key] is the real key. */
class vn1(@JvmField val key: SemanticsPropertyKey<Any?>) {
    constructor(name: String) : this(SemanticsPropertyKey<Any?>(name))
}
