/*
 * Dispatches on variant to one of twenty bodies that use the two captured values and the two call
 * arguments. Most bodies take a k70 and an int as p1 and p2 and build Compose UI: a modifier
 * picker card, a terminal status panel, a tender difference line, and the choice between
 * enrollment and register screens. Several bodies only forward their values to another composable
 * with a fixed flag from fg0.I. Variant 7 dispatches on the type of an event object, variant 9
 * returns a measured result, and the default body fills a text context menu from a text selection.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Runs one of several two-argument lambda bodies, selected by `variant`.
public final class SwitchLambda implements q60 {
    public final int variant;
    /**
     * arg1 and arg2 are cast to a different type in each case, so the constructor's values must
     * match the types the chosen variant expects, or d throws ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;

    public SwitchLambda(int arity, int variant, Object arg1, Object arg2) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                    CatalogItem catalog = (CatalogItem) arg1;
                    pt0 patch = (pt0) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    ed pal = y71.r;
                    // Worked bits: with $changed equal to 2, the second argument is false; with 0,
                    // 1 or 3, it is true. The body runs only when c.S returns true; otherwise
                    // c.V() is called.
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        cr0 card = n4.Y(zq0.a, n4.O(c));
                        qk m = ok.a(new za(12f, new va(0)), pal, c, 6);
                        int $dirty = Long.hashCode(c.T);
                        o21 pe = c.l();
                        cr0 mat = xd0.T(c, card);
                        vm.c.getClass();
                        on set = um.b;
                        c.d0();
                        // Which of c.k(set) and c.n0() runs depends on the c.S field. The sf0.D
                        // and sf0.C calls that follow then apply the measure policy, the value
                        // from c.l(), the hash of c.T and the modifier, in that order.
                        if (c.S) c.k(set); else c.n0();
                        sf0.D(um.e, c, m);
                        sf0.D(um.d, c, pe);
                        sf0.D(um.f, c, $dirty);
                        sf0.C(c, um.g);
                        sf0.D(um.c, c, mat);
                        c.a0(-680078062);
                        // Each modifier group repeats the outer setup sequence with a smaller
                        // spacing. The c.p(false) and c.p(true) after the option loop close what
                        // this group opened, nested inside the outer card's pair.
                        for (ModifierGroup g : (List<ModifierGroup>) catalog.modifierGroups) {
                            qk m2 = ok.a(new za(4f, new va(0)), pal, c, 6);
                            int $dirty2 = Long.hashCode(c.T);
                            o21 pe2 = c.l();
                            cr0 mat2 = xd0.T(c, zq0.a);
                            vm.c.getClass();
                            on set2 = um.b;
                            c.d0();
                            if (c.S) c.k(set2); else c.n0();
                            sf0.D(um.e, c, m2);
                            sf0.D(um.d, c, pe2);
                            sf0.D(um.f, c, $dirty2);
                            sf0.C(c, um.g);
                            sf0.D(um.c, c, mat2);
                            // Locale.ROOT keeps the uppercase label the same whatever the device
                            // locale is.
                            String upperCase = g.label.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            g50 weight = g50.l;
                            uy1.b(upperCase, null, 0L, sf0.s(12), weight, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262062);
                            // The selection hint is built by HashUtils.concatRange from the
                            // group's minSelect and maxSelect with the two fixed strings.
                            uy1.b(HashUtils.concatRange(g.minSelect, g.maxSelect, "Selecciona ", "–"), null, PosScreensKt.secondaryTextColor, sf0.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 24960, 0, 262122);
                            c.a0(984117175);
                            for (ModifierOption o : (List<ModifierOption>) g.options) {
                                String groupId = g.groupId;
                                String optionId = o.optionId;
                                ModifierSelectionKey skey = new ModifierSelectionKey(groupId, optionId);
                                // An option counts as pressed when the patch set holds a key made
                                // from the group id and the option id, so the same option id under
                                // two groups is tracked separately.
                                boolean isPressed = ((Set) patch.getValue()).contains(skey);
                                u10 fc = up1.a;
                                boolean $dirty3 = c.f(patch) | c.g(isPressed);
                                boolean changed2 = c.f(skey) | c.h(g);
                                Object next = c.P();
                                // The toggle callback is cached on the composer and rebuilt only
                                // when patch, pressed state, key or group changed, or when nothing
                                // has been stored yet (bn.a).
                                if ($dirty3 || changed2 || next == bn.a) {
                                    next = new ModifierOptionToggle(isPressed, skey, g, patch);
                                    c.k0(next);
                                }
                                cr0 inper = np0.u(fc, false, null, null, (b60) next, 15);
                                td shape = xh1.G(c);
                                // Pressed chips use a fixed color literal and the others use
                                // neutralChipColor. The label content captures the same pressed
                                // flag, so color and label always agree.
                                st1.a(inper, ii1.a(2f), isPressed ? hs.c(4293390842L) : PosScreensKt.neutralChipColor, 0L, 0f, shape, r82.E(-921627431, new ModifierOptionLabel(isPressed, o), c), c, 12582912, 56);
                            }
                            c.p(false);
                            c.p(true);
                        }
                        c.p(false);
                        c.p(true);
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 1: {
                    RetailUiState kiosk = (RetailUiState) arg1;
                    KioskStatus d = (KioskStatus) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        u10 b1 = up1.c;
                        qk m = ok.a(bb.b, y71.r, c, 0);
                        int $dirty = Long.hashCode(c.T);
                        o21 pe = c.l();
                        cr0 mat = xd0.T(c, b1);
                        vm.c.getClass();
                        on set = um.b;
                        c.d0();
                        if (c.S) c.k(set); else c.n0();
                        sf0.D(um.e, c, m);
                        sf0.D(um.d, c, pe);
                        sf0.D(um.f, c, $dirty);
                        sf0.C(c, um.g);
                        sf0.D(um.c, c, mat);
                        PosScreensKt.InfoHeader("ESTADO DE TERMINAL", "Información verificada en este dispositivo", c, 54);
                        PosScreensKt.InfoRow("APLICACIÓN", "0.3.0 (3)", c, 6);
                        ClaimResult l = kiosk.license;
                        List list = kiosk.unresolvedPayments;
                        // License row: with a license, its code and status are joined by " · ";
                        // without one, it shows "SIN POLÍTICA".
                        PosScreensKt.InfoRow("LICENCIA", l != null ? HashUtils.concat(l.code, " · ", l.status) : "SIN POLÍTICA", c, 6);
                        // The cloud row text is chosen by js1.R applied to a fixed endpoint
                        // string.
                        PosScreensKt.InfoRow("MERIDIAN CLOUD", js1.R("https://pos-api.example") ? "MODO LOCAL" : "CONFIGURADO", c, 6);
                        FiscalPolicy policy = kiosk.fiscalPolicy;
                        String fiscalPolicy;
                        if (policy != null) {
                            boolean enabled = policy.enabled;
                            long version = policy.version;
                            if (enabled) {
                                String name = policy.providerId;
                                String modeName = policy.defaultDocumentType.name();
                                // Enabled policy: "V", the version, the provider id and the
                                // document type's enum name, joined with " · ". Disabled policy
                                // with version 4: "V4 · DESHABILITADA". No policy: "NO
                                // CONFIGURADA".
                                fiscalPolicy = HashUtils.concatBuilder(new StringBuilder("V").append(version).append(" · ").append(name), " · ", modeName);
                            } else {
                                StringBuilder text = new StringBuilder("V");
                                text.append(version);
                                text.append(" · DESHABILITADA");
                                fiscalPolicy = text.toString();
                            }
                        } else {
                            fiscalPolicy = "NO CONFIGURADA";
                        }
                        PosScreensKt.InfoRow("POLÍTICA FISCAL", fiscalPolicy, c, 6);
                        PosScreensKt.InfoRow("ALMACENAMIENTO", "CIFRADO · ANDROID KEYSTORE", c, 54);
                        PosScreensKt.InfoRow("SESIÓN DE CAJA", kiosk.sessionOpen ? "●  ABIERTA" : "●  CERRADA", c, 6);
                        // An empty list shows no differences; otherwise the list size is placed
                        // between the dot prefix and " PENDIENTE(S)".
                        PosScreensKt.InfoRow("PAGOS POR RESOLVER", list.isEmpty() ? "●  SIN DIFERENCIAS" : HashUtils.concatInt(list.size(), "●  ", " PENDIENTE(S)"), c, 6);
                        int rev;
                        String giftCardStatus;
                        // Gift card counters are checked in priority order: reviews, then reversal
                        // reviews, then queued reversals, then queued captures. Only the first
                        // positive count is shown. Example: 0 reviews, 0 reversal reviews and 2
                        // queued reversals show the queued-reversal text with 2; all zero shows
                        // "CONCILIADAS".
                        if (kiosk.giftCardReviews > 0) {
                            rev = kiosk.giftCardReviews;
                            giftCardStatus = HashUtils.concatInt(rev, "●  ", " REQUIERE(N) REVISIÓN");
                        } else {
                            rev = kiosk.giftCardReversalReviews;
                            if (rev > 0) {
                                giftCardStatus = HashUtils.concatInt(rev, "●  ", " REINTEGRO(S) REQUIEREN REVISIÓN");
                            } else {
                                rev = kiosk.pendingGiftCardReversals;
                                giftCardStatus = rev > 0 ? HashUtils.concatInt(rev, "●  ", " REINTEGRO(S) EN COLA")
                                        : kiosk.pendingGiftCardCaptures > 0
                                                ? HashUtils.concatInt(kiosk.pendingGiftCardCaptures, "●  ", " CAPTURA(S) EN COLA")
                                                : "●  CONCILIADAS";
                            }
                        }
                        PosScreensKt.InfoRow("GIFT CARDS", giftCardStatus, c, 6);
                        PosScreensKt.InfoRow("MODO KIOSCO", d.managed ? "●  ADMINISTRADO" : "NO APROVISIONADO", c, 6);
                        PosScreensKt.InfoRow("IMPRESORA / GAVETA", "USB ESC/POS · DETECCIÓN AUTOMÁTICA", c, 54);
                        // The weighted spacer takes the remaining height, which pushes the footer
                        // text to the bottom of the column.
                        ag0.b(c, new yh0(1f, true));
                        uy1.b("Los eventos técnicos y administrativos quedan registrados en la bitácora local.", np0.J(zq0.a, 14f), PosScreensKt.secondaryTextColor, sf0.s(13), null, 0L, null, 0L, 0, false, 0, 0, null, c, 25014, 0, 262120);
                        c.p(true);
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 2: {
                    cr0 m = (cr0) arg1;
                    m60 l = (m60) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    xd0.b(m, l, cc, fg0.I(1));
                    return l32.a;
                }
            case 3: {
                    np np1 = (np) arg1;
                    mp m = (mp) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    np1.a(m, cc, fg0.I(1));
                    return l32.a;
                }
            case 4: {
                    ms ms1 = (ms) arg1;
                    y2 y2 = (y2) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    ms1.a(y2, cc, fg0.I(1));
                    return l32.a;
                }
            case 5: {
                    aw1 source = (aw1) arg1;
                    qc t = (qc) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        boolean changed2 = c.f(source);
                        Object state = c.P();
                        if (changed2 || state == bn.a) {
                            state = tq1.b(new PropertyReferenceGroup(0, source, aw1.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 1));
                            c.k0(state);
                        }
                        // The cached state is rebuilt only when source changes or nothing is
                        // stored yet. It is a tq1.b value over a property reference to source's
                        // data, and its current value is read on every run.
                        ot.a(t, (zv1) ((tr1) state).getValue(), c, 0);
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 6: {
                    qc t = (qc) arg1;
                    zv1 zv = (zv1) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    ot.a(t, zv, cc, fg0.I(1));
                    return l32.a;
                }
            case 7: {
                    ca1 ciw = (ca1) arg1;
                    bq1 t = (bq1) arg2;
                    int group = (Integer) p1;
                    // In this case p1 is an Integer group number, not a composer, and p2 is an
                    // event whose type decides the action. An rg1 returns at once, and a type
                    // outside these four is ignored.
                    if (p2 instanceof km) {
                        km event = (km) p2;
                        ciw.f.b(event);
                    } else {
                        if (p2 instanceof rg1) {
                            return l32.a;
                        }
                        if (p2 instanceof p70) {
                            // For p70 and i81, xh1.M records the event with t and the group before
                            // the event is passed to ciw.e or its own c() runs.
                            xh1.M(t, group, p2);
                            ciw.e((p70) p2);
                        } else if (p2 instanceof i81) {
                            xh1.M(t, group, p2);
                            ((i81) p2).c();
                        }
                    }
                    return l32.a;
                }
            case 8: {
                    oj0 oj = (oj0) arg1;
                    nj0 nj = (nj0) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        pj0 catalogEntry = (pj0) oj.b.a();
                        int i;
                        // The stored index nj.c is reused only while it is below catalogEntry.a()
                        // and catalogEntry.b at that index still equals nj.a. Example: nj.c of 5
                        // with a() of 3 falls through to a search by nj.a.
                        if (nj.c < catalogEntry.a() && catalogEntry.b(nj.c).equals(nj.a)) {
                            i = nj.c;
                        } else {
                            i = catalogEntry.e(nj.a);
                            // A found index is written back into nj.c so the next run can skip the
                            // search; -1 leaves nj.c unchanged.
                            if (i != -1) nj.c = i;
                        }
                        if (i != -1) {
                            c.a0(-1664741271);
                            bg0.d(catalogEntry, oj.a, i, nj.a, c, 0);
                            c.p(false);
                        } else {
                            c.a0(-1664505826);
                            c.p(false);
                        }
                        boolean changed = c.h(nj);
                        Object state = c.P();
                        if (changed || state == bn.a) {
                            state = new SingleCaptureLambda(11, nj);
                            c.k0(state);
                        }
                        // xd0.g runs whether or not the entry was found, with a callback cached
                        // per nj.
                        xd0.g(nj.a, (m60) state, c);
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 9: {
                    oj0 oj = (oj0) arg1;
                    ni0 ni = (ni0) arg2;
                    ct1 state = (ct1) p1;
                    to constraints = (to) p2;
                    // Unlike the composing cases, this returns the result of ni.a rather than
                    // l32.a; p2 carries the constraints whose a field is passed on.
                    return ni.a(new rj0(oj, state), constraints.a);
                }
            case 10: {
                    xl xl1 = (xl) arg1;
                    tk0 r = (tk0) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        xl1.c(r, c, 0);
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 11: {
                    RetailUiState k = (RetailUiState) arg1;
                    b60 callback = (b60) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    PosScreensKt.RegisterActionPanel(k, callback, cc, fg0.I(49));
                    return l32.a;
                }
            case 12: {
                    TenderSummary t1 = (TenderSummary) arg1;
                    tr1 inputs = (pt0) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        // The counted amount is the text stored under the tender type's enum name,
                        // parsed by qs1.K. A missing entry, or a null result from qs1.K, counts as
                        // 0.
                        String raw = (String) ((Map) inputs.getValue()).get(t1.type.name());
                        Long counted = (raw != null ? qs1.K(raw) : null);
                        long charged = (counted != null ? counted.longValue() : 0L);
                        // Difference = counted minus t1.net(). Example: no entry and a net of 1200
                        // give formatAmount(-1200).
                        String sb = "Diferencia ".concat(PosScreensKt.formatAmount(charged - t1.net()));
                        uy1.b(sb, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 13: {
                    String key = (String) arg1;
                    m60 l = (m60) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    PosScreensKt.LabeledInput(key, l, cc, fg0.I(1));
                    return l32.a;
                }
            case 14: {
                    String real = (String) arg1;
                    b60 callback = (b60) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    PosScreensKt.LabeledButton(real, callback, cc, fg0.I(7));
                    return l32.a;
                }
            case 15: {
                    RetailUiState k = (RetailUiState) arg1;
                    xl r = (xl) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    PosScreensKt.RegisterContentPanel(k, r, cc, fg0.I(49));
                    return l32.a;
                }
            case 16: {
                    RegisterViewModel vm = (RegisterViewModel) arg1;
                    tr1 registerViewModelState = (tr1) arg2;
                    k70 c = (k70) p1;
                    int $changed = (Integer) p2;
                    if (c.S($changed & 1, ($changed & 3) != 2)) {
                        // getValue is read per use; enrollment shows EnrollmentScreen and every
                        // other screen shows RegisterScreen, each under its own group key.
                        if (((RetailUiState) registerViewModelState.getValue()).screen == SaleTab.ENROLLMENT) {
                            c.a0(-1423971336);
                            PosScreensKt.EnrollmentScreen((RetailUiState) registerViewModelState.getValue(), vm, c, 0);
                            c.p(false);
                        } else {
                            c.a0(-1423969420);
                            PosScreensKt.RegisterScreen((RetailUiState) registerViewModelState.getValue(), vm, c, 0);
                            c.p(false);
                        }
                    } else {
                        c.V();
                    }
                    return l32.a;
                }
            case 17: {
                    cr0 m = (cr0) arg1;
                    xl f = (xl) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    rf0.c(m, f, cc, fg0.I(49));
                    return l32.a;
                }
            case 18: {
                    al1 h = (al1) arg1;
                    Drawable d = (Drawable) arg2;
                    k70 cc = (k70) p1;
                    ((Integer) p2).getClass();
                    h.g(d, cc, fg0.I(49));
                    return l32.a;
                }
            default: {
                    ay1 state = (ay1) arg1;
                    yq scope = (yq) arg2;
                    xv1 ds = (xv1) p1;
                    Context context = (Context) p2;
                    boolean editable = state.h();
                    da selectionData = state.k();
                    TextClassification selection = null;
                    String selectedText = selectionData != null ? selectionData.f : null;
                    ez1 selectionRange = state.w;
                    // The selection range packs two ints into one long, start in the high 32 bits
                    // and end in the low 32. Example: (3 << 32) | 7 gives 3 and 7, each mapped
                    // through state.b.k before ig0.e combines them.
                    ez1 globalRange = selectionRange != null
                            ? new ez1(ig0.e(state.b.k((int) (selectionRange.a >> 32)), state.b.k((int) (selectionRange.a & 0xFFFFFFFFL))))
                            : null;
                    z31 toolbar = state.j;
                    TripleCaptureLambda selectAction = new TripleCaptureLambda(state, scope, context, 11);
                    xy fallback = e41.a;
                    // The classification path needs API 28 or above, a selected text, a range and
                    // a c41 toolbar. In every other case only the select items are added, and
                    // rf0.e is added only when both text and range exist.
                    if (Build.VERSION.SDK_INT >= 28
                            && selectedText != null && globalRange != null
                            && toolbar != null
                            && toolbar instanceof c41) {
                        c41 adapter = (c41) toolbar;
                        long entity = globalRange.a;
                        Object delegate = adapter.h;
                        du0 pending = adapter.e;
                        // A cached classification is reused only when its range and text match the
                        // current selection. The pending value is cleared after the check whether
                        // or not the cache matched.
                        if (pending.f()) {
                            wv1 cached = (wv1) adapter.g.getValue();
                            if (cached != null && ez1.b(entity, cached.b) && xd0.p(selectedText, cached.a)) {
                                selection = cached.c;
                            }
                            pending.a(null);
                        }
                        if (selection == null) {
                            selectAction.invoke(ds);
                        } else {
                            // With actions, the item for action 0 goes first. Without actions, an
                            // item with index -1 is added only if the classification has an icon
                            // or label and also an intent or click listener.
                            if (!selection.getActions().isEmpty()) {
                                ds.a.a(new nw1(delegate, selection, 0));
                            } else if ((selection.getIcon() != null || !TextUtils.isEmpty(selection.getLabel()))
                                    && (selection.getIntent() != null || selection.getOnClickListener() != null)) {
                                ds.a.a(new nw1(delegate, selection, -1));
                            }
                            selectAction.invoke(ds);
                            List<RemoteAction> actions = selection.getActions();
                            int size = actions.size();
                            for (int i = 0; i < size; i++) {
                                RemoteAction action = actions.get(i);
                                // The items for indexes 1 and up come after the select items, so
                                // only action 0 appears before them.
                                if (i > 0) {
                                    ds.a.a(new nw1(delegate, selection, i));
                                }
                            }
                        }
                        // rf0.e runs after all classification items, for both the cached and
                        // uncached branches.
                        rf0.e(ds, context, editable, selectedText, globalRange.a);
                    } else {
                        selectAction.invoke(ds);
                        if (selectedText != null && globalRange != null) {
                            rf0.e(ds, context, editable, selectedText, globalRange.a);
                        }
                    }
                    return l32.a;
                }
        }
    }

    /**
     * Builds the same state as the four-argument constructor, from the variant and the two
     * captured values.
     */
    public SwitchLambda(int variant, Object arg1, Object arg2) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
