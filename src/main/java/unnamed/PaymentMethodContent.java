/*
 * Both branches read from the one OperatorRecord given to the constructor. Both skip all drawing
 * and call V when S returns false.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

/**
 * Variant 0 draws the label and the type name in a padded row. Any other variant draws only the
 * label, with no surrounding group. The item is an operator, its name and role (guess: R8 left the
 * operator type as SaleTotals).
 */
public final class PaymentMethodContent implements q60 {
    public final OperatorRecord $item;
    public final int variant;

    /**
     * The parameter is the operator record to show; variant selects the branch in d.
     */
    public PaymentMethodContent(OperatorRecord saleTotals, int variant) {
        this.variant = variant;
        this.$item = saleTotals;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Row with 12.0f padding and bb.d arrangement, opened by d0 and closed by
                    // p(true) after both texts.
                    cr0 padded = np0.J(zq0.a, 12.0f);
                    mi1 rowPolicy = li1.a(bb.d, y71.o, actionSink, 6);
                    int keyHash = Long.hashCode(actionSink.T);
                    o21 locals = actionSink.l();
                    cr0 modifier = xd0.T(actionSink, padded);
                    vm.c.getClass();
                    on factory = um.b;
                    actionSink.d0();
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
                    // displayName is drawn with g50.k and the default color, and the role with
                    // ColorSage at size 12.
                    uy1.b(this.$item.displayName, null, 0L, 0L, g50.k, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1572864, 0, 262078);
                    // The role is shown as its raw name() string.
                    uy1.b(this.$item.role.name(), null, PosScreensKt.ColorSage, sf0.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 24960, 0, 262122);
                    actionSink.p(true);
                } else {
                    actionSink.V();
                }
                return l32.a;
            default:
                k70 actionSink2 = (k70) obj;
                int intValue2 = (Integer) obj2;
                if (actionSink2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // No group is opened here, so there is no d0/p pair around the text.
                    uy1.b(this.$item.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink2, 0, 0, 262142);
                } else {
                    actionSink2.V();
                }
                return l32.a;
        }
    }
}
