/*
 * Callback interface whose single method receives a DownloadUpdate.
 */
package app.download;

public interface Interceptor {
   void intercept(DownloadUpdate update);
}
