/*
 * Composable content with two modes fixed by the constructor used: mode 0 draws one cart line, and
 * mode 1 delegates to PosScreensKt.CashControlScreen with the same line and view model. The cart
 * line view is a padded column holding a header row and a price row. The header row shows the
 * product details and the line total; the price row shows the unit price and then either a
 * measured quantity or a quantity stepper. Every layout node follows the same sequence: startNode,
 * then createNode when inserting or useNode otherwise, then the setters for measure policy,
 * composition locals, key hash and modifier. Each node is closed with endGroup(true), while plain
 * groups close with endGroup(false).
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

public final class SalesReceiptContent implements q60 {
    public final int mode;
    public final CartLine receipt;
    public final RegisterViewModel onAction;

    public SalesReceiptContent(final CartLine receipt, final RegisterViewModel onAction) {
        // Mode 0 selects the cart line layout in d.
        this.mode = 0;
        this.receipt = receipt;
        this.onAction = onAction;
    }

    /**
     * groupIndex is accepted but not stored; this constructor only fixes mode 1.
     */
    public SalesReceiptContent(final int groupIndex, final CartLine saleLine, final RegisterViewModel onPosAction) {
        this.mode = 1;
        this.receipt = saleLine;
        this.onAction = onPosAction;
    }

    @Override
    public final Object d(Object o, Object o2) {
        final int currentMode = this.mode;
        final l32 unit = l32.a;
        final RegisterViewModel viewModel = this.onAction;
        final CartLine line = this.receipt;
        switch (currentMode) {
            case 0: {
                final ActionSink composer = (ActionSink) o;
                final int changed = (Integer) o2;
                // The line is drawn only when shouldSkip returns true; otherwise the composer
                // skips to the end of the group.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // Outer column
                    final cr0 base = up1.a;
                    final cr0 padded = HandlerInvoker.paddingSymmetric(base, 10.0F, 8.0F);
                    final za columnSpacing = new za(6.0F, new va(0));
                    final ed start = y71.r;
                    final qk columnPolicy = ok.a(columnSpacing, start, composer, 6);
                    final int columnHash = Long.hashCode(composer.compoundKeyHash);
                    final o21 columnLocals = composer.currentLocals();
                    final cr0 columnModifier = xd0.T(composer, padded);
                    vm.c.getClass();
                    final on constructor = um.b;
                    // The node must exist before the setters run: a fresh node is created only
                    // while the composer is inserting, otherwise the node already at this position
                    // is reused, and the setters then update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    final NodeSetter setPolicy = um.e;
                    // Every node in this method applies its setters in the same order: policy,
                    // locals, key hash, modifier.
                    CoroutineTimeouts.applyUpdate(setPolicy, composer, columnPolicy);
                    final NodeSetter setLocals = um.d;
                    CoroutineTimeouts.applyUpdate(setLocals, composer, columnLocals);
                    final Integer columnHashValue = columnHash;
                    final NodeSetter setHash = um.f;
                    CoroutineTimeouts.applyUpdate(setHash, composer, columnHashValue);
                    final NodeSetter hashCallback = um.g;
                    sf0.C(composer, hashCallback);
                    final NodeSetter setModifier = um.c;
                    CoroutineTimeouts.applyUpdate(setModifier, composer, columnModifier);

                    // Header row
                    final cr0 fill = SizeModifiers.DEFAULT;
                    final ed top = y71.n;
                    final al1 rowStart = bb.d;
                    final mi1 headerPolicy = li1.a(rowStart, top, composer, 6);
                    final int headerHash = Long.hashCode(composer.compoundKeyHash);
                    final o21 headerLocals = composer.currentLocals();
                    final cr0 headerModifier = xd0.T(composer, fill);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.applyUpdate(setPolicy, composer, headerPolicy);
                    CoroutineTimeouts.applyUpdate(setLocals, composer, headerLocals);
                    HashUtils.updateKeyHash(headerHash, composer, setHash, composer, hashCallback);
                    CoroutineTimeouts.applyUpdate(setModifier, composer, headerModifier);

                    // Product details column taking the remaining width
                    final WeightModifier weight = new WeightModifier(1.0F, true);
                    final qk detailsPolicy = ok.a(bb.b, start, composer, 0);
                    final int detailsHash = Long.hashCode(composer.compoundKeyHash);
                    final o21 detailsLocals = composer.currentLocals();
                    final cr0 detailsModifier = xd0.T(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.applyUpdate(setPolicy, composer, detailsPolicy);
                    CoroutineTimeouts.applyUpdate(setLocals, composer, detailsLocals);
                    HashUtils.updateKeyHash(detailsHash, composer, setHash, composer, hashCallback);
                    CoroutineTimeouts.applyUpdate(setModifier, composer, detailsModifier);
                    final String[] parts = new String[2];
                    final CatalogItem product = line.item;
                    // Locale.ROOT keeps upper-casing independent of the device locale, so a SKU
                    // containing i does not become a dotted capital under a Turkish locale.
                    final String code = product.sku.toUpperCase(Locale.ROOT);
                    code.getClass();
                    final g50 primary = g50.l;
                    uy1.b(code, null, 0L, CoroutineTimeouts.sp(12), primary, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245678);
                    parts[0] = product.description;
                    final UnitOfMeasure measureUnit = product.unitOfMeasure;
                    parts[1] = product.variantLabel;
                    // listOfNotNull drops a missing description or variant, so a product with only
                    // a description shows it without a dangling separator; with both present the
                    // text reads description · variant.
                    final String summary = vj.o0(kotlin.collections.CollectionsKt.listOfNotNull(parts), " \u00b7 ", null, null, null, 62);
                    final long sage = PosScreensKt.ColorSage;
                    uy1.b(summary, null, sage, CoroutineTimeouts.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // The modifiers line is emitted only when the list is non-empty; the empty
                    // branch still opens a group with its own key so that the endGroup(false)
                    // below always has a match.
                    final boolean noModifiers = line.modifiers.isEmpty();
                    final al1 empty = PosConstants.EMPTY;
                    if (!noModifiers) {
                        composer.startGroup(317059565);
                        final List modifiers = line.modifiers;
                        Object formatter = composer.rememberedValue();
                        // The formatter captures nothing from this line, so it is created once on
                        // the first pass and never rebuilt.
                        if (formatter == empty) {
                            formatter = new SectionBreak(13);
                            composer.updateRememberedValue(formatter);
                        }
                        uy1.b(vj.o0(modifiers, " \u00b7 ", null, null, (m60) formatter, 30), null, PosScreensKt.ColorInk, CoroutineTimeouts.sp(12), g50.k, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    } else {
                        composer.startGroup(1239033011);
                    }
                    composer.endGroup(false);
                    // This closes the product details column node; the line total that follows is
                    // a sibling inside the header row.
                    composer.endGroup(true);
                    // The line total from line.total() is formatted by formatClp and placed after
                    // the weighted details column.
                    uy1.b(PosScreensKt.formatClp(line.total()), null, 0L, CoroutineTimeouts.sp(12), primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262062);
                    // This closes the header row node.
                    composer.endGroup(true);

                    // Price and quantity row
                    final ed centered = y71.o;
                    final mi1 pricePolicy = li1.a(rowStart, centered, composer, 54);
                    final int priceHash = Long.hashCode(composer.compoundKeyHash);
                    final o21 priceLocals = composer.currentLocals();
                    final cr0 priceModifier = xd0.T(composer, fill);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.applyUpdate(setPolicy, composer, pricePolicy);
                    CoroutineTimeouts.applyUpdate(setLocals, composer, priceLocals);
                    HashUtils.updateKeyHash(priceHash, composer, setHash, composer, hashCallback);
                    CoroutineTimeouts.applyUpdate(setModifier, composer, priceModifier);
                    // The unit price is shown as price / unit label, coloured teal when
                    // line.priceLock is set and sage otherwise.
                    uy1.b(HashUtils.join3(PosScreensKt.formatClp(line.unitPrice), " / ", PosScreensKt.unitLabel(measureUnit)), null, line.priceLock != null ? PosScreensKt.ColorTeal : sage, CoroutineTimeouts.sp(13), g50.k,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Measured lines show a decimal quantity followed by the unit label; all other
                    // lines get the − and + stepper.
                    if (line.isMeasured()) {
                        composer.startGroup(-882802713);
                        // Weight is stored in thousandths.
                        final BigDecimal quantity = BigDecimal.valueOf(line.quantityMilli, 3);
                        // A zero quantity is replaced by an unscaled zero so that it prints as 0.
                        // Any other quantity has its trailing zeros stripped, and toPlainString
                        // avoids exponent form. For example, quantityMilli 1500 prints 1.5, and
                        // 1000000 becomes 1E+3 after stripping but still prints as 1000.
                        uy1.b((quantity.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                                : quantity.stripTrailingZeros()).toPlainString() + " " + PosScreensKt.unitLabel(measureUnit), null, 0L,
                                CoroutineTimeouts.sp(12), primary, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-882557813);
                        // Quantity stepper
                        final mi1 stepperPolicy = li1.a(new za(4.0F, new va(0)), centered, composer, 54);
                        final int stepperHash = Long.hashCode(composer.compoundKeyHash);
                        final o21 stepperLocals = composer.currentLocals();
                        final cr0 stepperModifier = xd0.T(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        CoroutineTimeouts.applyUpdate(setPolicy, composer, stepperPolicy);
                        CoroutineTimeouts.applyUpdate(setLocals, composer, stepperLocals);
                        HashUtils.updateKeyHash(stepperHash, composer, setHash, composer, hashCallback);
                        CoroutineTimeouts.applyUpdate(setModifier, composer, stepperModifier);
                        // The decrement action captures both line and viewModel, so a new instance
                        // of either one rebuilds it; the increment action below follows the same
                        // rule.
                        final boolean decrementChanged = composer.changedInstance(viewModel) | composer.changedInstance(line);
                        Object decrement = composer.rememberedValue();
                        if (decrementChanged || decrement == empty) {
                            decrement = new SalesReceiptAction(0, line, viewModel);
                            composer.updateRememberedValue(decrement);
                        }
                        // SalesReceiptAction mode 0 is wired to the − tile and mode 1 to the +
                        // tile.
                        PosScreensKt.ActionTile("\u2212", (b60) decrement, composer, 6);
                        final String quantityText = String.valueOf(line.quantity);
                        final long quantitySize = CoroutineTimeouts.sp(13);
                        // The quantity text gets a fixed width of 24, independent of how many
                        // digits line.quantity has.
                        uy1.b(quantityText, SizeModifiers.width(base, 24.0F), 0L, quantitySize, primary, 0L, new tv1(3), 0L, 0, false, 0, 0, null, composer, 1597488,
                                0, 261036);
                        final boolean incrementChanged = composer.changedInstance(viewModel) | composer.changedInstance(line);
                        Object increment = composer.rememberedValue();
                        if (incrementChanged || increment == empty) {
                            increment = new SalesReceiptAction(1, line, viewModel);
                            composer.updateRememberedValue(increment);
                        }
                        PosScreensKt.ActionTile("+", (b60) increment, composer, 6);
                        // This closes the stepper row node and then the group opened for the
                        // non-measured branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // These close the price row node and then the outer column node, matching the
                    // two remaining startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ActionSink composer = (ActionSink) o;
                ((Integer) o2).intValue();
                PosScreensKt.CashControlScreen(line, viewModel, composer, fg0.I(1));
                return unit;
            }
        }
    }
}
