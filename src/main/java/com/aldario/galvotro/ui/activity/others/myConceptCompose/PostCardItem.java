package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.foundation.lazy.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import java.util.List;

import model.ForumPost;

import qs.r_2;

import rs.t_2;
import rs.u_2;

/**
 * Item content for one list position. It looks up the post and delegates drawing to the page.
 */
final class PostCardItem extends u_2 implements r_2 {
    final ConceptViewModel viewModel;
    final MyConceptPage page;
    final int flags;

    PostCardItem(ConceptViewModel viewModel, MyConceptPage page, int flags) {
        super(4);
        this.viewModel = viewModel;
        this.page = page;
        this.flags = flags;
    }

    public final void renderPostCard(b_2 itemScope,
                                     int index,
                                     Composer composer,
                                     int changed) {
        t_2.f(itemScope, "$this$items");
        int dirty = changed;
        // When the caller gave no stability info for index, the composer is asked whether it
        // changed: 32 means changed and 16 means the same.
        if ((changed & 0x70) == 0) {
            dirty = changed | (composer.d(index) ? 32 : 16);
        }
        // Skips only when neither index nor the other tracked arguments changed and skipping is
        // allowed.
        if ((dirty & 0x2D1) == 144 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(178416943, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.PostCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyConceptPage.kt:123)");
        }
        List<ForumPost> items = (List<ForumPost>) viewModel.getConcepts().getValue();
        // Reads by index without bounds checking. The list must still hold at least index+1 posts
        // when this runs.
        ForumPost postItem = items.get(index);
        // Bit 8 plus the caller's bits in 0x70 are passed along as change flags for the page's
        // parameter.
        page.showForumItem(postItem, composer, 8 | (flags & 0x70));
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        renderPostCard((b_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return g0_2.a;
    }
}
