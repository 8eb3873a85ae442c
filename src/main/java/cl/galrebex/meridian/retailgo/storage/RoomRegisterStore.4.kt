package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import unnamed.LoyaltyMovementRequest
import unnamed.PosGateway
import unnamed.Sale

class RoomRegisterStore(
    private val database: MeridianDatabase,
    private val deviceCoordinator: RegisterDeviceCoordinator = RegisterDeviceCoordinator(database),
) : PosGateway {
    /**
     * Sale and every loyalty movement commit in one Room transaction; an exception in any step
     * rolls back all of them.
     */
    override suspend fun commitCompletedSaleWithLoyalty(
        sale: Sale,
        movements: List<LoyaltyMovementRequest>,
    ) = database.withTransaction {
        commitCompletedSale(sale)
        movements.forEach { movement ->
            recordLoyaltyMovement(movement)
        }
    }
}
