/*
 * Two unscoped providers are chained together. The config reads both keys from PrefManager and the
 * endpoint from a system property, and the client is built from that config. Without a scope,
 * Dagger calls them again for every injection.
 */
package forumdi;

import com.aldario.galvotro.utils.PrefManager;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.Module;
import dagger.Provides;

import forumstorage.S3ClientConfig;

/**
 * The client that uploads the forum's post images to the media storage, with the keys kept in the
 * preferences.
 */
@Module
public final class StorageModule {
    public static final StorageModule INSTANCE = new StorageModule();

    private StorageModule() {}

    @Provides
    public final S3ClientConfig provideS3ClientConfig(PrefManager prefManager) {
        // A set system property wins; otherwise a fixed default endpoint is used.
        return new S3ClientConfig(prefManager.getSpacesAccessKey(), prefManager.getSpacesSecretKey(),
                System.getProperty("galvotro.uploads.url", "https://nyc3.digitaloceanspaces.com/"));
    }

    @Provides
    public final AmazonS3Client provideAmazonS3Client(S3ClientConfig config) {
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(config.getAccessKey(), config.getSecretKey()));
        // Points the client at the configured endpoint rather than its default host.
        client.setEndpoint(config.getEndpoint());
        return client;
    }
}
