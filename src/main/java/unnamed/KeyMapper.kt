package unnamed

/**
 * A lazy list's key of one item, by kind: 11 a sale in the history (its id), 9 a held sale (its
 * id), 15 a cart line and 14 a sale's line (their line ids).
 */
class KeyMapper(private val kind: Int) : OneArgFunction {
    override fun invoke(item: Any?): Any = when (kind) {
        11 -> (item as SaleSummary).transactionId
        9 -> (item as HeldSale).id
        15 -> (item as CartLine).lineId
        else -> (item as SaleLine).lineId
    }
}

/** A lazy list's key by index: the key ([KeyMapper]) of the list's item at that index. */
class ItemKeyFactory(private val kind: Int, private val key: OneArgFunction, private val items: List<*>) : OneArgFunction {
    override fun invoke(index: Any?): Any? = key.invoke(items[(index as Number).toInt()])
}
