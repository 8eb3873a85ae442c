package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Runs one of several unrelated actions chosen by kind. The typed constructors store their
 * arguments in fields out of parameter order, which each case reads back the same way.
 */
public final class ActionTask implements Action0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ActionTask(final RegisterViewModel viewModel, final SaleRecord sale, final ArrayList customerId, final MutableValue orders) {
      super();
      this.kind = 2;
      this.first = viewModel;
      this.third = sale;
      this.fourth = customerId;
      this.second = orders;
   }

   @Override
   public final Object run() {
      switch(this.kind) {
      case 0: {
         RegisterViewModel viewModel = (RegisterViewModel)this.first;
         MutableValue kind = (MutableValue)this.second;
         MutableValue amountMinor = (MutableValue)this.third;
         MutableValue reason = (MutableValue)this.fourth;
         CashMovementType movementKind = (CashMovementType)kind.getValue();
         // A non-numeric amount makes Long.parseLong throw NumberFormatException before anything
         // is launched.
         long amount = Long.parseLong((String)amountMinor.getValue());
         String reasonText = (String)reason.getValue();
         viewModel.launch(new CashMovementRegistration(viewModel, movementKind, amount, reasonText));
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         RegisterViewModel viewModel = (RegisterViewModel)this.first;
         Action0 refresh = (Action0)this.fourth;
         MutableValue vendorIdState = (MutableValue)this.second;
         MutableValue productIdState = (MutableValue)this.third;
         String vendorId = (String)vendorIdState.getValue();
         String productId = (String)productIdState.getValue();
         ReceiptPrinter printer = viewModel.getReceiptPrinter();
         Integer vid = RegisterViewModel.Companion.parseIntegerLoose(vendorId);
         Integer pid = RegisterViewModel.Companion.parseIntegerLoose(productId);
         // A blank field is allowed and clears the stored id. Any non-blank field that fails to
         // parse rejects the whole save.
         if (!StringUtils.isBlank(vendorId) && vid == null || !StringUtils.isBlank(productId) && pid == null) {
            viewModel.setError("VID/PID inv\u00e1lido; usa hexadecimal como 04B8");
         } else {
            SharedPreferences.Editor tmpEditor = ((SharedPreferences)printer.second).edit();
            if (vid == null) {
               tmpEditor.remove("printer_vendor_id");
            } else {
               tmpEditor.putInt("printer_vendor_id", vid);
            }

            if (pid == null) {
               tmpEditor.remove("printer_product_id");
            } else {
               tmpEditor.putInt("printer_product_id", pid);
            }

            tmpEditor.apply();
            Context context = (Context)printer.third;
            UsbManager manager = (UsbManager)printer.first;
            UsbDevice device = printer.findPrinter();
            String message;
            if (device != null) {
               // The permission request is answered later through the broadcast. The device is
               // looked up again so the message reflects a printer that has gone away.
               if (manager.hasPermission(device)) {
                  message = "Impresora USB lista";
               } else {
                  manager.requestPermission(device,
                        PendingIntent.getBroadcast(context, 0,
                        new Intent("cl.galrebex.meridian.retailgo.USB_PERMISSION")
                        .setPackage(context.getPackageName()), 201326592));
                  message = printer.findPrinter() == null ? "No se detect\u00f3 una impresora USB ESC/POS"
                        : "Autoriza la impresora en Android";
               }
            } else {
               message = printer.findPrinter() == null ? "No se detect\u00f3 una impresora USB ESC/POS"
                     : "Autoriza la impresora en Android";
            }

            viewModel.setError(message);
         }

         // The refresh runs on both the error and the success path.
         refresh.run();
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         RegisterViewModel viewModel = (RegisterViewModel)this.first;
         SaleRecord lines = (SaleRecord)this.third;
         ArrayList orders = (ArrayList)this.fourth;
         MutableValue counts = (MutableValue)this.second;
         String saleId = lines.transactionId;
         Map sourceId = (Map)counts.getValue();
         LinkedHashMap progress = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>)sourceId.entrySet()) {
            // Only entries with a positive count are forwarded. LinkedHashMap keeps their original
            // order.
            if (((Number)entry.getValue()).intValue() > 0) {
               progress.put(entry.getKey(), entry.getValue());
            }
         }

         viewModel.launch(new CustomerReturnCoroutine(viewModel, saleId, progress, orders, null));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         WorkForegroundUpdater updater = (WorkForegroundUpdater)this.first;
         UUID id = (UUID)this.second;
         ForegroundInfo foregroundInfo = (ForegroundInfo)this.third;
         Context context = (Context)this.fourth;
         String workSpecId = id.toString();
         WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
         // A missing or finished work spec cannot move to the foreground and is rejected.
         if (workSpec != null && !workSpec.state.isFinished()) {
            // The processor moves the spec from pending to foreground (Processor.startForeground).
            updater.foregroundProcessor.startForeground(workSpecId, foregroundInfo);

            WorkGenerationalId generationalId = WorkSpecKt.generationalId(workSpec);
            Intent intent = new Intent(context, SystemForegroundService.class);
            // The notify intent carries the notification, its id and service type, and the spec id
            // with its generation.
            intent.setAction("ACTION_NOTIFY");
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
            intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
            context.startService(intent);
         } else {
            Preconditions2.reject("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }

         return null;
      }
      }
   }

   public ActionTask(final RegisterViewModel viewModel, final Action0 callback, final MutableValue vendorId, final MutableValue productId) {
      super();
      this.kind = 1;
      this.first = viewModel;
      this.fourth = callback;
      this.second = vendorId;
      this.third = productId;
   }

   public ActionTask(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
