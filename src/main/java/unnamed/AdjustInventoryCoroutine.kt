/*
 * Records a supervisor-approved inventory movement for one item. Invoking it checks the staff
 * credentials for a supervisor or admin role and requires a non-blank reference and reason. It
 * then turns the quantity into a signed change against the stored on-hand count and records the
 * movement with the trimmed texts. Finally it refreshes the owner, reloads the item's history into
 * state and posts a summary message.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import kotlin.coroutines.Continuation

class AdjustInventoryCoroutine(
    private val owner: RegisterViewModel,
    private val staffId: String,
    private val pin: String,
    private val reference: String,
    private val reason: String,
    private val itemCode: String,
    private val kind: MovementType,
    private val quantity: Int,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Throws IllegalStateException when no session is open, before any check or write.
        val session = checkNotNull(owner.session)
        val supervisor = session.authenticateOperator(staffId, pin.toCharArray())
        check(listOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN).contains(supervisor.role)) { "supervisor_required" }
        require(reference.trim().isNotEmpty()) { "inventory_reference_required" }
        require(reason.trim().isNotEmpty()) { "inventory_reason_required" }

        val store: RoomRegisterStore = owner.registerStore
        val current = store.inventoryOnHand(itemCode)

        // Kinds 0-3 carry a change; kind 4 carries the new on-hand count.
        val signed = when (kind.ordinal()) {
            0, 1 -> {
                require(quantity > 0)
                quantity
            }
            2 -> {
                require(quantity > 0)
                -quantity
            }
            3 -> {
                require(quantity != 0)
                quantity
            }
            4 -> {
                require(quantity >= 0)
                // Target count minus current: setting 5 when 12 are on hand gives -7.
                quantity - current
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Also rejects a count equal to the current one, so no zero movement is stored.
        require(signed != 0) { "inventory_no_change" }

        val movementId = owner.errors.newId("inventory")
        // Throws ArithmeticException on Int overflow, before anything is recorded.
        val newOnHand = Math.addExact(current, signed)
        store.recordInventoryMovement(
            InventoryMovement(
                movementId,
                itemCode,
                kind,
                signed,
                current,
                newOnHand,
                reference.trim(),
                reason.trim(),
                supervisor.operatorId,
                owner.clock.now(),
            )
        )
        owner.refresh()

        val uiState = owner.state
        // Retries until compare-and-set succeeds, so concurrent changes to other state fields are
        // kept.
        while (true) {
            val previous = uiState.value
            val updated = previous.copy(inventoryHistory = owner.registerStore.inventoryMovements(itemCode, 100))
            if (uiState.compareAndSet(previous, updated)) break
        }
        owner.setError("Inventario actualizado \u00b7 " + (if (signed > 0) "+" else "") + signed)
    }
}
