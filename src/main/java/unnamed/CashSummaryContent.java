/*
 * Renders one of two cash-register summary blocks as a composable lambda, chosen by the mode given
 * at construction. Mode 0 lays out a padded column of label and value rows for the shift session
 * and its cash totals. Any other mode lays out a per-tender reconciliation list under a section
 * header. Both branches follow the same node sequence: ask the composer whether to run, start a
 * node, create or reuse it, set measure policy, local map, key hash and modifier, emit the
 * children, then close the node with end(true). Every displayed value is read from the ShiftReport
 * held in state, and nothing is written back to it.
 */
package unnamed;

import java.util.List;

public final class CashSummaryContent implements TwoArgLambda {
    /**
     * Selects the branch in invoke: 0 gives the session summary, and any other value gives the
     * tender reconciliation.
     */
    public final int mode;
    /**
     * Report read on every invocation; its session, cashPosition and tenders supply all displayed
     * values.
     */
    public final ShiftReport state;

    public CashSummaryContent(ShiftReport shiftReport, int i) {
        this.mode = i;
        this.state = shiftReport;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ShiftReport state = this.state;
        switch (mode) {
            case 0: {
                ActionSink composer = (ActionSink) $composer;
                int $dirty = (Integer) $changed;
                // The body runs only when shouldExecute agrees. Its second argument is false
                // exactly when the low two bits of the flags equal 2: flags 6 gives 6 & 3 = 2, so
                // false, while flags 7 gives 3, so true.
                if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    Modifier modifier = HandlerInvoker.padding(SizeModifiers.base, 18.0F);
                    ColumnPolicy policy = ColumnPolicies.column(new SpacedArrangement(10.0F, new va(0)),
                            Alignments.start, composer, 6);
                    // The long composite key hash is folded to an int with Long.hashCode before
                    // setKeyHash stores it on the node.
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ObjectUtils.materialize(composer, modifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    // startNode must come before either createNode or useNode, and the matching
                    // end(true) after the rows closes this node.
                    composer.startNode();
                    // While the composer is inserting, a fresh node is built from the shared
                    // constructor; otherwise the existing node is reused and only the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setLocalMap, composer, localMap);
                    Integer hash = compositeKeyHash;
                    Updater.set(NodeSetters.setKeyHash, composer, hash);
                    Updater.reconcile(composer, NodeSetters.keyHashApplier);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    CashSession shift = state.session;
                    CashPosition totals = state.cashPosition;
                    // Rows appear top to bottom in call order, spaced 10 apart by the column
                    // arrangement. The session id and opening operator id are shown as they are,
                    // while the four money fields go through CashUi.formatMoney first.
                    CashUi.summaryRow("Turno", shift.sessionId, composer, 6);
                    CashUi.summaryRow("Operador apertura", state.session.openedByOperatorId, composer, 6);
                    CashUi.summaryRow("Fondo inicial", CashUi.formatMoney(totals.openingFloatMinor), composer, 6);
                    CashUi.summaryRow("Ingresos", CashUi.formatMoney(totals.paidInMinor), composer, 6);
                    CashUi.summaryRow("Retiros", CashUi.formatMoney(totals.paidOutMinor), composer, 6);
                    CashUi.summaryRow("Venta efectivo neta", CashUi.formatMoney(totals.cashSalesMinor), composer, 6);
                    composer.end(true);
                } else {
                    // On the skipped path this is the only call, so no node is started and no end
                    // is needed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ActionSink composer = (ActionSink) $composer;
                int $dirty = (Integer) $changed;
                if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    BaseModifier base = SizeModifiers.base;
                    // Unlike mode 0, the outer column uses Arrangements.top and no padding; each
                    // tender row below applies its own 16 by 9 padding instead.
                    ColumnPolicy policy = ColumnPolicies.column(Arrangements.top, Alignments.start,
                            composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ObjectUtils.materialize(composer, base);
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setLocalMap, composer, localMap);
                    Integer hash = compositeKeyHash;
                    Updater.set(NodeSetters.setKeyHash, composer, hash);
                    Updater.reconcile(composer, NodeSetters.keyHashApplier);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    CashUi.sectionHeader("CONCILIACIÓN POR MEDIO", "Ventas efectivas · devoluciones · posición neta", composer, 54);
                    // An empty tenders list shows one muted message instead of rows. Each branch
                    // opens a replace group with its own key and closes it with end(false) before
                    // the column node is closed.
                    if (state.tenders.isEmpty()) {
                        composer.startReplaceGroup(-1915778421);
                        long color = CashUi.mutedColor;
                        long fontSize = ComposeUtil.sp(12);
                        uy1.b("Sin movimientos para conciliar.", HandlerInvoker.padding(SizeModifiers.base, 16.0F), color,
                                fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1915590809);
                        // Each tender yields one row node followed by one horizontal divider, so n
                        // tenders produce n rows and n dividers, with a divider after the last row
                        // too.
                        for (TenderSummary item : (List<TenderSummary>) state.tenders) {
                            Modifier rowModifier = HandlerInvoker.paddingSymmetric(SizeModifiers.base, 16.0F, 9.0F);
                            RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(12.0F, new va(0)),
                                    Alignments.centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap rowLocalMap = composer.currentLocalMap();
                            Modifier rowMaterialized = ObjectUtils.materialize(composer, rowModifier);
                            NodeConstructor rowConstructor = NodeSetters.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                            Updater.set(NodeSetters.setLocalMap, composer, rowLocalMap);
                            Integer rowHash = rowKeyHash;
                            Updater.set(NodeSetters.setKeyHash, composer, rowHash);
                            Updater.reconcile(composer, NodeSetters.keyHashApplier);
                            Updater.set(NodeSetters.setModifier, composer, rowMaterialized);
                            // The label is chosen by the enum ordinal of item.type, from 0 for
                            // "EFECTIVO" through 4 for "GIFT CARD". Any other ordinal throws
                            // NoWhenBranchMatchedException, so a new enum constant needs its own
                            // case here.
                            int ordinal = item.type.ordinal();
                            String label;
                            switch (ordinal) {
                                case 0:
                                    label = "EFECTIVO";
                                    break;
                                case 1:
                                    label = "TARJETA";
                                    break;
                                case 2:
                                    label = "OTROS";
                                    break;
                                case 3:
                                    label = "FIDELIZACIÓN";
                                    break;
                                case 4:
                                    label = "GIFT CARD";
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            long labelColor = CashUi.labelColor;
                            long labelSize = ComposeUtil.sp(12);
                            TextWeight weight = TextWeight.strong;
                            // The label, sales, refunds and net texts all get equal weight 1.0
                            // within the row.
                            uy1.b(label, RowWeights.weight(1.0F), labelColor, labelSize, weight, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 1597824, 0, 262056);
                            String sales = "VENTAS ".concat(CashUi.formatMoney(item.salesMinor));
                            long valueColor = CashUi.mutedColor;
                            long salesSize = ComposeUtil.sp(13);
                            uy1.b(sales, RowWeights.weight(1.0F), valueColor, salesSize, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 24960, 0, 262120);
                            String refunds = "DEV. ".concat(CashUi.formatMoney(item.refundsMinor));
                            long refundsSize = ComposeUtil.sp(13);
                            uy1.b(refunds, RowWeights.weight(1.0F), valueColor, refundsSize, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 24960, 0, 262120);
                            // net() is called twice, once for the text and once for the colour. A
                            // negative value such as -250 selects negativeColor, while zero or any
                            // positive value selects positiveColor.
                            String net = "NETO ".concat(CashUi.formatMoney(item.net()));
                            long netColor = item.net() < 0L ? CashUi.negativeColor : CashUi.positiveColor;
                            long netSize = ComposeUtil.sp(12);
                            uy1.b(net, RowWeights.weight(1.0F), netColor, netSize, weight, 0L, new tv1(6), 0L, 0,
                                    false, 0, 0, null, composer, 1597440, 0, 261032);
                            composer.end(true);
                            // The divider is emitted after end(true) has closed the row, so it is
                            // a sibling of the row inside the column rather than its child.
                            Dividers.horizontal(null, 0.0F, CashUi.dividerColor, composer, 384);
                        }
                        // Closes the replace group of the list branch; the end(true) that follows
                        // then closes the outer column node.
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
