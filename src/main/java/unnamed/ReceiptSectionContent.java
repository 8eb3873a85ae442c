/*
 * Renders one of 30 branches of Spanish-language point-of-sale content, picked by the kind value
 * fixed at construction, all through the single two-argument method d. Kinds 0, 1, 2 and 5 run a
 * bracketed sequence on the sink: d0, a k or n0 call, five sf0 writes, their labels, then p(true).
 * Most other kinds write a single uy1.b label. Kind 3 instead joins a string with an nq value.
 * Every label branch first asks the sink's S method whether to run and calls V otherwise, and
 * every branch except kind 3 returns l32.a.
 */
package unnamed;

import java.util.List;

// Composable content lambdas for the point-of-sale screens, chosen by kind.
public final class ReceiptSectionContent implements q60 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 pick a case, and any other
     * value, negative ones included, falls to the default Supervisor label.
     */
    public final int kind;

    public ReceiptSectionContent(int i) {
        this.kind = i;
    }

    /**
     * For every kind except 3, obj must be a k70 and obj2 an Integer: a wrong type throws
     * ClassCastException, and a null obj2 throws NullPointerException on unboxing. Kind 3 expects
     * a String and an nq instead.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        // Locals shared by the branches below. bb.a feeds the row policy of kinds 1 and 5, zq0.a
        // is passed to up1.m and np0.J, and l32.a is what every label branch returns.
        wa rowArrangement = bb.a;
        zq0 emptyModifier = zq0.a;
        l32 unit = l32.a;
        switch (this.kind) {
            case 0: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                // S receives bit 0 of the flags and whether their two low bits differ from 2. For
                // example, flags 2 give S(0, false), flags 3 give S(1, true) and flags 0 give S(0,
                // true). When S returns false the whole body is skipped and V runs instead, so no
                // labels are written on that call.
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Padding 14 through np0.J on up1.a; kind 2 builds the same panel with 12.
                    cr0 padded = np0.J(up1.a, 14.0F);
                    // ok.a gets a za built with 5.0F, where kind 2 passes 3.0F, together with
                    // y71.r, the sink and 6.
                    qk columnPolicy = ok.a(new za(5.0F, new va(0)), y71.r, actionSink, 6);
                    // Long.hashCode folds T into an int as the XOR of its high and low 32 bits.
                    // The result is written under um.f below.
                    int hashCode = Long.hashCode(actionSink.T);
                    o21 locals = actionSink.l();
                    cr0 materialized = xd0.T(actionSink, padded);
                    // The getClass call only forces a NullPointerException if vm.c is null; its
                    // value is discarded before um.b is read.
                    vm.c.getClass();
                    on factory = um.b;
                    // Everything from here to the closing p(true) runs after d0. Keep new labels
                    // inside that span and keep both calls in place.
                    actionSink.d0();
                    // This reads the S field, not the S method. When the field is true, the
                    // factory um.b is passed to k; otherwise n0 is called.
                    if (actionSink.S) {
                        actionSink.k(factory);
                    } else {
                        actionSink.n0();
                    }
                    // The five writes pair, in this order, um.e with the column policy, um.d with
                    // locals, um.f with the hash, um.g through sf0.C, and um.c with the
                    // materialized modifier. Kinds 1, 2 and 5 repeat exactly this order.
                    sf0.D(um.e, actionSink, columnPolicy);
                    sf0.D(um.d, actionSink, locals);
                    // Autoboxed so that sf0.D receives an Integer.
                    Integer integer = hashCode;
                    sf0.D(um.f, actionSink, integer);
                    sf0.C(actionSink, um.g);
                    sf0.D(um.c, actionSink, materialized);
                    // The heading uses ink color at size 12 with g50.l and sf0.r(0.7). The sage
                    // line after it states the four-card limit and that codes are not stored; this
                    // branch only displays that text.
                    uy1.b("GIFT CARD ENIX · AUTORIZACIÓN CLOUD", null, PosScreensKt.ColorInk, sf0.s(12), g50.l, sf0.r(0.7), null, 0L, 0, false, 0, 0, null, actionSink, 102261126, 0, 261802);
                    uy1.b("Distribuye el cobro entre hasta 4 Gift Cards y, si queda saldo, efectivo o un medio externo. Los códigos nunca se guardan.", null, PosScreensKt.ColorSage, sf0.s(12), null, 0L, null, sf0.s(15), 0, false, 0, 0, null, actionSink, 24966, 48, 260074);
                    // Ends the d0 span. Kind 5 calls p(false) first for its inner a0 span.
                    actionSink.p(true);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 1: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // np0.K takes two paddings, 14 and 7, where the panel kinds use np0.J with
                    // one.
                    cr0 padded = np0.K(up1.a, 14.0F, 7.0F);
                    // The row policy from bb.a and y71.o, built the same way in kind 5.
                    mi1 rowPolicy = li1.a(rowArrangement, y71.o, actionSink, 0);
                    int hashCode = Long.hashCode(actionSink.T);
                    o21 locals = actionSink.l();
                    cr0 materialized = xd0.T(actionSink, padded);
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
                    Integer integer = hashCode;
                    sf0.D(um.f, actionSink, integer);
                    sf0.C(actionSink, um.g);
                    sf0.D(um.c, actionSink, materialized);
                    // Color and weight are taken once and shared by all three header cells, while
                    // the font size is recomputed for each cell.
                    long sage = PosScreensKt.ColorSage;
                    long fontSize = sf0.s(12);
                    g50 weight = g50.l;
                    // ARTÍCULO gets yh0(1.0F, true). CANT. and IMPORTE instead get up1.m with 46
                    // and 78 plus tv1 values 3 and 6, so changing one column's settings does not
                    // affect the others.
                    uy1.b("ARTÍCULO", new yh0(1.0F, true), sage, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597830, 0, 262056);
                    long quantitySize = sf0.s(12);
                    uy1.b("CANT.", up1.m(emptyModifier, 46.0F), sage, quantitySize, weight, 0L, new tv1(3), 0L, 0, false, 0, 0, null, actionSink, 1597878, 0, 261032);
                    long amountSize = sf0.s(12);
                    uy1.b("IMPORTE", up1.m(emptyModifier, 78.0F), sage, amountSize, weight, 0L, new tv1(6), 0L, 0, false, 0, 0, null, actionSink, 1597878, 0, 261032);
                    actionSink.p(true);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 2: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Same panel as kind 0, but with padding 12 and 3.0F in place of 14 and 5.0F.
                    // Its second line passes 0L where kind 0 passes sf0.s(15).
                    cr0 padded = np0.J(up1.a, 12.0F);
                    qk columnPolicy = ok.a(new za(3.0F, new va(0)), y71.r, actionSink, 6);
                    int hashCode = Long.hashCode(actionSink.T);
                    o21 locals = actionSink.l();
                    cr0 materialized = xd0.T(actionSink, padded);
                    vm.c.getClass();
                    on factory = um.b;
                    actionSink.d0();
                    if (actionSink.S) {
                        actionSink.k(factory);
                    } else {
                        actionSink.n0();
                    }
                    sf0.D(um.e, actionSink, columnPolicy);
                    sf0.D(um.d, actionSink, locals);
                    Integer integer = hashCode;
                    sf0.D(um.f, actionSink, integer);
                    sf0.C(actionSink, um.g);
                    sf0.D(um.c, actionSink, materialized);
                    uy1.b("PAGO DIVIDIDO · TARJETA + EFECTIVO", null, PosScreensKt.ColorInk, sf0.s(12), g50.l, sf0.r(0.7), null, 0L, 0, false, 0, 0, null, actionSink, 102261126, 0, 261802);
                    uy1.b("Registra primero la aprobación del POS externo y completa el saldo en efectivo.", null, PosScreensKt.ColorSage, sf0.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 24966, 0, 262122);
                    actionSink.p(true);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 3: {
                String str = (String) obj;
                nq nqVar = (nq) obj2;
                // Calling getClass on both arguments forces a NullPointerException for a null
                // string or nq before any joining is done.
                str.getClass();
                nqVar.getClass();
                // An empty str yields just nq.toString(); otherwise the result is str, then ", ",
                // then nq. For example, "" with A gives "A", and "A" with B gives "A, B". The
                // String is returned instead of l32.a.
                return str.length() == 0 ? nqVar.toString() : new StringBuilder(str).append(", ").append(nqVar).toString();
            }
            case 4: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // A single label with g50.l and 0L for color and size. Kind 7 uses the same
                    // call shape with another caption.
                    uy1.b("CUPONES DE LA TRANSACCIÓN", null, 0L, 0L, g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1572870, 0, 262078);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 5: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike kinds 0 to 2, the padding of 12 wraps zq0.a rather than up1.a.
                    cr0 padded = np0.J(emptyModifier, 12.0F);
                    mi1 rowPolicy = li1.a(rowArrangement, y71.o, actionSink, 0);
                    int hashCode = Long.hashCode(actionSink.T);
                    o21 locals = actionSink.l();
                    cr0 materialized = xd0.T(actionSink, padded);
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
                    Integer integer = hashCode;
                    sf0.D(um.f, actionSink, integer);
                    sf0.C(actionSink, um.g);
                    sf0.D(um.c, actionSink, materialized);
                    // a0 is called before the loop and p(false) after it, all nested inside the
                    // outer d0 and p(true) span; keep both calls around the loop.
                    actionSink.a0(-1121411720);
                    // The cast assumes n4.D returns a List of String. Each header gets yh0(1.0F,
                    // true), color ck.c, size 12 and g50.k, so adding a string to the array adds
                    // one more header cell with the same settings.
                    for (String header : (List<String>) n4.D(new String[]{"FECHA / HORA", "TRANSACCIÓN", "LÍNEAS", "TOTAL", "ESTADO", "ACCIÓN"})) {
                        long headerColor = ck.c;
                        long fontSize = sf0.s(12);
                        g50 weight = g50.k;
                        uy1.b(header, new yh0(1.0F, true), headerColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597824, 0, 262056);
                    }
                    // p(false) answers a0 and must come before p(true), which answers d0.
                    actionSink.p(false);
                    actionSink.p(true);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 6: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Size 13, and a 1 in the eleventh argument; every other label in this method
                    // passes 0 there.
                    uy1.b("Código o SKU", null, 0L, sf0.s(13), null, 0L, null, 0L, 0, false, 1, 0, null, actionSink, 24582, 24576, 245742);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 7: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("AUTORIZACIÓN COMERCIAL", null, 0L, 0L, g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1572870, 0, 262078);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 8: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // A text-only label. Kinds 9, 10, 18, 19, 20, 28 and the default branch make
                    // the identical call with other captions.
                    uy1.b("Descuento venta", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 9: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("Cambiar precio", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 10: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // The 50 percent cap exists only in the caption; nothing in this branch checks
                    // a value.
                    uy1.b("Descuento % (máximo 50)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 11: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Size 12 with g50.l. Kinds 12 through 16 repeat this exact call with other
                    // captions.
                    uy1.b("BOLETA", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 12: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("FACTURA", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 13: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("$  EFECTIVO", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 14: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // The leading symbols in kinds 14 to 16 are part of the caption string itself.
                    uy1.b("▣  TARJETA · POS EXTERNO", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 15: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("◫  PAGO DIVIDIDO", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 16: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("▰  GIFT CARD", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 17: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // hs.c is applied to this same literal in kinds 23 and 24. All three branches
                    // also pad their text by 12 through np0.J on zq0.a.
                    long warningColor = hs.c(4287837965L);
                    long fontSize = sf0.s(12);
                    // The caption says card data is neither processed nor stored; this branch only
                    // displays that text.
                    uy1.b("Confirma sólo después de que el POS externo indique APROBADO. Nortex no procesa ni almacena datos de tarjeta.", np0.J(emptyModifier, 12.0F), warningColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 25014, 0, 262120);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 18: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("Código ENIX", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 19: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("Monto a utilizar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 20: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("$ ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 21: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Size 11, the smallest used here, shared only with kind 22.
                    uy1.b("TARJETA", null, 0L, sf0.s(11), null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 24582, 0, 262126);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 22: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("EFECTIVO", null, 0L, sf0.s(11), null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 24582, 0, 262126);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 23: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    long warningColor = hs.c(4287837965L);
                    long fontSize = sf0.s(12);
                    // Same warning styling as kind 17. The caption describes marking a sale for
                    // reconciliation, which nothing in this branch does.
                    uy1.b("REQUIERE CONEXIÓN · si la respuesta es incierta, la venta queda identificada para conciliación y no debe cobrarse nuevamente.", np0.J(emptyModifier, 12.0F), warningColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 25014, 0, 262120);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 24: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    long warningColor = hs.c(4287837965L);
                    long fontSize = sf0.s(12);
                    uy1.b("No confirmes mientras el proveedor externo muestre un estado pendiente o desconocido.", np0.J(emptyModifier, 12.0F), warningColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 25014, 0, 262120);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 25: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Uses g50.k, where the other size-12 captions with a weight pass g50.l.
                    uy1.b("SIN FONDO DE EFECTIVO", null, 0L, sf0.s(12), g50.k, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 26: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    // Size 13 with g50.l, shared with kind 27.
                    uy1.b("AJUSTE", null, 0L, sf0.s(13), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 27: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("CONTEO FÍSICO", null, 0L, sf0.s(13), g50.l, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 1597446, 0, 262062);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            case 28: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("SKU", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
            // Reached for every kind outside 0 to 28, negative values included.
            default: {
                k70 actionSink = (k70) obj;
                int intValue = (Integer) obj2;
                if (actionSink.S(intValue & 1, (intValue & 3) != 2)) {
                    uy1.b("Supervisor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionSink, 6, 0, 262142);
                } else {
                    actionSink.V();
                }
                return unit;
            }
        }
    }
}
