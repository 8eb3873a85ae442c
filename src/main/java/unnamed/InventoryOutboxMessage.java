/*
 * Immutable outbox entry pairing one inventory movement with its delivery state, attempt count and
 * last error text; equality and hashing use all four fields.
 */
package unnamed;

public final class InventoryOutboxMessage {
    public final InventoryMovement movement;
    public final OutboxState state;
    public final int attempts;
    public final String lastError;

    public InventoryOutboxMessage(InventoryMovement movement, OutboxState state, int attempts, String lastError) {
        // movement and state must be non-null, because getClass throws NullPointerException on
        // null; attempts is not range-checked and lastError may be null.
        movement.getClass(); state.getClass();
        this.movement = movement;
        this.state = state;
        this.attempts = attempts;
        this.lastError = lastError;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InventoryOutboxMessage)) return false;
        InventoryOutboxMessage local = (InventoryOutboxMessage) o;
        if (!xd0.p(movement, local.movement)) return false;
        // state is compared by identity rather than through equals.
        if (state != local.state) return false;
        if (attempts != local.attempts) return false;
        if (!xd0.p(lastError, local.lastError)) return false;
        return true;
    }

    public final int hashCode() {
        // movement's hash times 31 plus state's hash, times 31 again, goes into
        // HashUtils.combineInt with attempts; lastError's hash is added last, or 0 when lastError
        // is null.
        return HashUtils.combineInt(attempts, (state.hashCode() + (movement.hashCode() * 31)) * 31, 31) + (lastError == null ? 0 : lastError.hashCode());
    }

    public final String toString() {
        return "InventoryOutboxMessage(movement=" + movement + ", state=" + state + ", attempts=" + attempts + ", lastError=" + lastError + ")";
    }
}
