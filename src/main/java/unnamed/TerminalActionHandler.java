/*
 * Makes one uy1.b call with a fixed label, chosen by a switch on the index set at construction.
 * Every branch casts its three arguments the same way and tests composer.S with the changed flags.
 * If the test passes it calls uy1.b with a label and styling arguments, and otherwise it calls
 * composer.V. Every branch returns l32.a.
 */
package unnamed;

public final class TerminalActionHandler implements r60 {
    /**
     * Values 0 through 16 select their own branch. Any other value, including negative ones, falls
     * to the default branch with APLICAR CUPÓN.
     */
    public final int index;

    public TerminalActionHandler(int index) {
        this.index = index;
    }

    // Each index passes a different button label to uy1.b.
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        int index = this.index;
        // The same l32.a object is returned from every branch, whether or not uy1.b ran.
        l32 unit = l32.a;
        // z is never reassigned, so each ternary below yields true exactly when its test holds.
        boolean z = false;
        switch (index) {
            case 0:
                // The casts throw ClassCastException for other types, and a null changedArg makes
                // intValue() throw.
                ni1 scope = (ni1) receiver;
                k70 composer = (k70) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass() throws NullPointerException for a null receiver, so that case fails
                // before uy1.b or V is reached.
                scope.getClass();
                // The first argument is bit 0 of the flags, and the second is false only when bit
                // 4 is set and bit 0 is clear. For example, 16 gives S(0, false), 17 gives S(1,
                // true) and 0 gives S(0, true).
                if (composer.S(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // This styled form passes sf0.s(12) and g50.l with flags 1597446 and 262062;
                    // cases 1, 3, 4 and 9 repeat it with their own labels.
                    uy1.b("CONSULTAR", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    // When S returns false, V runs and uy1.b is not called on this pass.
                    composer.V();
                }
                return unit;
            case 1:
                ni1 scope2 = (ni1) receiver;
                k70 composer2 = (k70) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                // Each branch repeats case 0's check on its own flags, so a changed value of 16
                // leads to V in every case alike.
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    uy1.b("REGISTRAR MOVIMIENTO AUDITABLE", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262062);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                ni1 scope3 = (ni1) receiver;
                k70 composer3 = (k70) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                scope3.getClass();
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16 ? true : z)) {
                    // Unlike the other styled branches, this one passes 0L where they pass
                    // sf0.s(12), uses g50.k instead of g50.l, and passes flags 1572870 and 262078.
                    uy1.b("CERRAR CAJA Y CONCILIAR", null, 0L, 0L, g50.k, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                ni1 scope4 = (ni1) receiver;
                k70 composer4 = (k70) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                scope4.getClass();
                if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16 ? true : z)) {
                    uy1.b("\u21bb  SINCRONIZAR TERMINAL", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597446, 0, 262062);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                ni1 scope5 = (ni1) receiver;
                k70 composer5 = (k70) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                scope5.getClass();
                if (composer5.S(intValue5 & 1, (intValue5 & 17) != 16 ? true : z)) {
                    uy1.b("ABRIR NUEVA CAJA", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1597446, 0, 262062);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                ni1 scope6 = (ni1) receiver;
                k70 composer6 = (k70) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                scope6.getClass();
                if (composer6.S(intValue6 & 1, (intValue6 & 17) != 16 ? true : z)) {
                    // Uses sf0.s(13) rather than sf0.s(12); case 12 does the same, and both
                    // otherwise match case 0.
                    uy1.b("CUPÓN", null, 0L, sf0.s(13), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1597446, 0, 262062);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                ni1 scope7 = (ni1) receiver;
                k70 composer7 = (k70) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                scope7.getClass();
                if (composer7.S(intValue7 & 1, (intValue7 & 17) != 16 ? true : z)) {
                    // Plain form: 0L and null defaults with flags 6 and 262142, the same arguments
                    // used by cases 7, 8, 10, 11, 13 to 16 and the default.
                    uy1.b("REINICIAR AHORA", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.V();
                }
                return unit;
            case 7:
                ni1 scope8 = (ni1) receiver;
                k70 composer8 = (k70) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                scope8.getClass();
                if (composer8.S(intValue8 & 1, (intValue8 & 17) != 16 ? true : z)) {
                    // CANCELAR appears here and in cases 11, 14 and 16, so those four indices
                    // produce identical calls.
                    uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.V();
                }
                return unit;
            case 8:
                ni1 scope9 = (ni1) receiver;
                k70 composer9 = (k70) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                scope9.getClass();
                if (composer9.S(intValue9 & 1, (intValue9 & 17) != 16 ? true : z)) {
                    // Same plain arguments as case 6; only the label differs.
                    uy1.b("CERRAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.V();
                }
                return unit;
            case 9:
                ni1 scope10 = (ni1) receiver;
                k70 composer10 = (k70) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                scope10.getClass();
                if (composer10.S(intValue10 & 1, (intValue10 & 17) != 16 ? true : z)) {
                    // Styled like case 0 with sf0.s(12) and g50.l.
                    uy1.b("INICIAR TURNO Y HABILITAR VENTAS", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1597446, 0, 262062);
                } else {
                    composer10.V();
                }
                return unit;
            case 10:
                ni1 scope11 = (ni1) receiver;
                k70 composer11 = (k70) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                scope11.getClass();
                if (composer11.S(intValue11 & 1, (intValue11 & 17) != 16 ? true : z)) {
                    uy1.b("GUARDAR CONFIGURACIÓN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                ni1 scope12 = (ni1) receiver;
                k70 composer12 = (k70) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                scope12.getClass();
                if (composer12.S(intValue12 & 1, (intValue12 & 17) != 16 ? true : z)) {
                    // Identical to case 7's call.
                    uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                ni1 scope13 = (ni1) receiver;
                k70 composer13 = (k70) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                scope13.getClass();
                if (composer13.S(intValue13 & 1, (intValue13 & 17) != 16 ? true : z)) {
                    // Matches case 5's sf0.s(13) styling with its own label.
                    uy1.b("AUTORIZACIÓN", null, 0L, sf0.s(13), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer13, 1597446, 0, 262062);
                } else {
                    composer13.V();
                }
                return unit;
            case 13:
                ni1 scope14 = (ni1) receiver;
                k70 composer14 = (k70) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                scope14.getClass();
                if (composer14.S(intValue14 & 1, (intValue14 & 17) != 16 ? true : z)) {
                    // Plain form like case 6.
                    uy1.b("GUARDAR Y DETECTAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.V();
                }
                return unit;
            case 14:
                ni1 scope15 = (ni1) receiver;
                k70 composer15 = (k70) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                scope15.getClass();
                if (composer15.S(intValue15 & 1, (intValue15 & 17) != 16 ? true : z)) {
                    uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.V();
                }
                return unit;
            case 15:
                ni1 scope16 = (ni1) receiver;
                k70 composer16 = (k70) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                scope16.getClass();
                if (composer16.S(intValue16 & 1, (intValue16 & 17) != 16 ? true : z)) {
                    // Plain form like case 6, with its own label.
                    uy1.b("CREAR OPERADOR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.V();
                }
                return unit;
            case 16:
                ni1 scope17 = (ni1) receiver;
                k70 composer17 = (k70) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                scope17.getClass();
                if (composer17.S(intValue17 & 1, (intValue17 & 17) != 16 ? true : z)) {
                    uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.V();
                }
                return unit;
            // Reached for index 17 and every value outside 0 to 16, such as -1 or 40.
            default:
                ni1 scope18 = (ni1) receiver;
                k70 composer18 = (k70) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                scope18.getClass();
                if (composer18.S(intValue18 & 1, (intValue18 & 17) != 16 ? true : z)) {
                    uy1.b("APLICAR CUPÓN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.V();
                }
                return unit;
        }
    }
}
