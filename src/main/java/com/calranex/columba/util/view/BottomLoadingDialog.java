/*
 * Non-cancelable-by-touch loading dialog with a no-dim theme that shows a SmoothProgressBar while
 * it is visible. The bar is made visible on show and hidden again on hide or dismiss.
 */
package com.calranex.columba.util.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calranex.columba.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class BottomLoadingDialog extends AlertDialog {

    private SmoothProgressBar progressBar;

    public BottomLoadingDialog(Context context) {
        super(context, R.style.dialog_theme_no_dim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_bottom_progress);
        setCanceledOnTouchOutside(false);
        progressBar = (SmoothProgressBar) findViewById(R.id.bottom_progress);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show. It must come first because progressBar is
        // null until then.
        super.show();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // hide and dismiss can be called before the dialog was ever shown, when onCreate has not
        // yet run and progressBar is still null.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        super.hide();
    }

    @Override
    public void dismiss() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        super.dismiss();
    }
}
