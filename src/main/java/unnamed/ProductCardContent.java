/*
 * Renders a product tile inside a column scope. First comes a thin stock bar colored by stock
 * level. Then comes a padded column holding a row of the uppercased category and SKU, a column of
 * the description with an optional variant label and promo tag, and a bottom row with the price
 * per unit and a stock label. stock is compared with product.lowStockThreshold in three places,
 * and each must keep the same cut-offs.
 */
package unnamed;

import java.util.Locale;

public final class ProductCardContent implements r60 {

    /**
     * A count of zero or less counts as sold out. Values up to and including lowStockThreshold
     * count as low.
     */
    public final int stock;
    public final CatalogItem product;

    public ProductCardContent(int i, CatalogItem catalogItem) {
        this.stock = i;
        this.product = catalogItem;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        rk columnScope = (rk) obj;
        k70 composer = (k70) obj2;
        int iIntValue = (Integer) obj3;
        long j = PosScreensKt.ColorMintTint;
        long j2 = PosScreensKt.ColorSnow;
        columnScope.getClass();
        // When S returns false, V() skips the whole card and nothing below is emitted.
        if (composer.S(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            u10 widthModifier = up1.c;
            ed alignmentStart = y71.r;
            al1 arrangementStart = bb.b;
            qk columnPolicy = ok.a(arrangementStart, alignmentStart, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            o21 compositionLocalMapL = composer.l();
            cr0 modifierMaterialize = xd0.T(composer, widthModifier);
            vm.c.getClass();
            on nodeConstructor = um.b;
            // Each layout node follows the same order: d0, then k to create or n0 to reuse, then
            // the measure policy, local map, key hash and modifier setters.
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            NodeSetter setMeasurePolicy = um.e;
            sf0.D(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = um.d;
            sf0.D(setLocalMap, composer, compositionLocalMapL);
            Integer numValueOf = iHashCode;
            NodeSetter setKeyHash = um.f;
            sf0.D(setKeyHash, composer, numValueOf);
            NodeSetter keyHashUpdater = um.g;
            sf0.C(composer, keyHashUpdater);
            NodeSetter setModifier = um.c;
            sf0.D(setModifier, composer, modifierMaterialize);
            u10 fillModifier = up1.a;
            // The stock bar is the full-width modifier sized with 3.0f.
            cr0 modifierSize = up1.f(fillModifier, 3.0f);
            CatalogItem product = this.product;
            int i = product.lowStockThreshold;
            int i2 = product.promotionPercent;
            int i3 = this.stock;
            // Stock bar: above threshold, low, or sold out
            ae.a(r82.e(modifierSize, i3 > i ? PosScreensKt.ColorTeal : i3 > 0 ? j2 : j, xh1.p), composer, 0);
            cr0 modifierPadding = np0.J(widthModifier, 11.0f);
            al1 arrangementBetween = bb.d;
            qk columnPolicy2 = ok.a(arrangementBetween, alignmentStart, composer, 6);
            int iHashCode2 = Long.hashCode(composer.T);
            o21 compositionLocalMapL2 = composer.l();
            cr0 modifierMaterialize2 = xd0.T(composer, modifierPadding);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            sf0.D(setMeasurePolicy, composer, columnPolicy2);
            sf0.D(setLocalMap, composer, compositionLocalMapL2);
            // Later nodes hand key-hash handling to HashUtils.reconcile, while the first node sets
            // it through the setters directly.
            HashUtils.reconcile(iHashCode2, composer, setKeyHash, composer, keyHashUpdater);
            sf0.D(setModifier, composer, modifierMaterialize2);
            mi1 rowPolicy = li1.a(arrangementBetween, y71.o, composer, 54);
            int iHashCode3 = Long.hashCode(composer.T);
            o21 compositionLocalMapL3 = composer.l();
            cr0 modifierMaterialize3 = xd0.T(composer, fillModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            sf0.D(setMeasurePolicy, composer, rowPolicy);
            sf0.D(setLocalMap, composer, compositionLocalMapL3);
            HashUtils.reconcile(iHashCode3, composer, setKeyHash, composer, keyHashUpdater);
            sf0.D(setModifier, composer, modifierMaterialize3);
            String string = product.categoryName;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercasing independent of the device language, for example
            // the Turkish dotted i.
            String upperCase = string.toUpperCase(locale);
            upperCase.getClass();
            long j7 = PosScreensKt.ColorInk;
            long jSp = sf0.s(12);
            g50 labelWeight = g50.l;
            uy1.b(upperCase, null, j7, jSp, labelWeight, sf0.r(0.7), null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802);
            String sku = product.sku;
            long teal = PosScreensKt.ColorTeal;
            uy1.b(sku, null, teal, sf0.s(13), labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.p(true);
            qk columnPolicy3 = ok.a(arrangementStart, alignmentStart, composer, 0);
            int iHashCode4 = Long.hashCode(composer.T);
            o21 compositionLocalMapL4 = composer.l();
            cr0 modifierMaterialize4 = xd0.T(composer, zq0.a);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            sf0.D(setMeasurePolicy, composer, columnPolicy3);
            sf0.D(setLocalMap, composer, compositionLocalMapL4);
            HashUtils.reconcile(iHashCode4, composer, setKeyHash, composer, keyHashUpdater);
            sf0.D(setModifier, composer, modifierMaterialize4);
            uy1.b(product.description, null, 0L, sf0.s(13), labelWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241582);
            String str = product.variantLabel;
            // Each branch opens a group with its own key, so the composer can tell when the
            // variant text appears or disappears. Both branches are closed by the p(false) below.
            if (str == null) {
                composer.a0(-1590374388);
            } else {
                composer.a0(-1590374387);
                String upperCase2 = str.toUpperCase(locale);
                upperCase2.getClass();
                g50 emphasisWeight = g50.k;
                uy1.b(upperCase2, null, teal, sf0.s(13), emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            }
            composer.p(false);
            // The tag appears only for a positive percent. For example, 15 gives "15% PROMO",
            // while 0 or a negative value shows nothing.
            if (i2 > 0) {
                composer.a0(-1590236251);
                uy1.b(i2 + "% PROMO", null, PosScreensKt.ColorDeepGreen, sf0.s(12), labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            } else {
                composer.a0(-1590137268);
            }
            composer.p(false);
            // This closes the description column. Earlier, p(true) closed the category row.
            composer.p(true);
            mi1 rowPolicy2 = li1.a(arrangementBetween, y71.p, composer, 54);
            int iHashCode5 = Long.hashCode(composer.T);
            o21 compositionLocalMapL5 = composer.l();
            cr0 modifierMaterialize5 = xd0.T(composer, fillModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            sf0.D(setMeasurePolicy, composer, rowPolicy2);
            sf0.D(setLocalMap, composer, compositionLocalMapL5);
            HashUtils.reconcile(iHashCode5, composer, setKeyHash, composer, keyHashUpdater);
            sf0.D(setModifier, composer, modifierMaterialize5);
            // The price text is the formatted unitPriceMinor, then " / ", then the label for the
            // unit of measure.
            uy1.b(HashUtils.join(PosScreensKt.formatClp(product.unitPriceMinor), " / ", PosScreensKt.unitLabel(product.unitOfMeasure)), null, 0L, sf0.s(15), labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            // Example with threshold 5: 0 gives "AGOTADO", 3 gives "STOCK 3 · BAJO", 8 gives
            // "STOCK 8".
            String str2 = "STOCK " + i3;
            if (i3 <= 0) {
                str2 = "AGOTADO";
            } else if (i3 <= i) {
                str2 = str2 + " · BAJO";
            }
            // j stays the sold-out color when stock is 0 or less. Low stock uses ColorSnow, and
            // higher stock uses ColorWhite, unlike the bar, which uses teal there.
            if (i3 > 0) {
                if (i3 <= i) {
                    j = j2;
                } else {
                    j = PosScreensKt.ColorWhite;
                }
            }
            g50 emphasisWeight = g50.k;
            uy1.b(str2, null, j, sf0.s(12), emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // These three calls close the bottom row, the padded column and the outer column, in
            // that order.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return l32.a;
    }
}
