package unnamed

import android.os.LocaleList

/**
 * Stands for androidx.core's LocaleListPlatformWrapper (package-private in androidx.core.os), the
 * platform [LocaleList] a LocaleListCompat ([LocaleListWrapper]) wraps: [a] is that list, and two
 * wrappers are equal when their lists are.
 */
data class fn0(@JvmField val a: LocaleList)
