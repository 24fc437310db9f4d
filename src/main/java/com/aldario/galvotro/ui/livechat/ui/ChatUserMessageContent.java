/*
 * Renders a sample incoming message through LeftMessage. The message carries a text question, the
 * current time, a User as sender and an image URL. A shared no-op instance handles the user-click
 * callback, so tapping the sender does nothing. content skips or draws inside an optional trace
 * section, and invoke unboxes Compose's arguments for it.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.livechat.data.model.response.Image;
import com.aldario.galvotro.ui.livechat.data.model.response.Message;
import com.aldario.galvotro.ui.livechat.data.model.response.User;

import kotlinx.datetime.Clock;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Preview of an incoming message from another user.
final class ChatUserMessageContent extends Lambda implements Function2 {
    public static final ChatUserMessageContent instance = new ChatUserMessageContent();

    ChatUserMessageContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // With changed 2, the mask gives 2 and the body is skipped if the composer allows it. Any
        // other masked value redraws.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1075415580, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-18.<anonymous> (ChatActivity.kt:1193)");
        }
        // The Message and User are built anew on each pass that is not skipped, so the timestamp
        // moves with every recomposition. Only one Image field is non-null.
        ChatUiKt.LeftMessage(new Message(1L, null, "Can you tell me about the premium purchase of AA app?", Clock.System.INSTANCE.now(), new User(false, false, null, null, 0, null, null, "Acme Academy", true, ""), true, false, null, new Image(null, null, null, null, null, null, null, null, null, null, null, null, "https://image.shutterstock.com/image-photo/summer-beach-holiday-online-shopping-260nw-461355724.jpg", null, null)), null, false, UserClickNoOp.instance, composer, 3128, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Wrong argument types throw ClassCastException. Unit is returned to satisfy Function2.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
