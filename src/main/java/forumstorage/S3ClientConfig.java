/*
 * An immutable holder of three strings set once in the constructor; nothing is checked, so nulls
 * pass straight through to the getters.
 */
package forumstorage;

/**
 * The forum's media storage (an S3-compatible Spaces endpoint) and the keys that sign its requests.
 */
public final class S3ClientConfig {
    private final String accessKey;
    private final String secretKey;
    private final String endpoint;

    public S3ClientConfig(String accessKey, String secretKey, String endpoint) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.endpoint = endpoint;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
