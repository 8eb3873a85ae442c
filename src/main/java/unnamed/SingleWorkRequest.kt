package unnamed

import androidx.work.OneTimeWorkRequest

/** A built OneTimeWorkRequest, held around the real one. */
class SingleWorkRequest(@JvmField val real: OneTimeWorkRequest)
