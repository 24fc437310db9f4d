package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import model.ForumPost;

final class ForumItemContent extends Lambda implements Function2 {
    final ForumPost post;
    final Context context;

    ForumItemContent(ForumPost post, Context context) {
        super(2);
        this.post = post;
        this.context = context;
    }

    /**
     * Draws one forum post card: author row, title, body text, divider, then a footer with the
     * like count and the "See Others" button.
     */
    public final void renderContent(Composer composer, int changed) {
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Author row, title, body, divider and footer, laid out by MyConceptScreens.
        MyConceptScreensKt.ForumItemBody(this.post, this.context, composer, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the generic two-argument call and returns the unit value.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
