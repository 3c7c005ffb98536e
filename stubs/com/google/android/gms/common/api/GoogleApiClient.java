// Stand-in for Google Play services' API client: connecting answers on the main looper, and
// disconnecting ends the location updates requested through the client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	/** Names an API a client is built for. */
	public static final class Api {
	}

	public static final class Builder {
		public final Context context;
		public final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();

		public Builder(Context context) {
			this.context = context;
		}

		public Builder addApi(Api api) {
			return this;
		}

		public Builder addConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}

	public final Context context;
	public final List<ConnectionCallbacks> connectionCallbacks;
	/** The LocationManager listeners registered through this client, by the app's listener. */
	public final Map<Object, android.location.LocationListener> updates = new HashMap<>();
	private boolean connecting;
	private boolean connected;

	GoogleApiClient(Builder builder) {
		context = builder.context;
		connectionCallbacks = new ArrayList<>(builder.connectionCallbacks);
	}

	public LocationManager locationManager() {
		return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/** Connects on the main looper, then calls each callback's onConnected. */
	public void connect() {
		connecting = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (connecting && !connected) {
				connected = true;
				for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
					callbacks.onConnected(null);
				}
			}
		});
	}

	public void disconnect() {
		connecting = false;
		connected = false;
		for (android.location.LocationListener listener : updates.values()) {
			locationManager().removeUpdates(listener);
		}
		updates.clear();
	}

	public boolean isConnected() {
		return connected;
	}
}
