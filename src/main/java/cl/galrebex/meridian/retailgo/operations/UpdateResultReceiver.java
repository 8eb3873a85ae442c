/*
 * Records the outcome of a package-installer session in the retail_updates preferences. When the
 * installer asks for user action, it launches the installer's confirmation screen, but only if
 * that screen resolves to a system app. Every other status clears the pending-update keys.
 */
package cl.galrebex.meridian.retailgo.operations;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.time.Instant;

import unnamed.StringUtils;
import unnamed.ObjectUtils;

public final class UpdateResultReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!ObjectUtils.equals(action, "cl.galrebex.meridian.retailgo.UPDATE_RESULT")) {
            return;
        }

        // A missing status reads as 1. The value -1 is PackageInstaller's pending-user-action
        // status, which is handled below.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        String rawMessage = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        // Messages are cut to 256 characters. A null message makes putString remove the stored
        // key.
        String message = (rawMessage != null) ? StringUtils.truncate(256, rawMessage) : null;

        SharedPreferences prefs = context.getSharedPreferences("retail_updates", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit()
                .putInt("last_status", status)
                .putString("last_message", message)
                .putString("last_occurred_at", Instant.now().toString());

        if (status == -1) {
            Intent confirmIntent = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            // The nested intent is opened only when it resolves to an activity of a system app.
            // Setting the explicit component pins that exact activity, and the URI grant flags are
            // stripped before launch.
            ComponentName target = (confirmIntent != null) ? resolveSystemActivity(context, confirmIntent) : null;
            if (target != null) {
                confirmIntent.setComponent(target);
                confirmIntent.setFlags(confirmIntent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                context.startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            // Any status other than -1, whether success or failure, ends the pending update, so
            // its session details are dropped.
            edit.remove("pending_session_id")
                    .remove("pending_version_code")
                    .remove("pending_sha256")
                    .remove("pending_started_at");
        }

        // A single apply saves the status, message, time and any removals together.
        edit.apply();
    }

    /**
     * Returns null when nothing resolves or when the resolving app lacks FLAG_SYSTEM. Otherwise it
     * returns the resolved package and class as an explicit component.
     */
    private static ComponentName resolveSystemActivity(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        ApplicationInfo app = info.activityInfo.applicationInfo;
        if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            return null;
        }
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
