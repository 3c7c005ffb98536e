// Stand-in for the Google Maps view: it draws no map, it records its camera position and marker
// and shows them as text.
package maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

public class MapClient extends TextView {
	/** What the app implements to get the map once it is ready. */
	public interface Callback {
		void onMapReady(MapClient map);
	}

	/** What the map tells once it is ready; it hands the map on to the app's Callback. */
	public interface Listener {
		void onMapReady(MapClient map);
	}

	public LatLng cameraPosition;
	public float zoom;
	public LatLng markerPosition;
	public String markerTitle;

	public MapClient(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The listener hears the ready map on the main looper. */
	public void getMapAsync(Listener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onMapReady(this));
	}

	public void moveCamera(LatLng position, float zoom) {
		cameraPosition = position;
		this.zoom = zoom;
		show();
	}

	public void addMarker(LatLng position, String title) {
		markerPosition = position;
		markerTitle = title;
		show();
	}

	private void show() {
		setText("Camera: " + cameraPosition + " (zoom " + zoom + ")\nMarker: " + markerTitle + " at " + markerPosition);
	}
}
