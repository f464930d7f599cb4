// Stand-in for js-evaluator-for-android (com.evgenii.jsevaluator): the result callback of JsEvaluator.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
