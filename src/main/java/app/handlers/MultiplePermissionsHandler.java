/*
 * Dexter listener for a group of runtime permissions that, once all are granted, runs the
 * main-activity action picked by requestCode.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** Handler for multiple permissions. */
public class MultiplePermissionsHandler implements MultiplePermissionsListener {
  public final BDR_MainActivity activity;
  public final int requestCode;

  public MultiplePermissionsHandler(BDR_MainActivity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    // Continuing the token lets the system prompt appear again without a custom rationale.
    token.continuePermissionRequest();
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    // A single denied permission ends the handling here, with nothing run.
    if (!report.areAllPermissionsGranted()) {
      return;
    }

    // Only code 4 has an action; any other code with every permission granted does nothing.
    if (requestCode == 4) {
      activity.shareImage();
    }
  }
}
