/*
 * Renders a sample outgoing message through RightMessage. The message carries a text question, the
 * current time and an image URL. Both the image-click and the message-click callbacks are shared
 * instances that do nothing, so taps have no effect. content skips or draws inside an optional
 * trace section, and invoke adapts Compose's generic two-argument call to content.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.livechat.data.model.response.Image;
import com.aldario.galvotro.ui.livechat.data.model.response.Message;

import kotlinx.datetime.Clock;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Preview of an outgoing message that carries an image.
final class ChatImageMessageContent extends Lambda implements Function2 {
    public static final ChatImageMessageContent instance = new ChatImageMessageContent();

    ChatImageMessageContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // With changed 2, the mask gives 2 and the body is skipped if the composer allows it. With
        // changed 3 it gives 3 and the message is drawn again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1739987383, changed, -1, "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-17.<anonymous> (ChatActivity.kt:1169)");
        }
        // The Message is rebuilt on every pass that is not skipped, so its timestamp is the time
        // of that pass. All but one of the Image fields are null, and that one field holds the
        // image address.
        ChatUiKt.RightMessage(new Message(1L, null, "Can you tell me about the premium purchase of AA app?", Clock.System.INSTANCE.now(), null, true, false, null, new Image(null, null, null, null, null, null, null, null, null, null, null, null, "https://image.shutterstock.com/image-photo/summer-beach-holiday-online-shopping-260nw-461355724.jpg", null, null)), null, false, ImageClickNoOp.instance, MessageClickNoOp.instance, composer, 27704, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flags and forwards them. Wrong argument types throw ClassCastException.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
