package unnamed

/** Kotlin's lazy (a synchronized Lazy) made from an initializer, as MainActivity holds its admin context. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
