// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that asks the system for permissions and reports the answer.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private static final String TAG = "RxPermissions";

    private PublishSubject<Boolean> pending;
    boolean logging;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    void request(String[] permissions, PublishSubject<Boolean> subject) {
        if (logging) Log.d(TAG, "requestPermissions " + java.util.Arrays.toString(permissions));
        // Only one pending request is kept, so a second call before the answer replaces this
        // subject, while the library keeps a separate subject for each permission.
        pending = subject;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || pending == null) return;
        boolean granted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (logging) Log.d(TAG, "onRequestPermissionsResult " + permissions[i] + " " + grantResults[i]);
            granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject = pending;
        pending = null;
        subject.onNext(granted);
        subject.onComplete();
    }
}
