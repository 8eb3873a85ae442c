/*
 * Each kind draws one button body through the single method c. Kind 0 draws an ae.a element laid
 * out with the scope passed as the first argument. Kinds 1 and 2 open a row node holding a label
 * and an arrow, and every other kind draws one text label through uy1.b. All kinds share the same
 * skip protocol: the int third argument carries change flags, and composer.S decides from them
 * whether to draw. When S returns false, composer.V() is called instead, and every path returns
 * l32.a.
 */
package unnamed;

/**
 * Composable bodies of the point-of-sale buttons, chosen by {@code kind}.
 */
public final class PosComposableLambda implements r60 {
   /**
    * Fixed at construction and read on each call to c; values outside 0 to 28 all fall to the
    * default branch.
    */
   public final int kind;

   public PosComposableLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object c(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      // Read here for every kind, though only kinds 1 and 2 pass it on, as the row's arrangement.
      al1 arrangement = bb.d;
      l32 unit = l32.a;
      switch (kind) {
         case 0: {
            // Only kind 0 reads p1; other kinds ignore it, so callers may pass anything there.
            mp scope = (mp) p1;
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            // If neither bit 2 nor bit 4 is set, the caller gave no change state for the scope, so
            // it is computed here: 4 when composer.f reports the scope changed, otherwise 2.
            if ((flags & 6) == 0) {
               flags |= composer.f(scope) ? 4 : 2;
            }
            // Bit 0 and the masked flags go to S, and the second argument is false only when the
            // masked value is 18. For example, incoming flags 16 with an unchanged scope become 18
            // and give false, while a changed scope gives 20, 20 & 0x13 = 16, and true.
            if (composer.S(flags & 1, (flags & 0x13) != 18)) {
               // The modifier chain starts from zq0.a and adds np0.L, up1 and r82.e steps; scope.c
               // feeds the last step, which is why this kind needs p1.
               ae.a(r82.e(up1.f(np0.L(zq0.a, 0.0F, op.g, 1).c(up1.a), op.f), scope.c, xh1.p), composer, 0);
            } else {
               composer.V();
            }
            return unit;
         }
         case 1: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            // Without the scope parameter the mask is 0x11: the second argument is false only when
            // bit 4 is set and bit 0 is clear, so flags 16 give false and flags 17 give true.
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Row node holding the label and an arrow
               u10 modifier = up1.a;
               // The measure policy combines the shared arrangement with y71.o.
               mi1 measurePolicy = li1.a(arrangement, y71.o, composer, 6);
               // The key hash, local map and materialized modifier are taken from the composer
               // before d0 and stored into the node after it opens.
               int keyHash = Long.hashCode(composer.T);
               o21 localMap = composer.l();
               cr0 materialized = xd0.T(composer, modifier);
               on factory = um.b;
               // d0 opens the node and p(true) below closes it; the two uy1.b calls in between are
               // emitted while it is open.
               composer.d0();
               // The boolean field S selects between k, given the factory um.b, and n0; exactly
               // one of them runs before the slots are written.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.n0();
               }
               // Each sf0.D stores one value under a um key, in this order: measure policy, local
               // map, key hash, then the materialized modifier, with sf0.C(um.g) between the hash
               // and the modifier. Case 2 uses the same order.
               sf0.D(um.e, composer, measurePolicy);
               sf0.D(um.d, composer, localMap);
               Integer keyHashBoxed = keyHash;
               sf0.D(um.f, composer, keyHashBoxed);
               sf0.C(composer, um.g);
               sf0.D(um.c, composer, materialized);
               g50 weight = g50.l;
               // Label and arrow share weight g50.l; the label also gets size sf0.s(12), and its
               // trailing ints differ from the arrow's to match.
               uy1.b("INICIAR NUEVA VENTA", null, 0L, sf0.s(12), weight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     1597446, 0, 262062);
               // The arrow passes only a weight, and its trailing ints 1572870, 0, 262078 match
               // kind 25, the other call that gives text and weight alone.
               uy1.b("\u2192", null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
               composer.p(true);
            } else {
               composer.V();
            }
            return unit;
         }
         case 2: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Row node holding the label and an arrow
               u10 modifier = up1.a;
               mi1 measurePolicy = li1.a(arrangement, y71.o, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               o21 localMap = composer.l();
               cr0 materialized = xd0.T(composer, modifier);
               on factory = um.b;
               composer.d0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.n0();
               }
               sf0.D(um.e, composer, measurePolicy);
               sf0.D(um.d, composer, localMap);
               Integer keyHashBoxed = keyHash;
               sf0.D(um.f, composer, keyHashBoxed);
               sf0.C(composer, um.g);
               sf0.D(um.c, composer, materialized);
               g50 weight = g50.l;
               // Differs from kind 1 in the label, size sf0.s(13) and the extra sf0.r(0.7)
               // argument, with its own trailing ints.
               uy1.b("PROCESAR COBRO", null, 0L, sf0.s(13), weight, sf0.r(0.7), null, 0L, 0, false, 0, 0, null, composer,
                     102260742, 0, 261806);
               uy1.b("\u2192", null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
               composer.p(true);
            } else {
               composer.V();
            }
            return unit;
         }
         case 3: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // From here each kind draws one uy1.b label. Calls with the same set of non-default
               // arguments pass the same trailing ints: size plus weight gives 1597446, 0, 262062
               // here and in kinds 5, 14, 22, 23, 27, 28 and the default.
               uy1.b("OPERACIONES  \u2630", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     1597446, 0, 262062);
            } else {
               composer.V();
            }
            return unit;
         }
         case 4: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Text-only labels pass 6, 0, 262142, as in kinds 7, 9, 11, 12, 13 and 15 to 21.
               uy1.b("CERRAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 5: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("BLOQUEAR", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                     262062);
            } else {
               composer.V();
            }
            return unit;
         }
         case 6: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Colour ff1.j as the third argument goes with 390, 0, 262138, shared with kind 10.
               uy1.b("RETIRAR", null, ff1.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            } else {
               composer.V();
            }
            return unit;
         }
         case 7: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("BUSCAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 8: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Size without weight gives 24582 and 262126.
               uy1.b("DETALLE", null, 0L, sf0.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                     262126);
            } else {
               composer.V();
            }
            return unit;
         }
         case 9: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("DEVOLVER SELECCI\u00d3N", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                     0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 10: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("ANULAR VENTA", null, ff1.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                     262138);
            } else {
               composer.V();
            }
            return unit;
         }
         case 11: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Kinds 11, 15 and 21 render the same CANCELAR label, as kinds 7 and 17 do for
               // BUSCAR; changing one does not change the others.
               uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 12: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("RECUPERAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 13: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("AGREGAR CONFIGURACI\u00d3N", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 14: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Weight g50.k instead of g50.l keeps the same trailing ints as the g50.l calls
               // with size.
               uy1.b("CERRAR / ARQUEAR TURNO", null, 0L, sf0.s(12), g50.k, 0L, null, 0L, 0, false, 0, 0, null,
                     composer, 1597446, 0, 262062);
            } else {
               composer.V();
            }
            return unit;
         }
         case 15: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 16: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("GUARDAR E IDENTIFICAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                     262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 17: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("BUSCAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 18: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("RETIRAR DE LA VENTA", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                     262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 19: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("\uff0b CREAR PERFIL LOCAL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                     0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 20: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("AUTORIZAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 21: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("CANCELAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }
            return unit;
         }
         case 22: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("AGREGAR", null, 0L, sf0.s(13), g50.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                     262062);
            } else {
               composer.V();
            }
            return unit;
         }
         case 23: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("\u2190  VOLVER A LA CAPTURA", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 1597446, 0, 262062);
            } else {
               composer.V();
            }
            return unit;
         }
         case 24: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // The colour comes from hs.c with an explicit value rather than ff1.j; together
               // with size and weight, this pattern has its own trailing ints.
               uy1.b("ANULAR CAPTURA", null, hs.c(4294537318L), sf0.s(13), g50.l, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 1597830, 0, 262058);
            } else {
               composer.V();
            }
            return unit;
         }
         case 25: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Weight alone matches the arrow call of kinds 1 and 2.
               uy1.b("Ingresar al punto de venta", null, 0L, 0L, g50.k, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     1572870, 0, 262078);
            } else {
               composer.V();
            }
            return unit;
         }
         case 26: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               // Colour plus size gives 24966 and 262122.
               uy1.b("QUITAR", null, ff1.j, sf0.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                     262122);
            } else {
               composer.V();
            }
            return unit;
         }
         case 27: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("+ OTRA GIFT CARD", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     1597446, 0, 262062);
            } else {
               composer.V();
            }
            return unit;
         }
         case 28: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               uy1.b("VOLVER AL INICIO", null, 0L, sf0.s(12), g50.l, 0L, null, 0L, 0, false, 0, 0, null, composer,
                     1597446, 0, 262062);
            } else {
               composer.V();
            }
            return unit;
         }
         // Catches kind 29 and every unlisted value, including negatives, so an out-of-range kind
         // shows SUSPENDER rather than failing.
         default: {
            k70 composer = (k70) p2;
            int flags = (Integer) p3;
            if (composer.S(flags & 1, (flags & 0x11) != 16)) {
               g50 weight = g50.l;
               uy1.b("SUSPENDER", null, 0L, sf0.s(13), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                     262062);
            } else {
               composer.V();
            }
            return unit;
         }
      }
   }
}
