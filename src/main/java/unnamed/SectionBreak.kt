package unnamed

/**
 * A kotlin.jvm.functions.Function1 lambda class of the sale screens (guess: only kind 13 is built,
 * by [SalesReceiptContent], to join a line's modifiers): a modifier selection's label.
 */
class SectionBreak(private val kind: Int) : m60<ModifierSelection, String> {
    override fun invoke(selection: ModifierSelection): String = selection.label
}
