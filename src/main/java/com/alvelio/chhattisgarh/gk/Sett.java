/*
 * Looks up the version name of its own installed package and shows it under the app name, as two
 * lines in one text view.
 */
package com.alvelio.chhattisgarh.gk;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import base.ActivityBase;

/**
 * The screen of the home icon: the app's name and version. Back closes it.
 */
public class Sett extends ActivityBase {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sett);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info cannot be found, an empty version still lets the version line
            // render, just without a number.
            version = "";
        }
        ((TextView) findViewById(R.id.app_info)).setText(getString(R.string.app_name) + "\n" + getString(R.string.version, version));
    }
}
