package unnamed

/** The spacedBy alignment lambda ([va]) under the name CartScreen builds it with. */
class AlignLambda(kind: Int) : va(kind)

/** The spacedBy alignment lambda ([va]) under the name TerminalStatusLambda builds it with. */
class SpacingAlignment(kind: Int) : va(kind)

/** The spacedBy alignment lambda ([va]) under the name SessionScreen builds it with. */
class SpacedAlignment(kind: Int) : va(kind)

/** The spacedBy alignment lambda ([va]) under the name ScreenContent builds it with. */
class RuntimeHelpers(kind: Int) : va(kind)
