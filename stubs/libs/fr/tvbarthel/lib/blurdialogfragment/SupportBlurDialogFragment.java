// Stand-in for BlurDialogFragment (fr.tvbarthel.lib.blurdialogfragment): a support DialogFragment that dims, rather than blurs, the screen behind it.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

public abstract class SupportBlurDialogFragment extends DialogFragment {

    private static final float DIM_AMOUNT = 0.5f;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(DIM_AMOUNT);
        }
    }
}
