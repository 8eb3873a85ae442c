package cl.galrebex.meridian.retailgo.storage

import unnamed.FiscalPolicy

internal suspend fun RoomRegisterStore.applyFiscalPolicy(policy: FiscalPolicy): Boolean {
    val currentVersion = dao.fiscalPolicy()?.version ?: 0L
    // A missing policy counts as version 0, so only positive versions apply.
    if (policy.version <= currentVersion) return false
    dao.upsertFiscalPolicy(policy.toEntity())
    return true
}
