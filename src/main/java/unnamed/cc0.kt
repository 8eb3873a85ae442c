package unnamed

import android.content.Context
import androidx.startup.Initializer

/**
 * Stands for androidx.startup [Initializer]; lets the library branch (kind 0, App Startup's
 * AppInitializer) of the merged [ReceiptPrinter] compile.
 */
typealias cc0 = Initializer<*>

/** The initializers this one depends on ([Initializer.dependencies]). */
fun cc0.a(): List<Class<out Initializer<*>>> = dependencies()

/** Builds the component ([Initializer.create]). */
fun cc0.b(context: Context): Any? = create(context)
