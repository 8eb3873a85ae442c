package unnamed

/**
 * Stands for [androidx.startup.StartupException]; lets the library branch (kind 0, App Startup's
 * AppInitializer) of the merged [ReceiptPrinter] compile.
 */
typealias gl = androidx.startup.StartupException
