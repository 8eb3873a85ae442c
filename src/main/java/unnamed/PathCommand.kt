package unnamed

/**
 * Stands for Compose's PathNode, a vector path command (sealed in ui-graphics, so the copies of its
 * commands such as [VerticalTo] can't extend the real one): [kind] tells the command (guess: the
 * shrinker's merge of its isCurve/isQuad flags into one tag).
 */
abstract class PathCommand(@JvmField val kind: Int)
