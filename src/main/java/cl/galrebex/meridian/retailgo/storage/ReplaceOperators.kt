package cl.galrebex.meridian.retailgo.storage

import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import unnamed.OperatorRole

internal suspend fun RoomRegisterStore.replaceOperators(operators: List<OperatorRecord>) {
    check(operators.isNotEmpty()) { "operators_required" }
    // The replacement must keep at least one active admin.
    check(operators.any { it.active && it.role == OperatorRole.ADMIN }) { "active_admin_required" }
    check(operators.map { it.id }.toSet().size == operators.size) { "duplicate_operator" }
    val existing = dao.operators().associateBy { it.operatorId }
    val merged = operators.map { operator ->
        val current = existing[operator.id]?.toDomain()
        // Attempt counts and locks carry over only when the stored operator has the same device;
        // otherwise they restart at zero, unlocked.
        val sameDevice = current?.takeIf { it.deviceId == operator.deviceId }
        sameDevice?.let {
            operator.copy(
                pinAttempts = it.pinAttempts,
                lockedUntil = it.lockedUntil
            )
        } ?: operator.copy(pinAttempts = 0, lockedUntil = null)
    }
    dao.clearOperators()
    dao.insertOperators(merged.map { it.toEntity() })
}
