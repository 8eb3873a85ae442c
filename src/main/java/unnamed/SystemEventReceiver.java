/*
 * Broadcast receiver whose kind picks the handler. Kind 0 treats target as a yc tracker and feeds
 * it Boolean states parsed from broadcast actions. Any other kind treats target as a MainActivity
 * and calls enforceKioskPolicy. For kind 0 the tracker's g field chooses one of three action sets,
 * for charging, battery level and storage, and each action is logged with the androidx.work Logger
 * under its own tag before it is mapped. Actions outside a set, and intents with no action, leave
 * the tracker untouched.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;

import cl.galrebex.meridian.retailgo.MainActivity;

public final class SystemEventReceiver extends BroadcastReceiver
{

	public final int kind;

	public SystemEventReceiver(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}


	    @Override
	    public final void onReceive(Context context, Intent intent) {
	        int i = this.kind;
	        Object obj = this.target;
	        switch (i) {
	            case 0: {
	                // getClass throws NullPointerException on a null context or intent before any
	                // work is done.
	                context.getClass();
	                intent.getClass();
	                yc tracker = (yc) obj;
	                // g is 0 for the charging set, 1 for the battery-level set, and any other
	                // value for the storage set.
	                switch (tracker.g) {
	                    case 0: {
	                        String action = intent.getAction();
	                        if (action == null) {
	                            break;
	                        }
	                        Logger.get().debug(Logger.tagWithPrefix("BatteryChrgTracker"), "Received ".concat(action));
	                        // Power connected and charging both report TRUE; power disconnected
	                        // and discharging both report FALSE.
	                        switch (action) {
	                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
	                                tracker.b(Boolean.FALSE);
	                                break;
	                            case "android.os.action.DISCHARGING":
	                                tracker.b(Boolean.FALSE);
	                                break;
	                            case "android.os.action.CHARGING":
	                                tracker.b(Boolean.TRUE);
	                                break;
	                            case "android.intent.action.ACTION_POWER_CONNECTED":
	                                tracker.b(Boolean.TRUE);
	                                break;
	                            default:
	                                break;
	                        }
	                        break;
	                    }
	                    case 1:
	                        if (intent.getAction() != null) {
	                            Logger logger = Logger.get();
	                            String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
	                            StringBuilder sb2 = new StringBuilder("Received ");
	                            sb2.append(intent.getAction());
	                            logger.debug(tag, sb2.toString());
	                            String batteryAction = intent.getAction();
	                            if (batteryAction != null) {
	                                // The hash comparison only picks a branch and equals confirms
	                                // the exact action, so a string whose hash matches but whose
	                                // text differs falls to break. BATTERY_LOW maps to FALSE and
	                                // BATTERY_OKAY to TRUE.
	                                int hash = batteryAction.hashCode();
	                                if (hash != -1980154005) {
	                                    if (hash == 490310653 && batteryAction.equals("android.intent.action.BATTERY_LOW")) {
	                                        tracker.b(Boolean.FALSE);
	                                        break;
	                                    } else {
	                                        break;
	                                    }
	                                } else if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
	                                    tracker.b(Boolean.TRUE);
	                                }
	                            }
	                        }
	                        break;
	                    default:
	                        if (intent.getAction() != null) {
	                            Logger logger = Logger.get();
	                            String tag = Logger.tagWithPrefix("StorageNotLowTracker");
	                            StringBuilder sb3 = new StringBuilder("Received ");
	                            sb3.append(intent.getAction());
	                            logger.debug(tag, sb3.toString());
	                            String storageAction = intent.getAction();
	                            if (storageAction != null) {
	                                int hash = storageAction.hashCode();
	                                // Same pattern as the battery branch: DEVICE_STORAGE_OK
	                                // reports TRUE and DEVICE_STORAGE_LOW reports FALSE.
	                                if (hash != -1181163412) {
	                                    if (hash == -730838620 && storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
	                                        tracker.b(Boolean.TRUE);
	                                        break;
	                                    } else {
	                                        break;
	                                    }
	                                } else if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
	                                    tracker.b(Boolean.FALSE);
	                                }
	                            }
	                        }
	                        break;
	                }
	                return;
	            }
	            default: {
	                MainActivity mainActivity = (MainActivity) obj;
	                int i2 = MainActivity.DEFAULT_STATE;
	                // Every broadcast delivered to this kind calls enforceKioskPolicy, whatever
	                // its action.
	                mainActivity.enforceKioskPolicy();
	                return;
	            }
	        }
	    }

	public final Object target;

}
