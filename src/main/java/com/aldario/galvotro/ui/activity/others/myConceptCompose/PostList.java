package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import a0.c_2;

import androidx.compose.foundation.lazy.x_2;

import gs.g0_2;

import java.util.List;

import model.ForumPost;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Builds the lazy list, with one item per post in the view model's current list.
 */
final class PostList extends u_2 implements l_2 {
    final ConceptViewModel viewModel;
    final MyConceptPage page;
    final int flags;

    PostList(ConceptViewModel viewModel, MyConceptPage page, int flags) {
        super(1);
        this.viewModel = viewModel;
        this.page = page;
        this.flags = flags;
    }

    public final void buildPostList(x_2 $this$LazyColumn) {
        t_2.f($this$LazyColumn, "$this$LazyColumn");
        List<ForumPost> items = (List<ForumPost>) viewModel.getConcepts().getValue();
        // The item count is fixed from the list size at build time. The content group key must
        // match the one traced in PostCardItem.
        x_2.i($this$LazyColumn, items.size(), new PostIdLookup(viewModel), null, c_2.c(178416943, true,
                new PostCardItem(viewModel, page, flags)), 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        buildPostList((x_2) obj);
        return g0_2.a;
    }
}
