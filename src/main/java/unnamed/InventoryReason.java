package unnamed;

/**
 * Why stock moved. The order is fixed: InventoryMovement checks the ordinal.
 */
public enum InventoryReason implements MovementType {
    RECEIPT,
    TRANSFER_IN,
    TRANSFER_OUT,
    ADJUSTMENT,
    COUNT
}
