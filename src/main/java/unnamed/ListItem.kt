package unnamed

/**
 * A gift card of the payment panel as typed: its row ([kind], which [ListItemFilter] edits by), its
 * code ([label]) and the amount to use on it ([value]).
 */
data class ListItem(@JvmField val kind: Int, @JvmField val label: String, @JvmField val value: String) {
    companion object {
        /** copy with R8's shorter form: the row is kept, and so are the code (mask 2) and the amount (mask 4). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyKept(item: ListItem, label: String?, value: String?, mask: Int): ListItem =
            item.copy(label = if (mask and 2 != 0) item.label else label!!, value = if (mask and 4 != 0) item.value else value!!)
    }
}
