package unnamed

import androidx.collection.MutableScatterMap

/**
 * Stands for androidx.collection [MutableScatterMap], the value providers of Compose's
 * SaveableStateRegistry (kind 12); lets the library branch of the merged [ReceiptPrinter] compile.
 */
typealias jt0 = MutableScatterMap<Any?, Any?>

/** Removes [key] and returns its value ([MutableScatterMap.remove]). */
fun jt0.j(key: Any?): Any? = remove(key)

/** Stores [value] under [key] ([MutableScatterMap.set]). */
fun jt0.l(key: Any?, value: Any?) = set(key, value)
