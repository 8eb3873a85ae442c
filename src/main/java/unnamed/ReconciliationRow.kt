package unnamed

/**
 * The close-register confirm (guess: its body is not in the tree): the counted cash is the
 * denominations by their counts, the declared non-cash totals go by tender, and [CloseShift] closes
 * the shift with them.
 */
class ReconciliationRow(
    private val viewModel: RegisterViewModel,
    private val expected: Long,
    private val tenders: List<TenderSummary>,
    private val counts: MutableValue,
    private val declared: MutableValue,
) : Callable {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        val counted = (counts.value as Map<Long, String>).mapNotNull { (denomination, count) ->
            count.toIntOrNull()?.takeIf { it > 0 }?.let { Denomination(it, denomination) }
        }
        @Suppress("UNCHECKED_CAST")
        val totals = declared.value as Map<TenderType, String>
        val lines = ArrayList(counted)
        val byTender = LinkedHashMap<TenderType, Long>()
        for (tender in tenders) byTender[tender.type] = totals[tender.type]?.toLongOrNull() ?: 0L
        val cash = counted.sumOf { it.denominationMinor * it.quantity }
        viewModel.launch { CloseShift(viewModel, cash, lines, byTender)() }
        return Unit
    }
}
