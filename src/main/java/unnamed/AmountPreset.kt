package unnamed

/** A preset fund chip's action (kind 1): the amount becomes the fund typed. */
class AmountPreset(private val amount: Long, private val fund: StateHolder, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any {
        fund.value = amount.toString()
        return Unit
    }
}
