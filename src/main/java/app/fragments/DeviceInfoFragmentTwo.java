/*
 * Fragment page that inflates fragment_device_info_two and writes the display metrics of its
 * current resources into its text view.
 */
package app.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callerid.speedtest.deviceInformation.trackingnumber.R;

/** Display facts from DisplayMetrics. */
public class DeviceInfoFragmentTwo extends Fragment {

  /** Implemented by the activity that hosts this page. */
  public interface HostListener {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_device_info_two, container, false);
    // Width and height are in pixels and densityDpi is dots per inch. Density is the scale factor:
    // densityDpi divided by 160, so 320 dpi shows 2.0.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    TextView text = view.findViewById(R.id.device_info_two_text);
    text.setText("Width: " + metrics.widthPixels + " px"
        + "\nHeight: " + metrics.heightPixels + " px"
        + "\nDensity: " + metrics.densityDpi + " dpi"
        + "\nScale: " + metrics.density);
    return view;
  }
}
