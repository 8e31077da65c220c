/*
 * TimeSource backed by the system wall clock, shared through one lazily created instance.
 */
package clock;

public class SystemClock implements TimeSource {
    private static SystemClock instance;

    private SystemClock(){}

    public static SystemClock getInstance() {
        if (instance == null) {
            instance = new SystemClock();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }
}
