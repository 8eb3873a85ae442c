/*
 * Runs the retail register screen and switches the device between a locked kiosk and an unlocked
 * state according to a stored kiosk policy. While the sale tab is shown, dispatchKeyEvent gathers
 * fast bursts of keys into barcodes and hands each one to the scanner's callback.
 * enforceKioskPolicy runs on create and on every resume. It reads the policy, applies or lifts
 * device-owner restrictions, then schedules a KioskRelockWorker at the policy's expiry along with
 * a main-thread relock callback. A broadcast receiver is registered in onCreate and removed in
 * onDestroy.
 */
package cl.galrebex.meridian.retailgo;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.work.Tracer;

import cl.galrebex.meridian.retailgo.operations.KioskRelockWorker;
import cl.galrebex.meridian.retailgo.storage.KioskPolicySecret;

import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;

import unnamed.AppCleaner;
import unnamed.BarcodeScanner;
import unnamed.ComposableContent;
import unnamed.ContentBuilder;
import unnamed.ErrorReporter;
import unnamed.FailureResult2;
import unnamed.JsonBodies;
import unnamed.KioskPolicy;
import unnamed.KioskCompat;
import unnamed.MaintenanceTask;
import unnamed.PermissionCompat;
import unnamed.RegisterViewModel;
import unnamed.RestrictionSet;
import unnamed.SaleTab;
import unnamed.RetailUiState;
import unnamed.SingleWorkRequest;
import unnamed.StringUtils;
import unnamed.SystemEventReceiver;
import unnamed.UpdatePolicy;
import unnamed.ActivityFactory;
import unnamed.ActivityStoreProvider;
import unnamed.AdminContext;
import unnamed.ClassLiterals;
import unnamed.LazyValue;
import unnamed.ViewTreeStateLookup;
import unnamed.ViewTreeStoreLookup;
import unnamed.RelockRunnable;
import unnamed.ScanCallback;
import unnamed.RequestBuilder;
import unnamed.WorkRequestBuilder;
import unnamed.WorkScheduler;
import unnamed.TaskExecutor;

public final class MainActivity extends ComponentActivity {
    /**
     * Built lazily on first getValue. enforceKioskPolicy reads its admin component, activity and
     * DevicePolicyManager.
     */
    public final LazyValue adminHolder;
    /**
     * Holds the key buffer, the time of the last key, the accepted codes and the onCode callback
     * that dispatchKeyEvent uses.
     */
    public final BarcodeScanner scanner;
    public static final int DEFAULT_STATE = 0;
    public final ViewModelLazy viewModel;
    /**
     * Registered in onCreate for the policy-changed action and unregistered in onDestroy, so each
     * registration has one matching removal.
     */
    public final SystemEventReceiver policyChangeReceiver;
    /**
     * A main-looper handler that runs relockRunnable. enforceKioskPolicy and onDestroy both remove
     * its pending posts first, so a new enforcement never leaves an older timer queued.
     */
    public final Handler handler;
    public final RelockRunnable relockRunnable;

