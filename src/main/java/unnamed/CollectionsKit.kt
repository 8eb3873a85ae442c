package unnamed

/** Kotlin collection helpers (sorted, joinToString) as CartScreen names them. */
object CollectionsKit {
    @JvmStatic
    fun sorted(elements: Iterable<*>): List<*> = CollectionUtils.sortedWith(elements, naturalOrder<Comparable<Any>>())

    @JvmStatic
    fun join(elements: Iterable<*>, separator: CharSequence, prefix: Any?, postfix: Any?, limit: Any?, mask: Int): String =
        CollectionUtils.joinToString(elements, separator, prefix, postfix, limit, mask)
}

/** Java's Arrays.asList (Kotlin's asList), as SessionScreen names it. */
object ArrayHelpers {
    @JvmStatic
    fun asList(elements: Array<Any?>): List<Any?> = elements.asList()
}

/** Kotlin's CharSequence.indexOf(string, startIndex, ignoreCase), its `$default` form. */
object StringSearch {
    @JvmStatic
    fun indexOf(text: String, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, if ((mask and 2) != 0) 0 else startIndex, if ((mask and 4) != 0) false else ignoreCase)
}

/** The null check Kotlin's checkNotNull makes (R8 name): throws IllegalStateException. */
object StateErrors {
    @JvmStatic
    fun fail(message: String) {
        Failures.illegalState(message)
    }
}
