package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * Compose's snapshot StateRecord under its R8 name: [a] is its assign and [b] its create for a
 * snapshot id, which the real record's members hand on to.
 */
abstract class cs1(snapshotId: Long) : StateRecord(snapshotId) {
    abstract fun a(cs: cs1)

    abstract fun b(timestamp: Long): cs1

    override fun assign(value: StateRecord) = a(value as cs1)

    override fun create(): StateRecord = b(Snapshot.current.snapshotId)

    override fun create(snapshotId: Long): StateRecord = b(snapshotId)
}
