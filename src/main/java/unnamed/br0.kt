package unnamed

/** Compose's Modifier.Node under its R8 name, as the [gr0] elements make it: a [ModifierNode]. */
abstract class br0 : ModifierNode()
