package unnamed

import kotlin.reflect.KClass

/** A Java class as the Kotlin class literal (Kotlin's `X::class`). */
object ClassLiterals {
    @JvmStatic
    fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
}
