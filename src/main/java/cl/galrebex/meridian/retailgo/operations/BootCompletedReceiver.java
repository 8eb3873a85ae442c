/*
 * When boot completes and this app is device owner, starts the register activity in a new task, so
 * its onCreate re-applies the kiosk policy right after a restart.
 */
package cl.galrebex.meridian.retailgo.operations;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cl.galrebex.meridian.retailgo.MainActivity;

import unnamed.ObjectUtils;

public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored.
        if (!ObjectUtils.equals(action, "android.intent.action.BOOT_COMPLETED")) return;

        Context ctx = context;
        Object service = ctx.getSystemService("device_policy");
        DevicePolicyManager dpm = (DevicePolicyManager) service;

        boolean isDeviceOwner = dpm.isDeviceOwnerApp(ctx.getPackageName());
        if (!isDeviceOwner) return;

        Intent launchIntent = new Intent(ctx, MainActivity.class);
        // NEW_TASK is needed because a receiver's context has no activity task to launch into.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(launchIntent);
    }
}
