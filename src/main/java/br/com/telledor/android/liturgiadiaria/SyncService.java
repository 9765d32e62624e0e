/*
 * Bound service whose onBind returns the sync binder of one process-wide SyncAdapter, built from
 * the application context. onCreate creates that adapter under a static lock the first time;
 * onBind fails checkNotNull if the adapter is still null.
 */
package br.com.telledor.android.liturgiadiaria;

import app.listeners.SyncAdapter;

import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class SyncService extends Service {
    public static SyncAdapter syncAdapter = null;
    public static final Object lock = new Object();

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        AbstractThreadedSyncAdapter syncAdapter2 = syncAdapter;
        Intrinsics.checkNotNull(syncAdapter2);
        return syncAdapter2.getSyncAdapterBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.i("SyncService", "Service created");
        // The sync adapter is shared by all service instances
        synchronized (lock) {
            // The null check runs inside the lock, so concurrent onCreate calls build at most one
            // adapter. Later service instances reuse it.
            if (syncAdapter == null) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                syncAdapter = new SyncAdapter(applicationContext);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("SyncService", "Service destroyed");
    }
}
