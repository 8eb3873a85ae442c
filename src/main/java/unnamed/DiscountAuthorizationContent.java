/*
 * Emits, through the sink passed as composer, a discount authorization form. It holds a note, two
 * toggles over enabledState and one selectable entry per eligible operator. Then come either the
 * cart lines with a new price button or a single unit price field, and last a supervisor PIN
 * field. Each state is read with getValue to decide what is marked and is handed to the action
 * objects that write it. Each a0 call is later matched by p(false) and each d0 block by p(true),
 * so edits must keep those pairs together.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

import java.util.ArrayList;
import java.util.Iterator;

public final class DiscountAuthorizationContent implements q60 {
    public final RetailUiState model;
    public final pt0 enabledState;
    public final pt0 filterState;
    public final pt0 unitPriceState;
    public final pt0 searchState;
    public final pt0 priceState;
    public final pt0 pinState;

    public DiscountAuthorizationContent(RetailUiState model, pt0 enabledState, pt0 filterState, pt0 unitPriceState, pt0 searchState, pt0 priceState, pt0 pinState) {
        this.model = model;
        this.enabledState = enabledState;
        this.filterState = filterState;
        this.unitPriceState = unitPriceState;
        this.searchState = searchState;
        this.priceState = priceState;
        this.pinState = pinState;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        k70 sink = (k70) composer;
        int intValue = (Integer) changed;
        // sink.S gets bit 0 of changed and whether its low two bits differ from 2; for changed = 2
        // that is 0 and false. When S returns false nothing is emitted and only sink.V() runs.
        if (sink.S(intValue & 1, (intValue & 3) != 2)) {
            // The outer container uses spacing 10f and y71.r. Its hash, layout and modifier are
            // read from the sink before d0 and written after it through the um setters, in this
            // fixed order.
            qk shape = ok.a(new za(10.0f, new va(0)), y71.r, sink, 6);
            int hash = Long.hashCode(sink.T);
            o21 layout = sink.l();
            zq0 spacing = zq0.a;
            cr0 modifier = xd0.T(sink, spacing);
            vm.c.getClass();
            on content = um.b;
            sink.d0();
            // When the sink's S field is set, the content factory goes to k; otherwise n0 is
            // called. The setters below run in either case.
            if (sink.S) {
                sink.k(content);
            } else {
                sink.n0();
            }
            l9 setter = um.e;
            sf0.D(setter, sink, shape);
            l9 layoutSetter = um.d;
            sf0.D(layoutSetter, sink, layout);
            Integer hashValue = Integer.valueOf(hash);
            l9 hashSetter = um.f;
            sf0.D(hashSetter, sink, hashValue);
            s3 modifierSetter = um.g;
            sf0.C(sink, modifierSetter);
            l9 modifierSetterValue = um.c;
            sf0.D(modifierSetterValue, sink, modifier);
            // The note is drawn in ColorSage at size 13 and says the discount is recorded on each
            // line with the authorizing operator.
            uy1.b("El descuento quedará registrado en cada línea con el operador que lo autorizó.", null, PosScreensKt.ColorSage, sf0.s(13), null, 0L, null, 0L, 0, false, 0, 0, null, sink, 24966, 0, 262122);
            // An inner row with spacing 8f holds the two toggles and repeats the same open-and-set
            // sequence, with ty0.t covering the hash and modifier setters.
            mi1 rowPolicy = li1.a(new za(8.0f, new va(0)), y71.o, sink, 6);
            int hashCode1 = Long.hashCode(sink.T);
            o21 layout1 = sink.l();
            cr0 modifier1 = xd0.T(sink, spacing);
            sink.d0();
            if (sink.S) {
                sink.k(content);
            } else {
                sink.n0();
            }
            sf0.D(setter, sink, rowPolicy);
            sf0.D(layoutSetter, sink, layout1);
            ty0.t(hashCode1, sink, hashSetter, sink, modifierSetter);
            sf0.D(modifierSetterValue, sink, modifier1);
            pt0 enabled = this.enabledState;
            boolean notEnabled = !((Boolean) enabled.getValue()).booleanValue();
            // The value from P() is kept unless it is the bn.a marker, in which case a new action
            // over enabledState is built and stored with k0. This toggle is marked when enabled is
            // false.
            Object disableAction = sink.P();
            al1 empty = bn.a;
            if (disableAction == empty) {
                disableAction = new PaymentStateAction(enabled, 29);
                sink.k0(disableAction);
            }
            yi.b(notEnabled, (b60) disableAction, ca2.L, null, false, null, null, null, null, sink, 432, 4088);
            boolean isEnabled = ((Boolean) enabled.getValue()).booleanValue();
            Object enableAction = sink.P();
            if (enableAction == empty) {
                // The second toggle is built over the same enabledState and is marked when it is
                // true, so the pair shows opposite states.
                enableAction = new SetFlagLambda(enabled, 0);
                sink.k0(enableAction);
            }
            yi.b(isEnabled, (b60) enableAction, ca2.M, null, false, null, null, null, null, sink, 432, 4088);
            sink.p(true);
            // Opens the group for the operator list, which p(false) closes after the loop.
            sink.a0(18362902);
            RetailUiState model = this.model;
            Iterable operators = model.operators;
            ArrayList eligible = new ArrayList();
            // Only active operators that are not plain cashiers can authorize
            for (Object obj : operators) {
                Object element = obj;
                OperatorRecord operator = (OperatorRecord) element;
                if (!xd0.p(operator.role.name(), "CASHIER") && operator.active) {
                    eligible.add(element);
                }
            }
            // Eligible operators keep the order of model.operators, and an empty result emits no
            // entries.
            int size = eligible.size();
            int i = 0;
            while (i < size) {
                Object entry = eligible.get(i);
                i++;
                OperatorRecord operator = (OperatorRecord) entry;
                pt0 filter = this.filterState;
                // An operator shows as selected when filterState equals operator.operatorId.
                boolean p = xd0.p((String) filter.getValue(), operator.operatorId);
                boolean h = sink.h(operator);
                Object selectAction = sink.P();
                // Here the action is also rebuilt whenever sink.h(operator) returns true, not only
                // when the slot holds bn.a.
                if (h || selectAction == empty) {
                    selectAction = new ItemSelectAction(operator, filter, 1);
                    sink.k0(selectAction);
                }
                yi.b(p, (b60) selectAction, r82.E(-582872721, new ItemLabelContent(operator, 1), sink), null, false, null, null, null, null, sink, 384, 4088);
            }
            sink.p(false);
            // enabledState picks the branch: true shows the cart lines and the new price button,
            // false shows the unit price field. Each branch opens with its own a0 key and ends
            // with p(false).
            if (((Boolean) enabled.getValue()).booleanValue()) {
                sink.a0(569637216);
                sink.a0(18376204);
                Iterator iterator = model.cart.iterator();
                pt0 priceState = this.priceState;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    Object element = iterator.next();
                    CartLine saleLine = (CartLine) element;
                    pt0 searchState = this.searchState;
                    // A cart line shows as selected when searchState equals saleLine.item.sku.
                    boolean p = xd0.p((String) searchState.getValue(), saleLine.item.sku);
                    boolean h = sink.h(saleLine);
                    Object lineAction = sink.P();
                    if (h || lineAction == empty) {
                        // Each line's action gets searchState and priceState. It is rebuilt when
                        // sink.h(saleLine) returns true or when the slot holds bn.a.
                        lineAction = new DispatchTask(saleLine, searchState, priceState, 11);
                        sink.k0(lineAction);
                    }
                    yi.b(p, (b60) lineAction, r82.E(-769324384, new LineLabelContent(20, saleLine), sink), null, false, null, null, null, null, sink, 384, 4088);
                }
                sink.p(false);
                String value = (String) priceState.getValue();
                Object priceChange = sink.P();
                if (priceChange == empty) {
                    priceChange = new StateWriter(priceState, 10);
                    sink.k0(priceChange);
                }
                PosScreensKt.ActionButton(value, (m60) priceChange, "Nuevo precio unitario", sink, 432);
                sink.p(false);
            } else {
                sink.a0(18370168);
                pt0 unitPriceState = this.unitPriceState;
                String value = (String) unitPriceState.getValue();
                Object unitPriceChange = sink.P();
                if (unitPriceChange == empty) {
                    unitPriceChange = new StateWriter(unitPriceState, 9);
                    sink.k0(unitPriceChange);
                }
                Input2.InputField(value, (m60) unitPriceChange, null, false, null, ca2.N, null, null, null, null, null, null, null, true, 0, 0, null, null, sink, 1572912, 12582912, 8257468);
                sink.p(false);
            }
            // The PIN field comes after both branches, and the p(true) that follows it ends the
            // outer container.
            pt0 pinState = this.pinState;
            String value = (String) pinState.getValue();
            Object pinChange = sink.P();
            if (pinChange == empty) {
                pinChange = new StateWriter(pinState, 11);
                sink.k0(pinChange);
            }
            PosScreensKt.SectionCard(value, (m60) pinChange, "PIN supervisor", sink, 432);
            sink.p(true);
        } else {
            sink.V();
        }
        return l32.a;
    }
}
