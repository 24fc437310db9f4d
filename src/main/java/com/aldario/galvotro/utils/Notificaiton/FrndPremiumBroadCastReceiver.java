/*
 * Cancels the notification whose id arrives in the "notificationId" extra; a missing extra cancels
 * id 0.
 */
package com.aldario.galvotro.utils.Notificaiton;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FrndPremiumBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        int id = intent.getIntExtra("notificationId", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }

}
