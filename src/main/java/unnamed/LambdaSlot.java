/*
 * A composable body that picks one of four bodies by kind, each taking a composer and an int of
 * changed flags. first and second are read in a different way by each branch. Kind 0 draws a
 * held-sale row with a confirm button. Kind 1 wraps content in a padded row. Kind 2 applies the
 * label-large text style to an xl. Any other kind calls the r60 in first with second. Each branch
 * returns the unit value.
 */
package unnamed;

public final class LambdaSlot implements q60 {

    /**
     * kind chooses the branch. Every value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaSlot(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        zq0 emptyModifiersNONE = zq0.a;
        l32 unit = l32.a;
        Object obj3 = this.second;
        Object obj4 = this.first;
        boolean z = false;
        switch (i) {
            case 0:
                k70 composer = (k70) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The composer's S decides from bit 0 of the flags, and from whether bits 0–1
                // differ from 2, whether to emit. When it returns false, V() runs instead and
                // nothing is emitted.
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    cr0 modifierPadding = np0.J(up1.a, 14.0f);
                    ed alignmentCenter = y71.p;
                    RegisterViewModel viewModel = (RegisterViewModel) obj4;
                    HeldSale heldSale = (HeldSale) obj3;
                    mi1 rowPolicy = li1.a(bb.d, alignmentCenter, composer, 54);
                    int iHashCode = Long.hashCode(composer.T);
                    o21 compositionLocalMapL = composer.l();
                    cr0 modifierMaterialize = xd0.T(composer, modifierPadding);
                    vm.c.getClass();
                    on nodeConstructor = um.b;
                    // Node emission pattern: d0 starts the node. When composer.S is true a new
                    // node is built with the constructor, otherwise n0 reuses the current one.
                    // Then the setters apply the measure policy, the local map, the key hash and
                    // the modifier in that order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    NodeSetter setMeasurePolicy = um.e;
                    sf0.D(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = um.d;
                    sf0.D(setLocalMap, composer, compositionLocalMapL);
                    // The key hash is taken from composer.T at this point and boxed for the
                    // setter.
                    Integer numValueOf = iHashCode;
                    NodeSetter setKeyHash = um.f;
                    sf0.D(setKeyHash, composer, numValueOf);
                    NodeSetter keyHashUpdater = um.g;
                    sf0.C(composer, keyHashUpdater);
                    NodeSetter setModifier = um.c;
                    sf0.D(setModifier, composer, modifierMaterialize);
                    // A column nested in the row holds the two text lines. It is closed by the
                    // p(true) after the second text, and the row by the last p(true).
                    qk columnPolicy = ok.a(bb.b, y71.r, composer, 0);
                    int iHashCode2 = Long.hashCode(composer.T);
                    o21 compositionLocalMapL2 = composer.l();
                    cr0 modifierMaterialize2 = xd0.T(composer, emptyModifiersNONE);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    sf0.D(setMeasurePolicy, composer, columnPolicy);
                    sf0.D(setLocalMap, composer, compositionLocalMapL2);
                    HashUtils.updateKeyHash(iHashCode2, composer, setKeyHash, composer, keyHashUpdater);
                    sf0.D(setModifier, composer, modifierMaterialize2);
                    uy1.b(heldSale.label, null, 0L, 0L, g50.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    // Example: a sale with 3 lines gives "3 líneas · " followed by the text from
                    // PosScreensKt.heldSaleTotal.
                    uy1.b(heldSale.lines.size() + " l\u00edneas \u00b7 " + PosScreensKt.heldSaleTotal(heldSale), null, PosScreensKt.ColorInk, sf0.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.p(true);
                    // The bitwise | makes both h calls run on every composition, so both values
                    // are recorded. The ConfirmAction is rebuilt only when either changed or when
                    // the slot is still the empty marker bn.a, then stored with k0.
                    boolean zChanged = composer.h(viewModel) | composer.h(heldSale);
                    Object objRememberedValue = composer.P();
                    if (zChanged || objRememberedValue == bn.a) {
                        objRememberedValue = new ConfirmAction(0, viewModel, heldSale);
                        composer.k0(objRememberedValue);
                    }
                    // The remembered ConfirmAction is the button's action, so recompositions with
                    // the same view model and sale reuse one instance.
                    ca2.a((b60) objRememberedValue, null, false, ii1.a(2.0f), null, null, null, null, ca2.B, composer, 805306368, 502);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                k70 composer2 = (k70) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                if (composer2.S(iIntValue2 & 1, z)) {
                    // first must be padding values, and second an r60 drawn inside the
                    // row.
                    cr0 modifierPaddingValues = np0.I(up1.a(emptyModifiersNONE, mf.c, mf.d), obj4);
                    ed alignmentCenter2 = y71.p;
                    r60 content = (r60) obj3;
                    mi1 rowPolicy2 = li1.a(bb.c, alignmentCenter2, composer2, 54);
                    int keyHash = ca2.t(composer2);
                    o21 compositionLocalMapL3 = composer2.l();
                    cr0 modifierMaterialize3 = xd0.T(composer2, modifierPaddingValues);
                    vm.c.getClass();
                    on nodeConstructor2 = um.b;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeConstructor2);
                    } else {
                        composer2.n0();
                    }
                    sf0.D(um.e, composer2, rowPolicy2);
                    sf0.D(um.d, composer2, compositionLocalMapL3);
                    NodeSetter setKeyHash2 = um.f;
                    // The key hash is written only when the node is being created or when the
                    // stored slot differs from keyHash. This avoids redundant updates.
                    if (composer2.S || !xd0.p(composer2.P(), keyHash)) {
                        HashUtils.reconcileSlot(keyHash, composer2, keyHash, setKeyHash2);
                    }
                    sf0.D(um.c, composer2, modifierMaterialize3);
                    // The content runs inside the row after all node setters, so it is emitted as
                    // the row's children.
                    content.c(ni1.a, composer2, 6);
                    composer2.p(true);
                    return unit;
                }
                composer2.V();
                return unit;
            case 2:
                k70 composer3 = (k70) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.S(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // first must be the Typography and second an xl.
                    uy1.a(((androidx.compose.material3.Typography) obj4).getLabelLarge(), (xl) obj3, composer3, 0);
                } else {
                    composer3.V();
                }
                return unit;
            default:
                k70 composer4 = (k70) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) != 2) {
                    z = true;
                }
                // first must be an r60, and second the scope handed to it.
                if (composer4.S(iIntValue4 & 1, z)) {
                    ((r60) obj4).c(obj3, composer4, 6);
                    return unit;
                }
                composer4.V();
                return unit;
        }
    }
}
