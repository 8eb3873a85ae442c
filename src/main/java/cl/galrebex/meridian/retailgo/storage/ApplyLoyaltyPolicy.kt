package cl.galrebex.meridian.retailgo.storage

import unnamed.LoyaltyPolicy

internal suspend fun RoomRegisterStore.applyLoyaltyPolicy(policy: LoyaltyPolicy): Boolean {
    val currentVersion = dao.loyaltyPolicy()?.version ?: 0L
    // Equal or older versions are ignored and report false to the caller.
    if (policy.version <= currentVersion) return false
    dao.upsertLoyaltyPolicy(policy.toEntity())
    return true
}
