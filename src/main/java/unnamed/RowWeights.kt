package unnamed

/** RowScope.weight ([yh0]) as CartScreen names it. */
object RowWeights {
    @JvmStatic
    fun weight(weight: Float): cr0 = yh0(weight, true)
}

/** ColumnScope.weight(1f) ([yh0]), the rest of a column, as CartScreen names it. */
object RowScopeHolder {
    @JvmStatic
    fun fillRemaining(): cr0 = yh0(1f, true)
}
