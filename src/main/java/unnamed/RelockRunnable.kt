package unnamed

import cl.galrebex.meridian.retailgo.MainActivity

/** The in-process relock MainActivity posts for the end of the maintenance window (kind 1). */
class RelockRunnable(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.enforceKioskPolicy()
    }
}
