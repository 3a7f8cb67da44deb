/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): answers whether a run-time
 * permission is granted to the fragment's host.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class RxPermissions {

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        return fragment.getContext() != null && ActivityCompat.checkSelfPermission(fragment.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
