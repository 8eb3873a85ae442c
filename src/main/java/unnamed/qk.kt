package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Stands for Compose's MeasurePolicy (its R8 name): the policy of a row, column or box node the
 * screens lay out by hand, held around the real one until [Updater.set] puts it on the node. The
 * files declare it under the names below.
 */
class qk(@JvmField val real: MeasurePolicy) :
    mi1, ColumnPolicy, RowPolicy, LayoutPolicy, ColumnMeasurePolicy, RowMeasurePolicy, BoxPolicy, BoxMeasurePolicy, RowMeasure, ColumnMeasure, BoxMeasure

/** A row's measure policy ([qk]) under its R8 name. */
interface mi1

/** A column's measure policy ([qk]), as the payment panel declares it (R8 left it under "row"). */
interface RowMeasure

/** A row's measure policy ([qk]), as the payment panel declares it (R8 left it under "column"). */
interface ColumnMeasure

/** A box's measure policy ([qk]), as the payment panel declares it. */
interface BoxMeasure

/** A column's measure policy ([qk]), as CartScreen and ScreenContent declare it. */
interface ColumnPolicy

/** A row's measure policy ([qk]), as CartScreen and ScreenContent declare it. */
interface RowPolicy

/** A measure policy ([qk]), as SessionScreen declares it. */
interface LayoutPolicy

/** A column's measure policy ([qk]), as TerminalStatusLambda declares it. */
interface ColumnMeasurePolicy

/** A row's measure policy ([qk]), as TerminalStatusLambda declares it. */
interface RowMeasurePolicy

/** A box's measure policy ([qk]), as CartScreen and ScreenContent declare it. */
interface BoxPolicy

/** A box's measure policy ([qk]), as TerminalStatusLambda declares it. */
interface BoxMeasurePolicy

/** The box policy ([Boxes.policy]) as ScreenContent names it. */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): qk = Boxes.policy(alignment, propagateMinConstraints)
}

/** The box policy ([Boxes.policy]) as TerminalStatusLambda names it. */
object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): qk = Boxes.policy(alignment, propagateMinConstraints)
}

/** ColumnKt.columnMeasurePolicy ([ok.a]) as CartScreen and ScreenContent name it. */
object ColumnPolicies {
    @JvmStatic
    fun column(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = ok.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = ok.a(arrangement, alignment, composer, changed)
}

/** ColumnKt.columnMeasurePolicy ([ok.a]) as TerminalStatusLambda names it. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = ok.a(arrangement, alignment, composer, changed)
}

/** ColumnKt.columnMeasurePolicy ([ok.a]) as SessionScreen names it. */
object MeasurePolicies {
    @JvmStatic
    fun rememberPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = ok.a(arrangement, alignment, composer, changed)
}

/** RowKt.rowMeasurePolicy ([li1.a]) as CartScreen and ScreenContent name it. */
object RowPolicies {
    @JvmStatic
    fun row(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = li1.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = li1.a(arrangement, alignment, composer, changed)
}

/** RowKt.rowMeasurePolicy ([li1.a]) as TerminalStatusLambda names it. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): qk = li1.a(arrangement, alignment, composer, changed)
}
