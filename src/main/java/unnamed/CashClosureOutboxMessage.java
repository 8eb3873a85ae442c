/*
 * Value object pairing a cash-closure request with its outbox state, attempt count and last error
 * text. Equality and hashing cover all four fields, and lastError may be null.
 */
package unnamed;

public final class CashClosureOutboxMessage {
    public final int attempts;
    public final CashClosureRequest closure;
    public final String lastError;
    public final OutboxState state;

    public CashClosureOutboxMessage(CashClosureRequest closure, OutboxState state, int attempts, String str) {
        // closure and state must not be null: getClass() throws NullPointerException at once,
        // while lastError is stored without a check.
        closure.getClass();
        state.getClass();
        this.closure = closure;
        this.state = state;
        this.attempts = attempts;
        this.lastError = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashClosureOutboxMessage)) {
            return false;
        }
        CashClosureOutboxMessage cashClosureOutboxMessage = (CashClosureOutboxMessage) obj;
        if (!xd0.p(this.closure, cashClosureOutboxMessage.closure)) {
            return false;
        }
        if (this.state != cashClosureOutboxMessage.state) {
            return false;
        }
        if (this.attempts != cashClosureOutboxMessage.attempts) {
            return false;
        }
        if (!xd0.p(this.lastError, cashClosureOutboxMessage.lastError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds closure, state, attempts (through ty0.c) and lastError with a multiplier of 31,
        // counting a null lastError as 0.
        int result = this.closure.hashCode() * 31;
        int result2 = (this.state.hashCode() + result) * 31;
        int combined = ty0.c(this.attempts, result2, 31);
        String str = this.lastError;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "CashClosureOutboxMessage(closure=" + this.closure + ", state=" + this.state + ", attempts=" + this.attempts + ", lastError=" + this.lastError + ")";
    }
}
