/*
 * Value holder for one sale's totals, with field-by-field equals, a 31-based hashCode and a
 * toString that lists every field.
 */
package unnamed;

import java.time.Instant;

public final class SaleSummary {
    public final String transactionId;
    public final Instant occurredAt;
    public final long grossMinor;
    public final String currency;
    public final int lineCount;
    public final boolean adjusted;

    /**
     * transactionId and currency must be non-null, since getClass throws NullPointerException on
     * null; occurredAt may be null, and the remaining values are stored as given.
     */
    public SaleSummary(String transactionId, Instant occurredAt, long grossMinor, String currency, int lineCount, boolean adjusted) {
        transactionId.getClass();
        currency.getClass();
        this.transactionId = transactionId;
        this.occurredAt = occurredAt;
        this.grossMinor = grossMinor;
        this.currency = currency;
        this.lineCount = lineCount;
        this.adjusted = adjusted;
    }

    public final boolean equals(Object o) {
        // The same instance returns true at once; otherwise the other object must be a SaleSummary
        // with all six fields equal.
        if (this != o) {
            if (o instanceof SaleSummary) {
                SaleSummary other = (SaleSummary) o;
                if (ObjectUtils.equal(transactionId, other.transactionId) && ObjectUtils.equal(occurredAt, other.occurredAt)
                        && grossMinor == other.grossMinor && ObjectUtils.equal(currency, other.currency)
                        && lineCount == other.lineCount && adjusted == other.adjusted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h1 = transactionId.hashCode() * 31;
        // A null occurredAt contributes 0, so h2 is then just h1 times 31.
        int h2 = ((occurredAt == null ? 0 : occurredAt.hashCode()) + h1) * 31;
        int h3 = HashUtils.combine(HashUtils.combineLong(this.grossMinor, h2, 31), this.currency, 31);
        int h4 = HashUtils.combineInt(this.lineCount, h3, 31);
        // adjusted is added last without a further multiplication by 31.
        return Boolean.hashCode(adjusted) + h4;
    }

    public final String toString() {
        return new StringBuilder().append("SaleSummary(transactionId=").append(transactionId)
                .append(", occurredAt=").append(occurredAt)
                .append(", grossMinor=").append(grossMinor)
                .append(", currency=").append(currency)
                .append(", lineCount=").append(lineCount)
                .append(", adjusted=").append(adjusted).append(")").toString();
    }
}
