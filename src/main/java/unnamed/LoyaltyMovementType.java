package unnamed;

/**
 * Why loyalty points moved. The order is fixed: LoyaltyMovement checks the ordinal.
 */
public enum LoyaltyMovementType implements MovementType {
    EARN,
    REDEEM,
    ADJUSTMENT,
    REVERSAL
}