    public MainActivity() {
        super();
        adminHolder = new LazyValue(new ActivityFactory(this, 5));
        scanner = new BarcodeScanner(new ScanCallback(16, this));
        viewModel = new ViewModelLazy(
                ClassLiterals.of(RegisterViewModel.class),
                new ActivityStoreProvider(this, 0),
                new ActivityFactory(this, 6),
                new ActivityStoreProvider(this, 1)
        );
        policyChangeReceiver = new SystemEventReceiver(1, this);
        handler = new Handler(Looper.getMainLooper());
        relockRunnable = new RelockRunnable(this, 1);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        RegisterViewModel vm = (RegisterViewModel) viewModel.getValue();
        RetailUiState currentState = (RetailUiState) vm.getStateHolder().getValue();

        if (currentState.screen == SaleTab.SALE) {
            BarcodeScanner sc = scanner;
            StringBuilder buf = sc.buffer;

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                long now = SystemClock.elapsedRealtime();

                // A gap of more than 80 ms since the previous key starts a new code, so slow hand
                // typing never joins a scan. For keys at 0, 30 and 150 ms, only the third stays in
                // the buffer. A lastKeyTime of 0 means no key has been seen yet, so the first
                // press never clears the buffer.
                if (sc.lastKeyTime != 0L && now - sc.lastKeyTime > 80L) {
                    buf.setLength(0);
                }

                sc.lastKeyTime = now;

                // Enter or Tab ends a code, and the buffer is emptied whatever happens next. A
                // trimmed code of 3 to 64 characters is recorded, passed to onCode and consumed.
                // Shorter input falls through, so the terminating key still reaches the default
                // dispatch.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        || event.getKeyCode() == KeyEvent.KEYCODE_TAB) {

                    String raw = buf.toString();
                    CharSequence trimmed = StringUtils.trimWhitespace(raw);
                    String barcode = trimmed.toString();
                    buf.setLength(0);

                    if (3 <= barcode.length() && barcode.length() < 65) {
                        sc.scannedCodes.add(barcode);
                        sc.onCode.invoke(barcode);
                        return true;
                    }
                } else {
                    int rawChar = event.getUnicodeChar();

                    // Printable characters are consumed even when the buffer already holds 64, so
                    // extra characters are dropped instead of reaching focused views. Keys with no
                    // character, or with a control character, fall through.
                    if (rawChar > 0 && !Character.isISOControl(rawChar)) {
                        if (buf.length() < 64) {
                            buf.append((char) rawChar);
                        }
                        return true;
                    }
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter("cl.galrebex.meridian.retailgo.KIOSK_POLICY_CHANGED");

        // API 33 and later use the overload that takes flags. Older versions need the app to hold
        // its dynamic-receiver permission. It is checked first under the package name and, on API
        // 29 and later, under the op package name, and the method throws if neither is granted.
        // The permission that was found is then required of senders.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(policyChangeReceiver, filter, null, null, 4);
        } else {
            Context appCtx = getApplicationContext();
            String permissionName = appCtx.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

            if (PermissionCompat.checkSelfPermission(this, permissionName) != 0) {
                if (Build.VERSION.SDK_INT < 29) {
                    throw new RuntimeException(
                            "Permission " + permissionName + " is required by your application to receive broadcasts, please add it to your manifest");
                }

                String opPackage = getOpPackageName();
                permissionName = opPackage + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

                if (PermissionCompat.checkSelfPermission(this, permissionName) != 0) {
                    throw new RuntimeException(
                            "Permission " + permissionName + " is required by your application to receive broadcasts, please add it to your manifest");
                }
            }

            registerReceiver(policyChangeReceiver, filter, permissionName, null);
        }

        // Applied before any content is set, so the lock or unlock state is already in place when
        // the register first shows.
        enforceKioskPolicy();

        ContentBuilder contentBuilder = new ContentBuilder(11, this);
        ComposableContent content = new ComposableContent(-1053519631, contentBuilder, true);
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHost = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;

        // Reuses a ComposeView that already sits at the root of the content frame instead of
        // adding a second one.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }

        ComposeView host = new ComposeView(this);
        host.setParentCompositionContext(null);
        host.setContent(content);

        // Tag this activity as the decor view's owner wherever none is set yet
        View decorView = getWindow().getDecorView();
        if (PermissionCompat.findViewOwner(decorView) == null) {
            decorView.setTag(2131099765, this);
        }
        if (ViewTreeStoreLookup.find(decorView) == null) {
            decorView.setTag(2131099769, this);
        }
        if (ViewTreeStateLookup.find(decorView) == null) {
            decorView.setTag(2131099768, this);
        }

        setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the policy on every resume, so a policy that changed while the activity was
        // in the background takes effect when it returns.
        enforceKioskPolicy();
    }

    @Override
    public final void onDestroy() {
        // Cancels the pending relock before the activity goes away. unregisterReceiver pairs with
        // the registration in onCreate.
        handler.removeCallbacks(relockRunnable);
        unregisterReceiver(policyChangeReceiver);
        super.onDestroy();
    }

