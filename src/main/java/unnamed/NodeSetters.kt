package unnamed

/** A node setter ([NodeSetter]), as TerminalStatusLambda declares it. */
interface NodeUpdate

/** A node setter ([NodeSetter]), as ScreenContent declares it. */
interface HashApplier

/** A node setter ([NodeSetter]), as CartScreen declares it. */
interface KeyHashSetter

/** A node setter ([NodeSetter]), as SessionScreen declares it. */
interface NodeInitializer

/** A node setter ([NodeSetter]), as the payment panel declares it. */
interface NodeUpdater

/** A node setter ([NodeSetter]) under its R8 name, as DiscountAuthorizationContent declares it. */
interface l9

/** The key-hash reconcile setter ([NodeSetter]) under its R8 name, as DiscountAuthorizationContent declares it. */
interface s3

/** ComposeUiNode.Constructor ([on]), as the payment panel declares it. */
interface ComposeApplier

/** ComposeUiNode.Companion under its R8 name: the constructor and the setters. */
object um {
    @JvmField val b = on.CONSTRUCTOR
    @JvmField val c = NodeSetter.SET_MODIFIER
    @JvmField val d = NodeSetter.SET_LOCALS
    @JvmField val e = NodeSetter.SET_MEASURE_POLICY
    @JvmField val f = NodeSetter.SET_KEY_HASH
    @JvmField val g = NodeSetter.APPLY_ON_DEACTIVATED
}

/** ComposeUiNode.Companion, as ScreenContent and TerminalStatusLambda name it. */
object NodeSetters {
    @JvmField val constructor = um.b
    @JvmField val nodeConstructor = um.b
    @JvmField val setMeasurePolicy = um.e
    @JvmField val setLocalMap = um.d
    @JvmField val setLocalValues = um.d
    @JvmField val setKeyHash = um.f
    @JvmField val keyHashApplier = um.g
    @JvmField val keyHashUpdate = um.g
    @JvmField val setModifier = um.c
}

/** ComposeUiNode.Companion, as CartScreen names it. */
object NodeOps {
    @JvmField val CONSTRUCTOR = um.b
    @JvmField val SET_POLICY = um.e
    @JvmField val SET_LOCALS = um.d
    @JvmField val SET_KEY_HASH = um.f
    @JvmField val UPDATE_KEY_HASH = um.g
    @JvmField val SET_MODIFIER = um.c
}

/** ComposeUiNode.Companion, as SessionScreen names it. */
object NodeUpdaters {
    @JvmField val factory = um.b
    @JvmField val setPolicy = um.e
    @JvmField val setLocals = um.d
    @JvmField val setKeyHash = um.f
    @JvmField val initializer = um.g
    @JvmField val setModifier = um.c

    // The payment panel's names.
    @JvmField val constructor = um.b
    @JvmField val setMeasure = um.e
    @JvmField val setContext = um.d
    @JvmField val setHashCode = um.f
    @JvmField val initBlock = um.g
}

/** ComposeUiNode.Companion ([um]), which the inlined layout code only null-checks (R8 name). */
object vm {
    @JvmField val c: Any = um
}

/** ComposeUiNode.Companion ([um]), which ScreenContent only null-checks. */
object UiNodes {
    @JvmField val companion: Any = um
}

/** ComposeUiNode.Companion ([um]), which SessionScreen only null-checks. */
object NodeFactories {
    @JvmField val ctor: Any = um
}

/** ComposeUiNode.Constructor ([on]), as the screens declare it. */
interface NodeConstructor

/** ComposeUiNode.Constructor ([on]), as TerminalStatusLambda declares it. */
interface NodeFactory
