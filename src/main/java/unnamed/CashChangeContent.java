/*
 * Draws one of three padded groups chosen by variant: a row with a VUELTO/FALTA label and the
 * absolute difference, a column of two InfoRows, or a "GIFT CARDS" label over a colored amount.
 * Every branch follows the same order: build the layout policy and modifier, call d0, then
 * k(factory) or n0 depending on the S field. After that, sf0 writes the policy, locals, key hash
 * and modifier, the children are drawn, and p(true) closes the group. When S(...) returns false, V
 * is called instead.
 */
package unnamed;

public final class CashChangeContent implements q60 {
    /**
     * 0, 1 or any other value; each picks a layout, and the two amounts mean different things in
     * variant 1.
     */
    public final int variant;
    public final long $paidAmount;
    public final long $totalAmount;

    public CashChangeContent(int variant, long paid, long total) {
        this.variant = variant;
        this.$paidAmount = paid;
        this.$totalAmount = total;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    cr0 padded = np0.J(up1.a, 12.0f);
                    mi1 rowPolicy = li1.a(bb.d, y71.o, actionSink, 6);
                    int keyHash = Long.hashCode(actionSink.T);
                    o21 locals = actionSink.l();
                    cr0 modifier = xd0.T(actionSink, padded);
                    vm.c.getClass();
                    on factory = um.b;
                    actionSink.d0();
                    // The S field decides between k(factory) and n0(); the sf0 calls after it run
                    // in either case.
                    if (actionSink.S) {
                        actionSink.k(factory);
                    } else {
                        actionSink.n0();
                    }
                    sf0.D(um.e, actionSink, rowPolicy);
                    sf0.D(um.d, actionSink, locals);
                    sf0.D(um.f, actionSink, Integer.valueOf(keyHash));
                    sf0.C(actionSink, um.g);
                    sf0.D(um.c, actionSink, modifier);
                    long total = this.$totalAmount;
                    long paid = this.$paidAmount;
                    // For example, paid 12000 against a total of 10000 shows VUELTO and 2000 in
                    // ColorTeal, while paid 8000 shows FALTA 2000 in ColorSnow. Equal amounts show
                    // VUELTO 0.
                    String str = paid >= total ? "VUELTO" : "FALTA";
                    uy1.b(str, null, PosScreensKt.ColorSage, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597824, 0, 262058);
                    uy1.b(PosScreensKt.formatClp(Math.abs(paid - total)), null, paid >= total ? PosScreensKt.ColorTeal : PosScreensKt.ColorSnow, sf0.s(20), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597440, 0, 262058);
                    // Pairs with the d0 call above and comes after both children are drawn.
                    actionSink.p(true);
                } else {
                    actionSink.V();
                }
                return l32.a;
            case 1:
                k70 actionSink2 = (k70) obj;
                int intValue2 = (Integer) obj2;
                if (actionSink2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    cr0 padded2 = np0.J(up1.a, 12.0f);
                    qk columnPolicy = ok.a(new za(5.0f, new va(0)), y71.r, actionSink2, 6);
                    int keyHash2 = Long.hashCode(actionSink2.T);
                    o21 locals2 = actionSink2.l();
                    cr0 modifier2 = xd0.T(actionSink2, padded2);
                    vm.c.getClass();
                    on factory2 = um.b;
                    actionSink2.d0();
                    if (actionSink2.S) {
                        actionSink2.k(factory2);
                    } else {
                        actionSink2.n0();
                    }
                    sf0.D(um.e, actionSink2, columnPolicy);
                    sf0.D(um.d, actionSink2, locals2);
                    sf0.D(um.f, actionSink2, Integer.valueOf(keyHash2));
                    sf0.C(actionSink2, um.g);
                    sf0.D(um.c, actionSink2, modifier2);
                    // Here the caller passes the cash still due as $paidAmount and the cash
                    // received as $totalAmount: the first row shows the cash due, the second the
                    // change (VUELTO) or the shortfall (FALTA).
                    PosScreensKt.InfoRow("SALDO EN EFECTIVO", PosScreensKt.formatClp(this.$paidAmount), actionSink2, 6);
                    // When the two amounts are equal, the label is VUELTO with an amount of 0.
                    PosScreensKt.InfoRow(this.$totalAmount >= this.$paidAmount ? "VUELTO" : "FALTA", PosScreensKt.formatClp(Math.abs(this.$totalAmount - this.$paidAmount)), actionSink2, 0);
                    actionSink2.p(true);
                } else {
                    actionSink2.V();
                }
                return l32.a;
            default:
                k70 actionSink3 = (k70) obj;
                int intValue3 = (Integer) obj2;
                if (actionSink3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Uses zq0.a with 10.0f padding and column policy bb.b, unlike the other two
                    // branches.
                    cr0 padded3 = np0.J(zq0.a, 10.0f);
                    qk columnPolicy3 = ok.a(bb.b, y71.r, actionSink3, 0);
                    int keyHash3 = Long.hashCode(actionSink3.T);
                    o21 locals3 = actionSink3.l();
                    cr0 modifier3 = xd0.T(actionSink3, padded3);
                    vm.c.getClass();
                    on factory3 = um.b;
                    actionSink3.d0();
                    if (actionSink3.S) {
                        actionSink3.k(factory3);
                    } else {
                        actionSink3.n0();
                    }
                    sf0.D(um.e, actionSink3, columnPolicy3);
                    sf0.D(um.d, actionSink3, locals3);
                    sf0.D(um.f, actionSink3, Integer.valueOf(keyHash3));
                    sf0.C(actionSink3, um.g);
                    sf0.D(um.c, actionSink3, modifier3);
                    long paid3 = this.$paidAmount;
                    uy1.b("GIFT CARDS", null, PosScreensKt.ColorSage, sf0.s(11), null, 0L, null, 0L, 0, false, 0, 0, null, actionSink3, 24966, 0, 262122);
                    // Teal when $paidAmount is not above $totalAmount, for example 5000 against
                    // 8000; 9000 against 8000 uses ColorMintTint.
                    uy1.b(PosScreensKt.formatClp(paid3), null, paid3 <= this.$totalAmount ? PosScreensKt.ColorTeal : PosScreensKt.ColorMintTint, 0L, g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink3, 1572864, 0, 262074);
                    actionSink3.p(true);
                } else {
                    actionSink3.V();
                }
                return l32.a;
        }
    }
}
