package unnamed

import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * Stands for WorkManager's broadcast constraint trackers as R8 merged them into one class
 * (BatteryChargingTracker, BatteryNotLowTracker, StorageNotLowTracker; [g] says which). The kind 0
 * [SystemEventReceiver] reads the kind and hands the state it works out to the real tracker.
 */
class yc(
    /** 0 battery charging, 1 battery not low, any other value storage not low. */
    @JvmField val g: Int,
    private val tracker: ConstraintTracker<Boolean>,
) {
    /** Sets the tracker's state, which tells its listeners. */
    fun b(state: Boolean) {
        tracker.state = state
    }
}
