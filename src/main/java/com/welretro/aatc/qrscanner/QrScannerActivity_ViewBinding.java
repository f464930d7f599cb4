/*
 * Connects QrScannerActivity's mScannerView field to the scanner_view view when constructed, and
 * sets it back to null on unbind; each binding can be unbound only once.
 */
package com.welretro.aatc.qrscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.welretro.resources.R;

/**
 * Binds the views of QrScannerActivity onto its fields; unbind clears them.
 */
public class QrScannerActivity_ViewBinding<T extends QrScannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QrScannerActivity_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the view is missing or is not a ScannerView, and names the
    // field in the message.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScannerView = null;

    this.target = null;
  }
}
