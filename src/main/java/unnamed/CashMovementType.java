package unnamed;

/**
 * The direction of a cash movement.
 */
public enum CashMovementType implements MovementType {
    PAID_IN,
    PAID_OUT
}
