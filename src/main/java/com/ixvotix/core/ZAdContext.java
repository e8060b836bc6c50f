/*
 * Gives the ad code resources that live for the whole process: a private event bus, one ad thread,
 * network and debug checks against Core's application, and the advertising id. The id is fetched
 * once on the ad thread and shared with callers under the instance lock; the look-up stores it
 * first and only then posts AdvertisingId.Updated.
 */
package com.ixvotix.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.zf3.core.Core;
import com.zf3.core.ZLog;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One per process, so its ad bus and ad thread outlive activities. It is registered with Core
 * again on every initialize, as Core drops its services when an activity is destroyed.
 */
public class ZAdContext {

    private static final String TAG = "ZAdContext";

    private static ZAdContext s_instance;

    /**
     * Built rather than taken from EventBus.getDefault(), so ad events stay apart from those on
     * Core.getEventBus().
     */
    private final EventBus m_adEventBus = EventBus.builder().build();
    /**
     * A single thread, so submitted tasks run one at a time in submission order.
     */
    private final ScheduledExecutorService m_adThreadScheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Only ever set to true, so a failed look-up is not repeated and the id stays null.
     */
    private boolean m_advertisingIdRequested = false;
    private String m_advertisingId;

    public static synchronized void initialize() {

        if (s_instance == null) {
            s_instance = new ZAdContext();
        }

        // Runs even when the instance already exists, so the same bus and thread return to Core
        // after a reset.
        Core.getInstance().registerService(ZAdContext.class, s_instance);
    }

    public boolean isDebug() {
        return (getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public EventBus getAdEventBus() {
        return m_adEventBus;
    }

    public ScheduledExecutorService getAdThreadScheduler() {
        return m_adThreadScheduler;
    }

    public boolean hasInternetConnection() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo network = connectivityManager != null
                ? connectivityManager.getActiveNetworkInfo() : null;

        return network != null && network.isConnected();
    }

    /**
     * Null until the id is known. The first call starts the one look-up on the ad thread, which
     * posts AdvertisingId.Updated on the ad bus once the id is kept.
     */
    public synchronized String getAdvertisingId() {

        if (!m_advertisingIdRequested) {
            m_advertisingIdRequested = true;

            m_adThreadScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    lookUpAdvertisingId();
                }
            });
        }

        return m_advertisingId;
    }

    private void lookUpAdvertisingId() {

        try {
            String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(getApplication()).getId();

            synchronized (this) {
                m_advertisingId = advertisingId;
            }

            // Posted outside the lock and after the store, so handlers that call getAdvertisingId
            // already see the id.
            m_adEventBus.post(new AdvertisingId.Updated());
        } catch (Exception e) {
            // Any exception is only logged: the id stays null and no event is posted.
            ZLog.error(TAG, "Couldn't get the advertising id: " + e);
        }
    }

    private static Application getApplication() {
        return Core.getInstance().getApplication();
    }
}
