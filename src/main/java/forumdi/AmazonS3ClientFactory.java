/*
 * A Provider that, on every get, pulls a config from its config provider and builds a client
 * through StorageModule; it caches nothing itself.
 */
package forumdi;

import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Preconditions;

import forumstorage.S3ClientConfig;

import javax.inject.Provider;

/**
 * Builds the client from the configuration on each get; the activity component keeps one client.
 */
public final class AmazonS3ClientFactory implements Provider {
  private final Provider<S3ClientConfig> configProvider;

  public AmazonS3ClientFactory(Provider<S3ClientConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AmazonS3Client get() {
    return provide(configProvider.get());
  }

  /**
   * Rejects a null client from the module.
   */
  public static AmazonS3Client provide(S3ClientConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideAmazonS3Client(config));
  }
}
