/*
 * Shows a dialog that checks a typed code against the ValidationCode view in its own layout. The
 * VerifyCodeView reports each text change. Once four characters are entered they are compared
 * ignoring case: a match hides the input and dismisses after 500 ms, and a mismatch shakes the
 * dialog.
 */
package com.calranex.columba.util.view.verificationcode;

import android.os.Bundle;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.view.LazyDialogFragment;

import rx.functions.Action0;

public class VerificationCodeDialog extends LazyDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be closed by back or outside touch, so it stays up until code
        // dismisses it, as happens after a correct entry.
        setCancelable(false);
    }

    @Override
    protected int layout() {
        return R.layout.dialog_verify_code;
    }

    @Override
    protected void initView(final View view) {
        final ValidationCode validationCode = (ValidationCode) view.findViewById(R.id.code);
        final VerifyCodeView input = (VerifyCodeView) view.findViewById(R.id.code_input);
        input.setListener(new VerifyCodeView.OnTextChangListener() {
            @Override
            public void afterTextChanged(String s) {
                // Any length other than exactly four does nothing; typing "ab" or "abcde" triggers
                // neither the check nor the shake.
                if(s.length()==4){
                    if(validationCode.isEqualsIgnoreCase(s)) {
                        input.hideInput();
                        ((BaseActivity)mContext).umi.doWithDelay(500l, new Action0() {
                            @Override
                            public void call() {
                                dismiss();
                            }
                        });

                    }else {
                        // On a mismatch the typed text is left unchanged, and the shake plays for
                        // 500 ms on the dialog's root view.
                        YoYo.with(Techniques.Shake)
                                .repeat(1)
                                .duration(500)
                                .playOn(view);
                    }
                }
            }
        });
    }

}
