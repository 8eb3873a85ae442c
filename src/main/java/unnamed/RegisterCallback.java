/*
 * Binds a register ID, label and sequence and, when invoked with a SqlConnection, runs
 * RegisterDao_Impl.runCompareAndSetLoyaltyBalance with them.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.RegisterDao_Impl;

public final class RegisterCallback implements m60<Object, Object> {
    public final long registerId;

    public RegisterCallback(String label, long registerId, long sequence) {
        this.registerId = registerId;
        this.label = label;
        this.sequence = sequence;
    }

    public final String label;
    public final long sequence;

    @Override
    public final Object invoke(Object obj) {
        SqlConnection it = (SqlConnection) obj;
        // Argument order differs from the constructor's: registerId comes before label here.
        return RegisterDao_Impl.runCompareAndSetLoyaltyBalance(this.registerId, this.label, this.sequence, it);
    }
}
