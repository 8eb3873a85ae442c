package unnamed

/**
 * The loyalty panel's "Puntos a utilizar" (kind 24): the field keeps the text and the sale the
 * points it asks to redeem ([RegisterViewModel.setLoyaltyPoints]).
 */
class ValueChangeCallback(private val kind: Int, private val viewModel: RegisterViewModel, private val input: MutableValue) : OneArgFunction {
    override fun invoke(value: Any?): Any {
        input.value = value
        viewModel.setLoyaltyPoints(value as String)
        return Unit
    }
}
