package unnamed

/** The coupon field's setter (kind 8): the code as typed, upper case, at most 64 characters. */
class CouponCodeAction(private val state: MutableValue, private val kind: Int) : SuspendFunction {
    override fun invoke(value: Any?): Any {
        state.value = (value as String).uppercase().take(64)
        return Unit
    }
}

/** A coupon row's remove button (kind 23): the coupon leaves the sale ([RegisterViewModel.removeCoupon]). */
class CouponClearAction(private val kind: Int, private val viewModel: RegisterViewModel, private val code: String) : Producer {
    override fun get(): Any {
        viewModel.removeCoupon(code)
        return Unit
    }
}
