/*
 * Seven status constants, QUEUED through FAILED, plus UNKNOWN declared last.
 */
package app.download;

public enum Status {
   QUEUED,
   RUNNING,
   PAUSED,
   COMPLETED,
   CANCELLED,
   FAILED,
   UNKNOWN
}
