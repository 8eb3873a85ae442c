package unnamed;

import java.util.Locale;

/**
 * Renders one button label per kind. While state.busy is set, kinds 0 to 4 show a busy text
 * instead of the action. The default kind shows the selected customer.
 */
public final class PaymentActionLabel implements Action3 {
   public final int kind;
   public final RetailUiState state;

   public PaymentActionLabel(RetailUiState state, int i) {
      this.kind = i;
      this.state = state;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      String busyLabel = "PROCESANDO\u2026";
      Object done = l32.a;
      RetailUiState state = this.state;
      switch (this.kind) {
         case 0: {
            ActionSink scope = (ActionSink)composer;
            int flags = (Integer)changed;
            // The low bit and whether bits 0 and 4 equal 16 decide whether the label is drawn.
            // Otherwise the scope is dismissed.
            if (scope.isAccepted(flags & 1, (flags & 0x11) != 16)) {
               String label = !state.busy ? "CONFIRMAR PAGO EN EFECTIVO" : busyLabel;
               TextWeight weight = TextWeight.emphasis;
               TextLabels.text(label, null, 0L, Units.sp(12), weight, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0, 262062);
            } else {
               scope.dismiss();
            }

            return done;
         }
         case 1: {
            ActionSink scope = (ActionSink)composer;
            int flags = (Integer)changed;
            if (scope.isAccepted(flags & 1, (flags & 0x11) != 16)) {
               String label = !state.busy ? "REGISTRAR TARJETA APROBADA" : busyLabel;
               TextWeight weight = TextWeight.emphasis;
               TextLabels.text(label, null, 0L, Units.sp(12), weight, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0, 262062);
            } else {
               scope.dismiss();
            }

            return done;
         }
         case 2: {
            ActionSink scope = (ActionSink)composer;
            int flags = (Integer)changed;
            if (scope.isAccepted(flags & 1, (flags & 0x11) != 16)) {
               // Kind 2 uses its own busy text and tests busy without negation, unlike the other
               // kinds.
               String label = state.busy ? "AUTORIZANDO\u2026" : "CONFIRMAR PAGO COMPUESTO";
               TextWeight weight = TextWeight.emphasis;
               TextLabels.text(label, null, 0L, Units.sp(12), weight, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0, 262062);
            } else {
               scope.dismiss();
            }

            return done;
         }
         case 3: {
            ActionSink scope = (ActionSink)composer;
            int flags = (Integer)changed;
            if (scope.isAccepted(flags & 1, (flags & 0x11) != 16)) {
               // The label text comes from state.externalOtherLabel.
               String label = !state.busy ? "REGISTRAR ".concat(state.externalOtherLabel) : busyLabel;
               TextWeight weight = TextWeight.emphasis;
               TextLabels.text(label, null, 0L, Units.sp(12), weight, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0, 262062);
            } else {
               scope.dismiss();
            }

            return done;
         }
         case 4: {
            ActionSink scope = (ActionSink)composer;
            int flags = (Integer)changed;
            if (scope.isAccepted(flags & 1, (flags & 0x11) != 16)) {
               String label = !state.busy ? "CONFIRMAR PAGO DIVIDIDO" : busyLabel;
               TextWeight weight = TextWeight.emphasis;
               TextLabels.text(label, null, 0L, Units.sp(12), weight, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0, 262062);
            } else {
               scope.dismiss();
            }

            return done;
         }
         default: {
            ActionSink scope = (ActionSink)composer;
            int flags = (Integer)changed;
            if (scope.isAccepted(flags & 1, (flags & 0x11) != 16)) {
               CustomerRecord customer = state.selectedCustomer;
               String label;
               // With no selected customer, the label prompts for identification. Otherwise it
               // shows the name in Locale.ROOT uppercase at 13sp instead of 12sp.
               if (customer == null) {
                  label = "\uff0b IDENTIFICAR CLIENTE";
               } else {
                  String name = customer.displayName.toUpperCase(Locale.ROOT);
                  label = "CLIENTE \u00b7 ".concat(name);
               }
               TextLabels.text(label, null, 0L, Units.sp(13), TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, scope, 1597440, 0, 262062);
            } else {
               scope.dismiss();
            }

            return done;
         }
      }
   }
}
