/*
 * Builds AWS credentials from the space key and secret held in PrefManager2, replacing a missing
 * value with an empty string. The helpers are static because nothing can run before the super
 * call. The log line records only whether each value was found.
 */
package app.notifications;

import com.amazonaws.auth.BasicAWSCredentials;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PrefCredentials extends BasicAWSCredentials {
  @Inject
  public PrefCredentials(PrefManager2 prefManager) {
    super(keyOrEmpty(prefManager), secretOrEmpty(prefManager));
    Timber.e("keys => " + (prefManager.getSpaceKey() != null) + ", " + (prefManager.getSpaceSecret() != null));
  }
  
  private static String keyOrEmpty(PrefManager2 prefManager) {
    Intrinsics.checkNotNullParameter(prefManager, "prefManager");
    String key = prefManager.getSpaceKey();
    return key == null ? "" : key;
  }
  
  private static String secretOrEmpty(PrefManager2 prefManager) {
    String secret = prefManager.getSpaceSecret();
    return secret != null ? secret : "";
  }
}
