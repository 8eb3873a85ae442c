package unnamed;

/**
 * A function of one argument (Kotlin's Function1), as the coupon entry types its text-field setter.
 */
public interface OneArgLambda extends m60<Object, Object> {
}
