package unnamed

import java.lang.reflect.Method

/**
 * Finds a Compose function whose JVM name carries the value-class mangling (`Text-Nvy7gAk`), which
 * no source can name, so that an adapter can call the real function with the composer and the
 * `$changed`/`$default` flags the screens pass, the way their compiled calls did.
 */
object ComposeCalls {
    @JvmStatic
    fun method(owner: String, name: String, vararg params: Class<*>): Method = Class.forName(owner).getMethod(name, *params)

    /** Calls the static [method] with the composer the screen passed, then refreshes its fields. */
    @JvmStatic
    fun call(method: Method, composer: Any?, vararg args: Any?) {
        val sink = composer as ActionSink
        val all = args.map { if (it === COMPOSER) sink.real else it }.toTypedArray()
        method.invoke(null, *all)
        sink.sync()
    }

    /** Where [call] puts the real composer among the arguments. */
    @JvmField
    val COMPOSER = Any()

    @JvmField val I: Class<*> = Int::class.javaPrimitiveType!!
    @JvmField val J: Class<*> = Long::class.javaPrimitiveType!!
    @JvmField val F: Class<*> = Float::class.javaPrimitiveType!!
    @JvmField val Z: Class<*> = Boolean::class.javaPrimitiveType!!
}
