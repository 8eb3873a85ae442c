/*
 * Click action that turns the payment form's state into a tender and a list of gift-card
 * allocations, then hands both to the RegisterViewModel as a FinishSaleTask. The state holders are
 * read when the action runs, not when it is built, so each run sees the currently selected method,
 * reason, token and line items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PaymentSubmitAction implements b60 {
    public final long amountCents;
    public final long cashTendered;
    public final RegisterViewModel saleQueue;
    public final pt0 paymentMethod;
    public final pt0 otherReason;
    public final pt0 cardToken;
    public final pt0 lineItems;

    public PaymentSubmitAction(final long amountCents, final long cashTendered, final RegisterViewModel saleQueue, final pt0 paymentMethod, final pt0 otherReason, final pt0 cardToken, final pt0 lineItems) {
        this.amountCents = amountCents;
        this.cashTendered = cashTendered;
        this.saleQueue = saleQueue;
        this.paymentMethod = paymentMethod;
        this.otherReason = otherReason;
        this.cardToken = cardToken;
        this.lineItems = lineItems;
    }

    @Override
    public final Object a() {
        final long amount = this.amountCents;
        final TenderInput tender;
        // A zero amount produces no tender at all; the sale is still launched, with a null tender.
        if (amount == 0L) {
            tender = null;
        } else {
            final String method = (String) this.paymentMethod.getValue();
            // A cash tender carries cashTendered rather than the sale amount. OTHER carries the
            // amount together with the entered reason, and any other method string falls through
            // to a card tender with the stored token.
            if (DeviceIdentity.sameAs(method, "CASH")) {
                final long cash = this.cashTendered;
                tender = new TenderInput(TenderType.CASH, cash, null);
            } else if (DeviceIdentity.sameAs(method, "OTHER")) {
                final String reason = (String) this.otherReason.getValue();
                final TenderType tenderType = TenderType.OTHER;
                tender = new TenderInput(tenderType, amount, reason);
            } else {
                final String token = (String) this.cardToken.getValue();
                final TenderType tenderType = TenderType.CARD;
                tender = new TenderInput(tenderType, amount, token);
            }
        }

        final Iterable inputs = (List) this.lineItems.getValue();
        final int size = CollectionSizes.sizeOf(inputs);
        final ArrayList items = new ArrayList<>(size);
        for (final ListItem input : (Iterable<ListItem>) inputs) {
            final String label = input.label;
            final Number parsed = qs1.K(input.value);
            // A value for which qs1.K returns null aborts the whole action: fail is called and
            // null is returned, so no FinishSaleTask is launched and the items parsed so far are
            // dropped.
            if (parsed != null) {
                final long value = parsed.longValue();
                items.add(new GiftCardAllocation(label, value));
                continue;
            }
            Preconditions2.fail("Required value was null.");
            return null;
        }

        final RegisterViewModel queue = this.saleQueue;
        queue.getClass();
        queue.launch(new FinishSaleTask(queue, items, tender, null));
        return l32.a;
    }
}
