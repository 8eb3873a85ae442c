/*
 * Draws a padded column that shows how a total is split across sale tenders: a bold heading, one
 * rounded card per tender built by DevolutionPaymentContent, and a summary row only when there are
 * two or more tenders. Each card's amount is read from allocations.refundableByTenderId. palette,
 * labels and assignedAmount are passed unchanged to every card. When changed.shouldExecute
 * declines, the whole body is skipped with skipGroup and nothing is emitted.
 */
package unnamed;

import java.util.ArrayList;

public final class AssignmentDistributionContent implements ThreeArgFunction {
    public final ArrayList assignments;
    public final long totalAmount;
    public final long assignedAmount;
    public final RetailUiState allocations;
    public final MutableState palette;
    public final MutableState labels;

    public AssignmentDistributionContent(final ArrayList assignments, final long totalAmount, final long assignedAmount, final RetailUiState allocations, final MutableState colors, final MutableState labels) {
        this.assignments = assignments;
        this.totalAmount = totalAmount;
        this.assignedAmount = assignedAmount;
        this.allocations = allocations;
        this.palette = colors;
        this.labels = labels;
    }

    /**
     * Receives the column scope, the ActionSink and an Integer of change flags, and always returns
     * kotlin.Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ContentScope columnScope = (ContentScope)o;
        final ActionSink changed = (ActionSink)o2;
        final int changedFlags = (Integer)o3;
        if (changed.shouldExecute(changedFlags & 0x1, (changedFlags & 0x11) != 0x10)) {
            final UiModifier modifier = Paddings.sides(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 13);
            final LayoutPolicy shape = ColumnLayout.measurePolicy(new SpacedArrangement(7.0f, new va(0)), Alignments.START, changed, 6);
            final int hash = Long.hashCode(changed.keyHash);
            final LocalsMap locals = changed.currentLocals();
            final UiModifier materialized = ModifierMaterializer.materialize(changed, modifier);
            final NodeConstructor factory = NodeSetters.constructor;
            // startNode opens the column node. A new node is built from the constructor only while
            // inserting; otherwise the existing node is reused. The setters below then apply the
            // measure policy, locals, key hash and modifier to it, and the final endGroup(true)
            // closes it.
            changed.startNode();
            if (changed.isInserting) {
                changed.createNode(factory);
            }
            else {
                changed.reuseNode();
            }
            ComposeSupport.set(NodeSetters.setMeasurePolicy, changed, shape);
            ComposeSupport.set(NodeSetters.setLocalValues, changed, locals);
            final Integer boxedHash = hash;
            ComposeSupport.set(NodeSetters.setKeyHash, changed, boxedHash);
            ComposeSupport.applyHash(changed, NodeSetters.keyHashApplier);
            ComposeSupport.set(NodeSetters.setModifier, changed, materialized);
            uy1.b("DISTRIBUCIÓN POR MEDIO", null, PosScreensKt.ColorSage, ComposeSupport.sp(13), ButtonStyle.bold, ComposeSupport.spFromDouble(0.7), null, 0L, 0, false, 0, 0, null, changed, 102261126, 0, 261802);
            // The loop of cards sits in its own group, closed right after the loop, so any number
            // of tenders stays inside one group.
            changed.startGroup(1010265049);
            final ArrayList assignments = this.assignments;
            final int size = assignments.size();
            for (int i = 0; i < size; i++) {
                final SaleTender saleTender = (SaleTender)assignments.get(i);
                final RetailUiState allocations = this.allocations;
                // A tender with no entry in refundableByTenderId is shown with 0 available.
                final Long assigned = (Long)allocations.refundableByTenderId.get(saleTender.tenderId);
                long longValue;
                if (assigned != null) {
                    longValue = assigned.longValue();
                }
                else {
                    longValue = 0L;
                }
                final long cardColor = ColorUtils.fromArgb(4294244088L);
                // Each card receives the whole assignment list as well as this tender's amount, so
                // the card can read both.
                Surfaces.surface(null, Shapes.rounded(2.0f), cardColor, 0L, 0.0f, xh1.G(changed), UiHelpers.composableLambda(988502243, new DevolutionPaymentContent(assignments, saleTender, this.palette, this.assignedAmount, this.labels, allocations, longValue), changed), changed, 12583296, 57);
            }
            changed.endGroup(false);
            // The summary row appears only with two or more tenders. With a single tender, the
            // other branch opens a group with a different key and leaves it empty, so the one
            // endGroup(false) after the branches closes whichever group was opened.
            if (assignments.size() > 1) {
                changed.startGroup(1010341879);
                final String s = "PENDIENTE DE ASIGNAR";
                final long assignedAmount = this.assignedAmount;
                final long totalAmount = this.totalAmount;
                String status;
                // The complete label is chosen only on exact equality; a shortfall and an excess
                // both get the pending label. For example, with a total of 10000, assigned 7000
                // shows pending with 3000, and assigned 12000 shows pending with 2000, because the
                // difference is absolute.
                if (totalAmount == assignedAmount) {
                    status = "ASIGNACIÓN COMPLETA";
                }
                else {
                    status = s;
                }
                final long difference = Math.abs(assignedAmount - totalAmount);
                PosScreensKt.InfoRow(status, PosScreensKt.formatClp(difference), changed, 0);
            }
            else {
                changed.startGroup(1255970368);
            }
            changed.endGroup(false);
            changed.endGroup(true);
        }
        else {
            changed.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
