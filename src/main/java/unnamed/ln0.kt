package unnamed

import androidx.work.Logger

/** WorkManager's Logger under its R8 name: [k] the logger, [c] a debug line. */
class ln0(@JvmField val real: Logger) {
    fun c(tag: String, message: String) {
        real.debug(tag, message)
    }

    companion object {
        @JvmStatic
        fun k(): ln0 = ln0(Logger.get())
    }
}

/** The charging tracker's log tag (R8 name). */
object zc {
    @JvmField val a: String = Logger.tagWithPrefix("BatteryChrgTracker")
}

/** The battery tracker's log tag (R8 name). */
object ad {
    @JvmField val a: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}

/** The storage tracker's log tag (R8 name). */
object gs1 {
    @JvmField val a: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
