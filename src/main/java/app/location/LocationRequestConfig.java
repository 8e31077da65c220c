/*
 * Holds the interval, fastest interval and priority used to build a location request; the values
 * only ever come from the constructor defaults.
 */
package app.location;

public class LocationRequestConfig
{
	private long interval;
	private long fastestInterval;
	private int priority;

	public LocationRequestConfig()
	{
		fastestInterval = 0;
		interval = 2000;
		priority = 102; // balanced power and accuracy
	}

	public long getInterval()
	{
		return interval;
	}

	public long getFastestInterval()
	{
		return fastestInterval;
	}

	public int getPriority()
	{
		return priority;
	}
}
