// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (the RxPermissions library, not
// served): answers from the permissions granted to the application, with one item that is true
// only when every permission asked for is granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final Fragment fragment;
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.fragment = null;
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        this.context = null;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        // This stub only checks which permissions are already granted and never shows the system
        // request dialog, while RxPermissions asks the user for any permission not yet granted.
        return Observable.fromCallable(() -> {
            Context c = context != null ? context : fragment.requireContext();
            for (String permission : permissions)
                if (ContextCompat.checkSelfPermission(c, permission) != PackageManager.PERMISSION_GRANTED) return false;
            return true;
        });
    }
}
