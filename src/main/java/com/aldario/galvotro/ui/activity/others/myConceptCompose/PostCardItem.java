/*
 * Item content for the lazy post list. Given a row index, it reads the current post list from the
 * ConceptViewModel, picks the post at that index and draws it through MyConceptPage.showForumItem.
 * PostList creates it with the same view model, page and flags. The list then calls it with
 * indices below the count that PostList gave to items.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import java.util.List;

import model.ForumPost;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PostCardItem extends Lambda implements Function4 {
    final ConceptViewModel viewModel;
    final MyConceptPage page;
    final int flags;

    PostCardItem(ConceptViewModel viewModel, MyConceptPage page, int flags) {
        super(4);
        this.viewModel = viewModel;
        this.page = page;
        this.flags = flags;
    }

    public final void renderPostCard(LazyItemScope itemScope,
                                     int index,
                                     Composer composer,
                                     int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty = changed;
        // When the caller has not supplied the index bits (0x70), they are derived here: 32 if the
        // composer saw a new index, 16 if not.
        if ((changed & 0x70) == 0) {
            dirty = changed | (composer.changed(index) ? 32 : 16);
        }
        // Example: changed = 128 with an unchanged index gives dirty = 144, so a skipping composer
        // skips. A changed index gives 160, and 160 & 0x2D1 = 128, so it renders.
        if ((dirty & 0x2D1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(178416943, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.PostCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyConceptPage.kt:123)");
        }
        List<ForumPost> items = (List<ForumPost>) viewModel.getConcepts().getValue();
        // The list is read again here rather than taken from PostList, so the post comes from its
        // current value.
        ForumPost postItem = items.get(index);
        // Sends 8 combined with only the 0x70 bits of the flags captured from PostList.
        page.showForumItem(postItem, composer, 8 | (flags & 0x70));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderPostCard((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
