/*
 * Glide's app-wide module, found by Glide's entry point at startup. Its one real job is supplying
 * the factory that makes every RequestManager a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's generated module (its annotation processor writes it into the app; written by hand here):
 * Glide loads it by name and through it makes {@link app.image.glide.GlideRequests} its request
 * managers, so the casts in GlideRequestsProvider hold.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * The Context is not kept; the constructor only has the shape Glide calls.
   */
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Returning false means modules declared in the manifest are not scanned, so this module alone
    // configures Glide.
    return false;
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // No library modules are excluded.
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
