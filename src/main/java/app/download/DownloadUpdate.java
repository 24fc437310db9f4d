package app.download;

/**
 * One update of a download, handed to each {@link Interceptor}.
 */
public class DownloadUpdate {
}
