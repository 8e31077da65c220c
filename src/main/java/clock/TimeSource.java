/*
 * One method, returning the current time as a long in milliseconds.
 */
package clock;

/**
 * Source of the current time, so the time can be supplied from elsewhere than the system clock.
 */
public interface TimeSource {

    long currentTimeMillis();
}
