package unnamed

/**
 * Grab-bag names the screens call Compose's node updater, text units and composable lambdas by;
 * R8 left each under several owners. Every member hands on to the one adapter of that thing
 * ([Updater], [sf0], [xd0], [r82]).
 */
object ComposeUtil {
    @JvmStatic fun apply(setter: Any?, composer: Any?, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun applyKeyHash(composer: Any?, block: Any?) = Updater.reconcile(composer, block)
    @JvmStatic fun sp(n: Int): Long = sf0.s(n)
    @JvmStatic fun em(n: Double): Long = sf0.r(n)
}

/** The node updater and text units ([Updater], [sf0]) as ScreenContent names them. */
object ComposeSupport {
    @JvmStatic fun set(setter: Any?, composer: Any?, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun applyHash(composer: Any?, block: Any?) = Updater.reconcile(composer, block)
    @JvmStatic fun sp(n: Int): Long = sf0.s(n)
    @JvmStatic fun spFromDouble(n: Double): Long = sf0.r(n)
}

/** The key hash set and reconcile ([Updater.setKeyHash]) as CartScreen names it. */
object NodeHelpers {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Any?, setter: Any?, sameComposer: Any?, block: Any?) =
        Updater.setKeyHash(hash, composer, setter, sameComposer, block)
}

/** The key hash set and reconcile ([Updater.setKeyHash]) as SessionScreen names it. */
object CompositionHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Any?, setter: Any?, sameComposer: Any?, block: Any?) =
        Updater.setKeyHash(hash, composer, setter, sameComposer, block)
}

/** The key hash set and reconcile ([Updater.setKeyHash]) as TerminalStatusLambda names it. */
object NodeKeys {
    @JvmStatic
    fun assignKeyHash(hash: Int, composer: Any?, setter: Any?, sameComposer: Any?, block: Any?) =
        Updater.setKeyHash(hash, composer, setter, sameComposer, block)
}

/** materializeModifier ([xd0.T]) as TerminalStatusLambda names it. */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Any?, modifier: Any?): cr0 = xd0.T(composer, modifier)
}

/** rememberComposableLambda ([r82.E]) and background ([ModifierKit]) as TerminalStatusLambda names them. */
object UiHelpers {
    @JvmStatic fun background(modifier: Any?, color: Long, shape: Any?): cr0 = ModifierKit.background(modifier, color, shape)

    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Any?): Any = r82.E(key, block, composer)
}

/** rememberComposableLambda ([r82.E]) as SessionScreen names it. */
object ContentLambdas {
    @JvmStatic fun create(key: Int, block: Any?, composer: Any?): Any = r82.E(key, block, composer)
}

/** rememberComposableLambda ([r82.E]) as ScreenContent names it. */
object LambdaSupport {
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Any?): Any = r82.E(key, block, composer)
}

/** LazyColumn ([fg0.a]) as CartScreen names it, with R8's order of arguments. */
object LazyLists {
    @JvmStatic
    fun column(
        changed: Int, default: Int, state: Any?, overscrollEffect: Any?, arrangement: Any?, alignment: Any?, content: Any?,
        composer: Any?, flingBehavior: Any?, modifier: Any?, contentPadding: Any?, reverseLayout: Boolean,
    ) = fg0.a(changed, default, state, overscrollEffect, arrangement, alignment, content, composer, flingBehavior, modifier, contentPadding, reverseLayout)
}

/** Composer.Empty (PosConstants.DEFAULT), as CartScreen and ScreenContent name it. */
object ComposerSlots {
    @JvmField val EMPTY: al1 = PosConstants.DEFAULT
    @JvmField val empty: al1 = PosConstants.DEFAULT
}

/** Composer.Empty (PosConstants.DEFAULT), as SessionScreen names it. */
object ComposerDefaults {
    @JvmField val EMPTY: al1 = PosConstants.DEFAULT
}

/** Composer.Companion under its R8 name: [a] is Composer.Empty (PosConstants.DEFAULT). */
object bn {
    @JvmField val a: al1 = PosConstants.DEFAULT
}
