/*
 * Four priority constants, whose ordinals run from 0 for LOW to 3 for IMMEDIATE.
 */
package app.download;

public enum Priority {
   LOW,
   MEDIUM,
   HIGH,
   IMMEDIATE
}
