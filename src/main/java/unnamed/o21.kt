package unnamed

import androidx.compose.runtime.CompositionLocalMap

/**
 * Stands for Compose's CompositionLocalMap (its R8 name), as the composer hands it out
 * ([ActionSink.currentLocals]) for a layout node; the files declare it under the names below.
 */
class o21(@JvmField val real: CompositionLocalMap) : LocalMap, LocalsMap, LocalValues, LocalValueMap, ComposeContext

/** A CompositionLocalMap ([o21]), as SessionScreen declares it. */
interface LocalMap

/** A CompositionLocalMap ([o21]), as CartScreen declares it. */
interface LocalsMap

/** A CompositionLocalMap ([o21]), as TerminalStatusLambda declares it. */
interface LocalValues

/** A CompositionLocalMap ([o21]), as ScreenContent declares it. */
interface LocalValueMap

/** The composition locals ([o21]), as the payment panel declares them. */
interface ComposeContext
