/*
 * Builds a GoogleApiClient for the given APIs and starts connecting it at once. connect wraps a
 * caller-supplied action in connection callbacks and passes them to buildClient. buildClient adds
 * each API, logs any connection failure, builds the client and calls connect before returning it.
 * The action runs when the client reports it is connected.
 */
package app.location;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.stream.Stream;

final class ApiClientConnector
{
	private GoogleApiClient buildClient(Context ctx, GoogleApiClient.ConnectionCallbacks callbacks, Api... scopes)
	{
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(ctx).addConnectionCallbacks(callbacks).addOnConnectionFailedListener(ApiClientConnector::logConnectionResult);
		Stream.of(scopes).forEach(builder::addApi);
		GoogleApiClient client = builder.build();
		client.connect();

		return client;
	}

	private static void logConnectionResult(final ConnectionResult result)
	{
		Log.d("RxLocation", "connectionResult = " + result.getErrorMessage());
	}

	GoogleApiClient connect(Context ctx, ConnectedAction action, Api... scopes)
	{
		return buildClient(ctx, new GoogleApiClient.ConnectionCallbacks()
		{
			// Suspension is ignored here, so the action is neither cancelled nor rerun by this
			// callback.
			@Override
			public void onConnectionSuspended(int i)
			{
			}

			@Override
			public void onConnected(@Nullable Bundle bundle)
			{
				action.run();
			}
		}, scopes);
	}
}
