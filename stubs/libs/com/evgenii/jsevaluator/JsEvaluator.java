// Stand-in for js-evaluator-for-android (a WebView JavaScript engine): hands the code to Mozilla Rhino (served) and calls back later on the main thread.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;

public class JsEvaluator {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsEvaluator(Context context) {
    }

    /**
     * Like the WebView engine, the answer never comes back inside this call: it is posted to the
     * main thread, as JavaScript's string form of the value.
     */
    public void evaluate(final String jsCode, final JsCallback resultCallback) {
        mainHandler.post(() -> {
            String result;
            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
            try {
                cx.setOptimizationLevel(-1);
                result = ScriptRuntime.toString(cx.evaluateString(cx.initStandardObjects(), jsCode, "formula", 1, null));
            } catch (RhinoException e) {
                if (resultCallback != null) resultCallback.onError(e.getMessage());
                return;
            } finally {
                org.mozilla.javascript.Context.exit();
            }
            if (resultCallback != null) resultCallback.onResult(result);
        });
    }
}
