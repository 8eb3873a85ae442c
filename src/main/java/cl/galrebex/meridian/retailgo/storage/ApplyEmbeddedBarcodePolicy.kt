package cl.galrebex.meridian.retailgo.storage

import unnamed.BarcodePolicy

internal suspend fun RoomRegisterStore.applyEmbeddedBarcodePolicy(policy: BarcodePolicy): Boolean {
    val currentVersion = dao.embeddedBarcodePolicy()?.version ?: 0L
    if (policy.version <= currentVersion) return false
    // Rules are replaced wholesale; an empty rule list clears them, and the version still
    // advances.
    dao.clearEmbeddedBarcodeRules()
    if (policy.rules.isNotEmpty()) {
        dao.insertEmbeddedBarcodeRules(policy.rules.map { it.toEntity() })
    }
    dao.upsertEmbeddedBarcodePolicy(
        EmbeddedBarcodePolicyEntity(version = policy.version, updatedAt = policy.updatedAt.toString())
    )
    return true
}
