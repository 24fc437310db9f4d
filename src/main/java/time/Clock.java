/*
 * Defines a single method returning the current time in milliseconds.
 */
package time;

public interface Clock {
    long nowMillis();
}
