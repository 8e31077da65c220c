/*
 * Single shared task that IdentifyManager posts after its delay; running it logs and asks the SDK
 * instance to identify.
 */
package app.identify;

import app.core.Logger;

import sdk.SdkInstance;

public final class IdentifyRunnable implements Runnable {
	public static final IdentifyRunnable INSTANCE = new IdentifyRunnable();

	@Override
	public final void run() {
		Logger.log(-1, "Identification", "Identify API method called.");
		SdkInstance.getInstance().identify();
	}
}
