package cl.galrebex.meridian.retailgo.storage

import unnamed.TenderPolicy

suspend fun RoomRegisterStore.applyTenderPolicy(policy: TenderPolicy): Boolean {
    val current = dao.tenderPolicy()
    // Equal or older versions are ignored and return false; with no stored policy the version
    // counts as 0.
    if (policy.version <= (current?.version ?: 0L)) return false
    // Rounding mode is stored as its string form.
    dao.upsertTenderPolicy(
        TenderPolicyEntity(
            version = policy.version,
            cashEnabled = policy.cashEnabled,
            cardEnabled = policy.cardEnabled,
            voucherEnabled = policy.voucherEnabled,
            roundingEnabled = policy.roundingEnabled,
            minTenderMinor = policy.minTenderMinor,
            roundingMode = policy.roundingMode.toString(),
            maxTenders = policy.maxTenders,
        )
    )
    return true
}
