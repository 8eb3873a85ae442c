/*
 * Renders one of two settings blocks chosen by variant, each a column of text and input fields
 * backed by the two MutableState fields. Variant 0 shows an external payment method row with a
 * title, a description and a toggle bound to enabledState. It shows a name field for nameState
 * only while that toggle is on. Any other variant shows a help text and two fields for a vendor ID
 * and a product ID, which reuse enabledState and nameState. Input setters are created once, cached
 * in composer slots and kept afterwards.
 */
package unnamed;

public final class PaymentMethodContent3 implements TwoArgLambda {
    public final int variant;
    /**
     * Holds a Boolean in variant 0 and the vendor ID text in other variants.
     */
    public final MutableState enabledState;
    /**
     * Holds the visible name in variant 0 and the product ID text in other variants.
     */
    public final MutableState nameState;

    public PaymentMethodContent3(MutableState enabledState, MutableState nameState, int variant) {
        this.variant = variant;
        this.enabledState = enabledState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptySlot empty = PosConstants.EMPTY;
        switch (this.variant) {
            case 0: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                final MutableState name = this.nameState;
                final MutableState enabled = this.enabledState;
                // When shouldExecute returns false the block is skipped through skipToGroupEnd;
                // flags 2, for example, give (2 & 3) != 2 false and low bit 0.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BaseModifier base = SizeModifiers.base;
                    cr0 padded = HandlerInvoker.padding(base, 12.0f);
                    SpacedArrangement spacing = new SpacedArrangement(8.0f, new va(0));
                    HorizontalAlignment start = Alignments.start;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                    int hash = Long.hashCode(composer.compoundKey);
                    LocalValues locals = composer.currentLocals();
                    // Three nested nodes open from here: an outer column padded 12 with spacing 8,
                    // a row with space between its children, and inside it a column with weight 1;
                    // each is closed by a matching endGroup(true).
                    cr0 modifier = ModifierMaterializer.materialize(composer, padded);
                    vm.c.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // Creates the node while inserting and reuses the existing node otherwise,
                    // then sets its measure policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(NodeSetters.setLocalValues, composer, locals);
                    Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(hash));
                    Updater.reconcile(composer, NodeSetters.keyHashApplier);
                    Updater.set(NodeSetters.setModifier, composer, modifier);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
                    int hash2 = Long.hashCode(composer.compoundKey);
                    LocalValues locals2 = composer.currentLocals();
                    cr0 modifier2 = ModifierMaterializer.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(NodeSetters.setLocalValues, composer, locals2);
                    Updater.setKeyHash(hash2, composer, NodeSetters.setKeyHash, composer, NodeSetters.keyHashApplier);
                    Updater.set(NodeSetters.setModifier, composer, modifier2);
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
                    int hash3 = Long.hashCode(composer.compoundKey);
                    LocalValues locals3 = composer.currentLocals();
                    cr0 modifier3 = ModifierMaterializer.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy2);
                    Updater.set(NodeSetters.setLocalValues, composer, locals3);
                    Updater.setKeyHash(hash3, composer, NodeSetters.setKeyHash, composer, NodeSetters.keyHashApplier);
                    Updater.set(NodeSetters.setModifier, composer, modifier3);
                    uy1.b("OTRO MEDIO EXTERNO", null, 0L, ComposeUtil.sp(12), ButtonStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    uy1.b("Transferencia, vale, gift card u otro proveedor operado fuera de Kestrel.", null, PosScreensKt.ColorSage, ComposeUtil.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Closes the text column, so the toggle below becomes the row's second child.
                    composer.endGroup(true);
                    boolean isEnabled = (Boolean) enabled.getValue();
                    // Slots are read in call order, so inserting another nextSlot call before this
                    // one shifts which cached setter each call receives.
                    Object enabledSetter = composer.nextSlot();
                    // Unlike setters keyed on a changed check, this one is built only when the
                    // slot is EMPTY, so it keeps the state object it captured first.
                    if (enabledSetter == empty) {
                        enabledSetter = new MutableStateSetter(enabled, 29);
                        composer.updateSlot(enabledSetter);
                    }
                    AnimationSpecs.toggle(isEnabled, enabledSetter, null, false, null, composer, 48);
                    // Closes the row; the name field below belongs to the outer column.
                    composer.endGroup(true);
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the field's slots in a group separate from the empty branch.
                    if ((Boolean) enabled.getValue()) {
                        composer.startReplaceGroup(486316199);
                        String value = (String) name.getValue();
                        Object nameSetter = composer.nextSlot();
                        // Cached the same way as the toggle setter: created once, when the slot is
                        // EMPTY.
                        if (nameSetter == empty) {
                            // The name as typed (guess: TextStateSetter 0 is MutableStateSetter's plain text kind).
                            nameSetter = new MutableStateSetter(name, 28);
                            composer.updateSlot(nameSetter);
                        }
                        PosScreensKt.SearchField(value, nameSetter, "Nombre visible del medio", composer, 432);
                    } else {
                        // Opens an empty group so both branches open and close exactly one group.
                        composer.startReplaceGroup(-2103921902);
                    }
                    // Closes whichever replace group was opened above; the outer column is closed
                    // next.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ActionSink composer = (ActionSink) obj;
                int intValue = ((Integer) obj2).intValue();
                final MutableState productId = this.nameState;
                final MutableState vendorId = this.enabledState;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A single column with 10 between its children holds the help text and both ID
                    // fields.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0f, new va(0)), Alignments.start, composer, 6);
                    int hash = Long.hashCode(composer.compoundKey);
                    LocalValues locals = composer.currentLocals();
                    cr0 modifier = ModifierMaterializer.materialize(composer, SizeModifiers.base);
                    vm.c.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(NodeSetters.setLocalValues, composer, locals);
                    Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(hash));
                    Updater.reconcile(composer, NodeSetters.keyHashApplier);
                    Updater.set(NodeSetters.setModifier, composer, modifier);
                    uy1.b("Deja VID y PID vacíos para detectar la primera impresora USB estándar, o ingrésalos en hexadecimal para fijar un modelo.", null, PosScreensKt.ColorSage, ComposeUtil.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Each field reads its state's current text and writes back through a setter
                    // created on the first pass and kept in the next slot.
                    String vendor = (String) vendorId.getValue();
                    Object vendorSetter = composer.nextSlot();
                    if (vendorSetter == empty) {
                        vendorSetter = new MutableStateSetter(vendorId, 25);
                        composer.updateSlot(vendorSetter);
                    }
                    PosScreensKt.SearchField(vendor, vendorSetter, "Vendor ID (ej. 04B8)", composer, 432);
                    String product = (String) productId.getValue();
                    Object productSetter = composer.nextSlot();
                    if (productSetter == empty) {
                        productSetter = new MutableStateSetter(productId, 26);
                        composer.updateSlot(productSetter);
                    }
                    PosScreensKt.SearchField(product, productSetter, "Product ID", composer, 432);
                    // Closes the column opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
