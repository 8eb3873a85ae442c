/*
 * Renders one of three small UI pieces, chosen by variant, into the ActionSink passed as the first
 * invoke argument, with the int second argument as its change mask. The string constructor always
 * picks variant 0, which builds a padded column node holding a title and a value. The general
 * constructor can pick 1, which hands the same strings to UiKit.labeledValue, or any other number,
 * which treats the fields as an icon source and modifier for IconComposables.icon. The color field
 * tints the value text, labeled value or icon.
 */
package unnamed;

public final class ColorContentLambda implements TwoArgLambda {

    public final int variant;
    public final Object first;
    public final Object second;
    public final long color;

    /**
     * first holds the title and second the value; invoke reads them back as p1 and p0.
     */
    public ColorContentLambda(long l, String title, String value) {

        this.variant = 0;

        this.first = title;
        this.second = value;
        this.color = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int token = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Object p0 = this.second;
        Object p1 = this.first;
        long color = this.color;

        switch (token) {

            case 0: {

                String titleValue = (String) p1;
                String msgValue = (String) p0;

                ActionSink k = (ActionSink) obj;
                int mask = (Integer) obj2;

                // The two low mask bits feed needsUpdate: a mask of 2 passes 0 and false, while
                // masks whose low bits are 0, 1 or 3 pass bit 0 and true.
                if (k.needsUpdate(mask & 1, (mask & 3) != 2)) {

                    UiModifier pad0 = Paddings.symmetric(UiModifierRoot.INSTANCE, 10.0f, 6.0f, 0);
                    Spacing spacing = new Spacing(2.0f, new RuntimeHelpers(0));
                    ColumnPolicy col0 = ColumnPolicies.columnPolicy(spacing, Alignments.start, k, 6);

                    int keyHash = Long.hashCode(k.compositeKeyHash);
                    LocalValueMap map0 = k.getCurrentCompositionLocalMap();

                    UiModifier mod0 = ObjectUtils.materialize(k, pad0);
                    UiNodes.companion.getClass();
                    NodeConstructor constructor = NodeSetters.nodeConstructor;

                    // Opens the node's group; the setters below act on the node just created or
                    // reused, so they must follow this inserting check.
                    k.startReplaceableGroup();

                    if (k.inserting) {
                        k.createNode(constructor);
                    } else {
                        k.useNode();
                    }

                    ComposeSupport.set(NodeSetters.setMeasurePolicy, k, col0);
                    ComposeSupport.set(NodeSetters.setLocalMap, k, map0);
                    Integer hashValue = keyHash;
                    ComposeSupport.set(NodeSetters.setKeyHash, k, hashValue);
                    ComposeSupport.applyHash(k, NodeSetters.keyHashApplier);
                    ComposeSupport.set(NodeSetters.setModifier, k, mod0);

                    long labelColor = UiKit.mutedColor;
                    long bodySize = ComposeSupport.sp(12);
                    TextWeight style = TextWeight.strong;

                    // The title goes to uy1.b in mutedColor at sp(12) with strong weight; the
                    // value below uses the field color at sp(13).
                    uy1.b(titleValue, null, labelColor, bodySize, style, ComposeSupport.spFromDouble(0.7), null, 0L, 0, false, 0, 0, null, k, 102261120, 0, 261802);
                    long valueSize = ComposeSupport.sp(13);
                    uy1.b(msgValue, null, color, valueSize, style, 0L, null, 0L, 0, false, 0, 0, null, k, 1597440, 0, 262058);

                    // Closes the group opened before the node, keeping starts and ends paired.
                    k.endGroup(true);

                } else {
                    k.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {

                String titleValue2 = (String) p1;
                String msgValue2 = (String) p0;

                ActionSink k2 = (ActionSink) obj;
                ((Integer) obj2).getClass();

                // The change flags come from the fixed 439, not from obj2, which is only
                // null-checked.
                int changedFlags = JsonBodies.updateChangedFlags(439);
                UiKit.labeledValue(titleValue2, msgValue2, color, k2, changedFlags);

                return unit;
            }

            default: {

                LayoutWrapper src = (LayoutWrapper) p1;
                UiModifier iconMod = (UiModifier) p0;
                ActionSink k3 = (ActionSink) obj;
                ((Integer) obj2).getClass();

                int changedFlags = JsonBodies.updateChangedFlags(1);

                IconComposables.icon(src, iconMod, color, k3, changedFlags);

                return unit;
            }
        }
    }

    /**
     * Stores variant as given; any value other than 0 or 1 takes the icon branch in invoke.
     */
    public ColorContentLambda(Object first, Object second, long color, int unused, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.color = color;
    }
}
