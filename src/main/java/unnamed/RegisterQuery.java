/*
 * Binds a flag and two strings to one of seven RegisterDao_Impl mark-delivery-failed operations,
 * picked by queryIndex. The operation runs when the object is invoked with a connection, and its
 * int result comes back boxed as an Integer.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.RegisterDao_Impl;

public final class RegisterQuery implements SuspendFunction {
    public final int queryIndex;
    public final boolean flag;
    public final String first;
    public final String second;

    /**
     * queryIndex comes last here but is stored first; any index above 5, or a negative one, runs
     * the adjustment variant.
     */
    public RegisterQuery(boolean flag, String first, String second, int queryIndex) {
        this.queryIndex = queryIndex;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        int queryIndex = this.queryIndex;
        String second = this.second;
        String first = this.first;
        boolean flag = this.flag;
        // The cast happens before dispatch, so a non-null input of another type fails with
        // ClassCastException.
        pi1 connection = (pi1) input;
        int result;
        switch (queryIndex) {
            case 0:
                result = RegisterDao_Impl.runMarkCustomerDeliveryFailed(flag, first, second, connection);
                break;
            case 1:
                result = RegisterDao_Impl.markInventoryDeliveryFailedOnConnection(flag, first, second, connection);
                break;
            case 2:
                result = RegisterDao_Impl.markLoyaltyDeliveryFailedOnConnection(flag, first, second, connection);
                break;
            case 3:
                result = RegisterDao_Impl.runMarkCashClosureDeliveryFailed(flag, first, second, connection);
                break;
            case 4:
                result = RegisterDao_Impl.markFiscalDeliveryFailedOn(flag, first, second, connection);
                break;
            case 5:
                result = RegisterDao_Impl.executeMarkDeliveryFailed(flag, first, second, connection);
                break;
            default:
                result = RegisterDao_Impl.runMarkAdjustmentDeliveryFailed(flag, first, second, connection);
                break;
        }
        // The int is autoboxed to Integer for the Object return.
        return result;
    }
}
