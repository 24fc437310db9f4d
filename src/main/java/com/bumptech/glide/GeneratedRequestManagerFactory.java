/*
 * Makes Glide's RequestManagerRetriever hand out GlideRequests, a RequestManager subclass, for
 * every lifecycle.
 */
package com.bumptech.glide;

import android.content.Context;

import app.image.glide.GlideRequests;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's generated factory (written by hand here): every request manager is a
 * {@link GlideRequests}.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    // Every manager the retriever builds, for an activity, a fragment or the application, comes
    // from here, so all of them are of this one type.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