    /**
     * Loads the policy and picks one state. An expiry still in the future unlocks; a missing
     * policy, a load failure, a null expiry or a passed expiry all lock. Both branches act only
     * when the app is device owner, while the scheduling below runs either way.
     */
    public final void enforceKioskPolicy() {
        handler.removeCallbacks(relockRunnable);

        // Any throwable from construction or loading becomes a FailureResult2, which maps to a
        // null policy and so to the locked state.
        Object loadResult;
        try {
            KioskPolicySecret policyStore = new KioskPolicySecret(this);
            loadResult = policyStore.load();
        } catch (Throwable _e) {
            loadResult = new FailureResult2(_e);
        }
        KioskPolicy policy = (loadResult instanceof FailureResult2) ? null : (KioskPolicy) loadResult;
        AdminContext admin = (AdminContext) adminHolder.getValue();
        Instant now = Instant.now();

        boolean withinExpiry = policy != null && policy.expiry != null && now.isBefore(policy.expiry);

        ComponentName adminComponent = admin.adminComponent;
        Activity adminActivity = admin.activity;
        DevicePolicyManager policyManager = admin.policyManager;

        if (withinExpiry) {
            // Unlocking leaves lock task, ignoring any exception from stopLockTask. It also drops
            // this package's persistent preferred activities and re-enables the status bar and
            // keyguard.
            if (policyManager.isDeviceOwnerApp(adminActivity.getPackageName())) {
                try {
                    adminActivity.stopLockTask();
                } catch (Throwable _e) {
                }

                policyManager.clearPackagePersistentPreferredActivities(adminComponent, adminActivity.getPackageName());
                policyManager.setStatusBarDisabled(adminComponent, false);
                policyManager.setKeyguardDisabled(adminComponent, false);
                adminActivity.getWindow().getDecorView().setSystemUiVisibility(256);
            }
        } else {
            if (policyManager.isDeviceOwnerApp(adminActivity.getPackageName())) {
                String pkg = adminActivity.getPackageName();
                // Locking allow-lists only this package for lock task, then disables the status
                // bar, keyguard and screen capture and blocks uninstalling this package.
                policyManager.setLockTaskPackages(adminComponent, new String[]{pkg});

                if (Build.VERSION.SDK_INT >= 28) {
                    KioskCompat.applyDeviceOwnerExtras(policyManager, adminComponent);
                }

                policyManager.setStatusBarDisabled(adminComponent, true);
                policyManager.setKeyguardDisabled(adminComponent, true);
                policyManager.setScreenCaptureDisabled(adminComponent, true);
                policyManager.setUninstallBlocked(adminComponent, adminActivity.getPackageName(), true);

                // Restrictions are gathered first, with three entries added only on API 28 or API
                // 29 and later. They are then applied one by one through addUserRestriction.
                RestrictionSet restrictions = new RestrictionSet();
                restrictions.add("no_add_user");
                restrictions.add("no_add_managed_profile");
                restrictions.add("no_safe_boot");
                restrictions.add("no_factory_reset");
                restrictions.add("no_physical_media");
                restrictions.add("no_usb_file_transfer");
                restrictions.add("no_create_windows");

                if (Build.VERSION.SDK_INT >= 28) {
                    restrictions.add("no_system_error_dialogs");
                }

                restrictions.add("no_debugging_features");
                restrictions.add("no_install_unknown_sources");
                restrictions.add("no_uninstall_apps");
                restrictions.add("no_control_apps");
                restrictions.add("no_network_reset");
                restrictions.add("no_config_tethering");

                if (Build.VERSION.SDK_INT >= 28) {
                    restrictions.add("no_config_date_time");
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    restrictions.add("disallow_config_private_dns");
                }

                Iterator it = JsonBodies.unmodifiable(restrictions).iterator();

                while (it.hasNext()) {
                    String restriction = (String) it.next();
                    policyManager.addUserRestriction(adminComponent, restriction);
                }

                // Makes this activity the persistent preferred HOME handler, so the Home action
                // returns to the register.
                IntentFilter homeFilter = new IntentFilter("android.intent.action.MAIN");
                homeFilter.addCategory("android.intent.category.HOME");
                homeFilter.addCategory("android.intent.category.DEFAULT");

                ComponentName self = new ComponentName(adminActivity, MainActivity.class);
                policyManager.addPersistentPreferredActivity(adminComponent, homeFilter, self);

                adminActivity.getWindow().getDecorView().setSystemUiVisibility(5894);

                // startLockTask is called only when this package is permitted, which the
                // setLockTaskPackages call above grants to a device owner.
                if (policyManager.isLockTaskPermitted(adminActivity.getPackageName())) {
                    adminActivity.startLockTask();
                }
            }
        }

        // Keeps a single unique background job. With no expiry it is cancelled by name; otherwise
        // it is replaced by a KioskRelockWorker due at the expiry, so repeated calls never stack
        // workers.
        WorkScheduler workScheduler = WorkScheduler.getInstance(this);
        String workName = "meridian-kiosk-maintenance-expiry";
        Instant expiry = policy != null ? policy.expiry : null;

        if (expiry == null) {
            Tracer job = workScheduler.runtime.job;
            String cancelByName = "CancelWorkByName_" + workName;
            TaskExecutor executor = (TaskExecutor) workScheduler.executorHolder.executor;

            MaintenanceTask onComplete = new MaintenanceTask(workScheduler, 0);

            AppCleaner.cancelUniqueWork(job, cancelByName, executor, onComplete);
        } else {
            Duration duration = Duration.between(Instant.now(), expiry);
            long delayMillis = duration.toMillis();

            // An expiry that has already passed gives a negative span, which is clamped to 0 so
            // the worker runs at once. An expiry 5 minutes ahead gives 300000 ms.
            if (delayMillis < 0L) {
                delayMillis = 0L;
            }

            RequestBuilder requestBuilder = new WorkRequestBuilder(KioskRelockWorker.class);

            requestBuilder.workSpec.initialDelay = delayMillis;

            // Rejects a delay that would overflow when added to the current wall-clock time. This
            // returns from the whole method, so the handler relock below is skipped as well.
            long maxDelay = Long.MAX_VALUE - System.currentTimeMillis();
            if (maxDelay <= requestBuilder.workSpec.initialDelay) {
                String msg = "The given initial delay is too large and will cause an overflow!";
                ErrorReporter.report(msg);
                return;
            }

            SingleWorkRequest workRequest = (SingleWorkRequest) requestBuilder.build();

            workScheduler.enqueueUniqueWork(workName, UpdatePolicy.REPLACE, workRequest);
        }

        // The in-process relock fires at the expiry but never more than one day ahead. With 90
        // minutes left it waits 5400000 ms; with 3 days left it waits 86400000 ms. Nothing is
        // posted when the expiry has passed or is missing.
        if (policy != null && policy.expiry != null) {
            Duration ttl = Duration.between(Instant.now(), policy.expiry);
            long ttlMillis = ttl.toMillis();

            if (ttlMillis > 0L) {
                long DAY_MS = 86400000L;
                long delay = ttlMillis > DAY_MS ? DAY_MS : ttlMillis;
                handler.postDelayed(relockRunnable, delay);
            }
        }
    }
}
