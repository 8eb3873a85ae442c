package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.forNameInline

/**
 * The transaction of WorkManager's cancel-by-name (kind 1, R8 name): the unfinished work of the
 * name is cancelled, handed on to CancelWorkRunnable's forNameInline, whose body this is.
 */
class i8(private val database: WorkDatabase, private val name: String, private val workManager: p82, private val kind: Int) : Runnable {
    override fun run() {
        forNameInline(name, workManager.impl)
    }
}
