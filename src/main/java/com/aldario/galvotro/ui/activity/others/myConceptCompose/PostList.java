/*
 * Builds the lazy column's items. It reads the post list once and declares one item per post. Each
 * item is keyed through PostIdLookup and rendered through a PostCardItem that shares the same view
 * model, page and flags.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import java.util.List;

import model.ForumPost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PostList extends Lambda implements Function1 {
    final ConceptViewModel viewModel;
    final MyConceptPage page;
    final int flags;

    PostList(ConceptViewModel viewModel, MyConceptPage page, int flags) {
        super(1);
        this.viewModel = viewModel;
        this.page = page;
        this.flags = flags;
    }

    public final void buildPostList(LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List<ForumPost> items = (List<ForumPost>) viewModel.getConcepts().getValue();
        // The item count is fixed from the list read just above. The content-type function returns
        // null for every index. The item lambda is keyed 178416943, matching PostCardItem's trace
        // key.
        listScope.items(items.size(), new PostIdLookup(viewModel), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(178416943, true,
                new PostCardItem(viewModel, page, flags)));
    }

    @Override
    public Object invoke(Object obj) {
        buildPostList((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
