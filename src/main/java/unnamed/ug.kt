package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Stands for Compose's [CanvasDrawScope]; lets the library branch (kind 2, its draw context) of
 * the merged [ReceiptPrinter] compile. The code reads the scope's draw parameters as [e]; those
 * are internal to Compose, so [e] is the scope's public [DrawContext], whose properties read and
 * write the same parameters.
 */
typealias ug = CanvasDrawScope

/** The draw parameters of the scope, through its draw context. */
val CanvasDrawScope.e: DrawContext get() = drawContext

/** The density the scope draws with. */
var DrawContext.a: ju
    get() = density
    set(value) { density = value }

/** The layout direction the scope draws with. */
var DrawContext.b: tg0
    get() = layoutDirection
    set(value) { layoutDirection = value }

/** The canvas the scope draws on. */
var DrawContext.c: sg
    get() = canvas
    set(value) { canvas = value }

/** The size of the drawing area, packed into a long as Compose's Size is. */
var DrawContext.d: Long
    get() = size.packedValue
    set(value) { size = Size(value) }
