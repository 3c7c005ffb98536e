/*
 * Fragment page that inflates fragment_device_info_one and fills its single text view with
 * label-value lines. The values come from the static Build fields: manufacturer, brand, model,
 * device, release name and SDK level.
 */
package app.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callerid.speedtest.deviceInformation.trackingnumber.R;

/** Phone and OS facts from Build. */
public class DeviceInfoFragmentOne extends Fragment {

  /** Implemented by the activity that hosts this page. */
  public interface HostListener {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_device_info_one, container, false);
    TextView text = view.findViewById(R.id.device_info_one_text);
    // The text is built once, at view creation. The lines are joined with newlines, and nothing
    // refreshes them afterwards.
    text.setText("Manufacturer: " + Build.MANUFACTURER
        + "\nBrand: " + Build.BRAND
        + "\nModel: " + Build.MODEL
        + "\nDevice: " + Build.DEVICE
        + "\nAndroid version: " + Build.VERSION.RELEASE
        + "\nAPI level: " + Build.VERSION.SDK_INT);
    return view;
  }
}
