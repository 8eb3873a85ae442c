/*
 * Reads or writes one shared MutableValue, depending on index. Indexes 0 to 6 read: they return
 * the stored Matrix2 or Boolean, wrap the stored SuspendFunction in a CallbackWrapper or
 * CallbackListener, or return what a stored Producer yields. Higher indexes write a fixed payment
 * type string, Boolean, CashMovementType or InventoryReason and return Unit.
 */
package unnamed;

import kotlin.Unit;

// One class serves many small state actions; the index picks which one runs.
public final class PaymentStateAction implements Producer {
    /**
     * Fixed at construction; any value outside 0 to 28 takes the default branch.
     */
    public final int index;
    public final MutableValue state;

    public PaymentStateAction(MutableValue state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Matrix2 matrix = null;
        Unit unit = Unit.INSTANCE;
        MutableValue state = this.state;
        switch (index) {
            case 0:
                {
                    Matrix2 value = (Matrix2) state.getValue();
                    // A null Matrix2 is reported through StateErrors.fail and Failures.raise with
                    // the message shown.
                    if (value != null) {
                        matrix = value;
                    } else {
                        StateErrors.fail("Required value was null.");
                        Failures.raise();
                    }
                    return matrix;
                }
            // Cases 1 and 6 repeat case 0 exactly.
            case 1:
                {
                    Matrix2 value = (Matrix2) state.getValue();
                    if (value != null) {
                        matrix = value;
                    } else {
                        StateErrors.fail("Required value was null.");
                        Failures.raise();
                    }
                    return matrix;
                }
            case 2:
                {
                    Boolean value = (Boolean) state.getValue();
                    // Unboxing makes a null stored value throw NullPointerException before it is
                    // returned.
                    value.booleanValue();
                    return value;
                }
            case 3:
                // Each call wraps the SuspendFunction stored at that moment in a new object.
                return new CallbackWrapper((SuspendFunction) state.getValue());
            case 4:
                // The stored value must itself be a Producer; its result is cast to ProducedValue.
                return (ProducedValue) ((Producer) state.getValue()).get();
            case 5:
                return new CallbackListener((SuspendFunction) state.getValue());
            case 6:
                {
                    Matrix2 value = (Matrix2) state.getValue();
                    if (value != null) {
                        matrix = value;
                    } else {
                        StateErrors.fail("Required value was null.");
                        Failures.raise();
                    }
                    return matrix;
                }
            case 7:
                // Cases 7 to 9 store payment type names as plain strings.
                state.setValue("CARD");
                return unit;
            case 8:
                state.setValue("OTHER");
                return unit;
            case 9:
                state.setValue("GIFT_CARD");
                return unit;
            case 10:
                // True is stored by cases 10 to 13, 20 to 22 and 28; false by 14, 19 and 23 to 25.
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                // Cases 15 and 16 choose a cash movement type; 17 and 18 choose an inventory
                // reason.
                state.setValue(CashMovementType.PAID_IN);
                return unit;
            case 16:
                state.setValue(CashMovementType.PAID_OUT);
                return unit;
            case 17:
                state.setValue(InventoryReason.ADJUSTMENT);
                return unit;
            case 18:
                state.setValue(InventoryReason.COUNT);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                // Cases 26 and 27 write through PosScreensKt.setBooleanState rather than calling
                // setValue.
                PosScreensKt.setBooleanState(state, true);
                return unit;
            case 27:
                PosScreensKt.setBooleanState(state, false);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                // Any other index, such as 29 or -1, stores false.
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
