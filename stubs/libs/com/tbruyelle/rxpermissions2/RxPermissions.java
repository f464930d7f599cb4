// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks for runtime permissions and emits true once all are granted, false otherwise.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;
    private boolean logging;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** Emits once, when subscribed: true at once if everything is already granted, else the user's answer. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            // With no permissions this emits true, whereas the library throws
            // IllegalArgumentException.
            if (allGranted(permissions)) return Observable.just(true);
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment().request(permissions, subject);
            return subject;
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.logging = logging;
        return fragment;
    }
}
