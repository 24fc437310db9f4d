/*
 * Handles a broadcast that carries a push id. When the id is present and not blank, it keeps the
 * broadcast open with goAsync and launches a DismissPushTask on a new coroutine scope, giving the
 * task the id and the pending result.
 */
package dev.tellario.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineBuilders;
import unnamed.DismissPushTask;
import unnamed.ReceiverCompanion;
import unnamed.Strings;
import unnamed.CoroutineScopes;
import unnamed.DispatcherProvider;

public final class PushDismissReceiver extends BroadcastReceiver {
    public static final ReceiverCompanion Companion = new ReceiverCompanion();
    public static final String EXTRA_PUSH_ID = "dev.tellario.app.extra.PUSH_ID";

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String pushId;
        String stringExtra = intent.getStringExtra(EXTRA_PUSH_ID);
        // A null or blank extra is treated as absent and the method returns early, so goAsync is
        // called only when there is work to hand off.
        if (stringExtra == null || Strings.isBlank(stringExtra)) {
            pushId = null;
        } else {
            pushId = stringExtra;
        }
        if (pushId == null) {
            return;
        }
        // goAsync has to be called inside onReceive. The resulting PendingResult goes to
        // DismissPushTask so the broadcast can be completed after onReceive returns.
        PendingResult pendingResult = goAsync();
        CoroutineBuilders.launch(CoroutineScopes.createScope(DispatcherProvider.INSTANCE), null, null, new DismissPushTask(pushId, pendingResult, null), 3);
    }
}
