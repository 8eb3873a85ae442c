package unnamed

/** The register menu's items ([CartScreen] kind 2) under the name the header builds them with. */
class ScreenContentLambda(viewModel: RegisterViewModel, menuOpen: Any?) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    private val menu = CartScreen(viewModel, menuOpen as MutableState)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = menu.invoke(scope, composer, changed)
}
