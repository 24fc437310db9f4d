package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import java.util.List;

import kotlin.collections.CollectionsKt;

import model.ForumPost;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the list key for a position, taken from the post's forum id.
 */
final class PostIdLookup extends Lambda implements Function1 {
    final ConceptViewModel viewModel;

    PostIdLookup(ConceptViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final Object getPostId(int position) {
        String candidateId;
        List<ForumPost> items = (List<ForumPost>) viewModel.getConcepts().getValue();
        // The item is read from the current value at call time, so it follows the latest list.
        ForumPost postItem = CollectionsKt.getOrNull(items, position);
        if (postItem != null) {
            candidateId = postItem.getFrmId();
        } else {
            candidateId = null;
        }
        // A position with no post, or a post without an id, falls back to "PLACEHOLDER". Each
        // such key carries its position, so no two of them are the same.
        if (candidateId == null) {
            return "PLACEHOLDER" + position;
        }
        return candidateId;
    }

    @Override
    public Object invoke(Object obj) {
        return getPostId(((Number) obj).intValue());
    }
}
