/*
 * A Provider that resolves a PrefManager on every get and passes it to
 * StorageModule.provideS3ClientConfig, so each new config reflects the keys stored at that moment.
 */
package forumdi;

import com.aldario.galvotro.utils.PrefManager;

import dagger.internal.Preconditions;

import forumstorage.S3ClientConfig;

import javax.inject.Provider;

/**
 * Reads the keys on each get; the activity component keeps one configuration.
 */
public final class S3ClientConfigFactory implements Provider {
  private final Provider<PrefManager> prefManagerProvider;

  public S3ClientConfigFactory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public S3ClientConfig get() {
    return provide(prefManagerProvider.get());
  }

  /**
   * Rejects a null configuration from the module.
   */
  public static S3ClientConfig provide(PrefManager prefManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideS3ClientConfig(prefManager));
  }
}
