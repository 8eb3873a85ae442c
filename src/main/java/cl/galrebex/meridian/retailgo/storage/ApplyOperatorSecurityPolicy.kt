package cl.galrebex.meridian.retailgo.storage

import unnamed.OperatorSecurityPolicy

suspend fun RoomRegisterStore.applyOperatorSecurityPolicy(policy: OperatorSecurityPolicy): Boolean {
    val current = dao.operatorSecurityPolicy()
    // With no stored policy the version counts as 0; only newer versions apply.
    if (policy.version <= (current?.version ?: 0L)) return false
    dao.upsertOperatorSecurityPolicy(policy.toEntity())
    return true
}
