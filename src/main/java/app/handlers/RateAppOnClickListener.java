/*
 * On click, builds the store details URL from the back activity's package name and hands it to a
 * VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_BackActivity;

import util.ActivityLauncher;

/** Opens this app's store page. */
public class RateAppOnClickListener implements View.OnClickListener {
  public final BDR_BackActivity activity;

  public RateAppOnClickListener(BDR_BackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The package is appended after id=, so package com.example.app ends the URL with
    // id=com.example.app; the system picks the app that opens it.
    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ActivityLauncher.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
  }
}
