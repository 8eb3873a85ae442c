/*
 * Renders, through fg0.a, content built from a ReconciliationScreenAction that holds this object's
 * eight constructor values. The d method first checks the sink's S call. It then reports each held
 * value to the sink and reuses the action the sink has stored, unless a report flags a change or
 * nothing was stored yet. When S returns false it calls V and emits nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class CardSelectionContent implements q60
{

	public CardSelectionContent(long amount, long timeoutMillis, SaleRecord onSelect, pt0 onCancel, pt0 onPay, pt0 onBack, RetailUiState paymentState, ArrayList items )
	{
		this.paymentState = paymentState;
		this.onSelect = onSelect;
		this.onCancel = onCancel;
		this.amount = amount;
		this.items = items;
		this.onPay = onPay;
		this.onBack = onBack;
		this.timeoutMillis = timeoutMillis;
	}


	    @Override
	    public final Object d(Object obj, Object obj2) {
	        k70 actionSink = (k70) obj;
	        int i = ((Integer) obj2).intValue();
	        // Bit 0 of the int flags, and whether bits 0 and 1 together equal 2, are passed to S;
	        // for example flags 2 give S(0, false) and flags 3 give S(1, true).
	        if (actionSink.S(i & 1, (i & 3) != 2)) {
	            cr0 modifier = up1.g(zq0.a, 0.0f, 430.0f, 1);
	            za arrangement = new za(4.0f, new va(0));
	            RetailUiState retailUiState = this.paymentState;
	            // Every value is reported even after one returns true, because the bitwise OR does
	            // not short-circuit; the longs go through e, the pt0 callbacks through f and the
	            // other objects through h.
	            boolean boolChanged = actionSink.h(retailUiState);
	            SaleRecord saleRecord = this.onSelect;
	            boolean changed1 = boolChanged | actionSink.h(saleRecord);
	            pt0 mutableState = this.onCancel;
	            boolean changed2 = changed1 | actionSink.f(mutableState);
	            long j = this.amount;
	            boolean changed3 = changed2 | actionSink.e(j);
	            ArrayList arrayList = this.items;
	            boolean changed4 = changed3 | actionSink.h(arrayList);
	            pt0 mutableState2 = this.onPay;
	            boolean changed5 = changed4 | actionSink.f(mutableState2);
	            pt0 mutableState3 = this.onBack;
	            boolean changed6 = changed5 | actionSink.f(mutableState3);
	            long timeout = this.timeoutMillis;
	            boolean changed7 = actionSink.e(timeout) | changed6;
	            Object remembered = actionSink.P();
	            // A new action is built and stored with k0 only when a report flagged a change or
	            // P returned the bn.a marker, so unchanged values keep one action instance.
	            if (changed7 || remembered == bn.a) {
	                remembered = new ReconciliationScreenAction(j, timeout, saleRecord, mutableState, mutableState2, mutableState3, retailUiState, arrayList);
	                actionSink.k0(remembered);
	            }
	            fg0.a(24582, 494, null, null, arrangement, null, (m60) remembered, actionSink, null, modifier, null, false);
	        } else {
	            actionSink.V();
	        }
	        return l32.a;
	    }

	public final RetailUiState paymentState;

	public final SaleRecord onSelect;

	public final pt0 onCancel;

	public final long amount;

	public final ArrayList items;

	public final pt0 onPay;

	public final pt0 onBack;

	public final long timeoutMillis;

}
