/*
 * Opens an update link from a short-lived started service. startServiceByUpdate passes the address
 * as an extra, and onStartCommand hands it to whichever app views such URIs.
 */
package com.game.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

/**
 * Version update: opens the new version's download address, then stops.
 */
public class HuosdkService extends Service {
    private static final String UP_URL = "up_url";

    public static void startServiceByUpdate(Context context, String upUrl) {
        context.startService(new Intent(context, HuosdkService.class).putExtra(UP_URL, upUrl));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null; with no address, nothing opens but the service still stops.
        String upUrl = intent == null ? null : intent.getStringExtra(UP_URL);
        if (upUrl != null) {
            // NEW_TASK is required because a service has no activity task to start into.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // stopSelf(startId) stops the service only if no later start has arrived, and NOT_STICKY
        // keeps the system from restarting it.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
