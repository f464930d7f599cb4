/*
 * Runs Rx requests on behalf of an activity, drives a shared loading indicator, and dispatches
 * named commands looked up from ActionCollection. Every service overload ends in the four-argument
 * service, which remembers the last non-null activity in currentContext so that the shorter
 * overloads can reuse it. The loading flag, the show and dismiss hooks and the pending counter are
 * static and shared by all requests. A request that starts while the flag is off shows the
 * indicator, and the last request to terminate hides it.
 */
package com.calranex.columba.base;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Pair;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.base.retrofit.ExceptionHandler;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.model.Search;
import com.calranex.columba.model.Submit;
import com.calranex.columba.viewmodel.ActionCollection;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Momo {
    /**
     * Held weakly so a finished activity can still be collected; get() may return null, and the
     * overloads that fall back to it then do nothing.
     */
    public static volatile WeakReference<BaseActivity> currentContext = new WeakReference<>(null);
    public static volatile ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Number of requests still running. The indicator is dismissed when the last one terminates.
     */
    private static AtomicInteger pending = new AtomicInteger(0);

    /**
     * Installed through the setters; either hook may stay null, and then only the loading flag
     * changes.
     */
    private static Action1<BaseActivity> loadingShow;
    private static Action1<BaseActivity> loadingDismiss;

    public static void setLoadingShow(Action1<BaseActivity> loadingShow) {
        Momo.loadingShow = loadingShow;
    }

    public static void setLoadingDismiss(Action1<BaseActivity> loadingDismiss) {
        Momo.loadingDismiss = loadingDismiss;
    }

    /**
     * A null context makes the whole call a no-op: nothing is subscribed and no callback runs.
     */
    public static <T> void service(Observable<? extends T> observable, Action1<? super T> action, BaseActivity context, Action0 failAction) {
        if (context != null) {
            if (currentContext.get() != null) {
                // Replaced only when a different activity is passed, so the latest caller becomes
                // the default for the overloads that take no context.
                if (currentContext.get() != context) {
                    currentContext = new WeakReference<>(context);
                }
            } else {
                currentContext = new WeakReference<>(context);
            }

            // The check runs on the caller's thread, but the flag is set and loadingShow is
            // invoked on the main thread.
            if (!loading.get()) {
                Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            loading.set(true);
                            if (loadingShow != null) loadingShow.call(context);
                        });
            }

            // The request is counted until it terminates.
            pending.incrementAndGet();

            // Work runs on the IO scheduler and results arrive on the main thread; compose ties
            // the subscription to the activity's lifecycle.
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(context.bindToLifecycle())
                    .doAfterTerminate(() -> {
                        // Example: two overlapping requests push pending to 2. The first to finish
                        // brings it to 1 and leaves the indicator up; the second brings it to 0
                        // and dismisses it.
                        if (pending.decrementAndGet() == 0) {
                            if (loadingDismiss != null) loadingDismiss.call(context);
                            loading.set(false);
                        }
                    })
                    .subscribe(t -> {
                        action.call(t);
                    }, e -> {
                        // failAction runs before the shared exception handler; success and error
                        // both reach the doAfterTerminate step afterwards.
                        if (failAction != null) failAction.call();
                        ExceptionHandler.handleException(e);
                    });
        }
    }

    /**
     * Falls back to the most recently remembered activity; if it has been collected, nothing
     * happens.
     */
    public static <T> void service(Observable<? extends T> observable, Action1<? super T> action) {
        service(observable, action, currentContext.get(), null);
    }

    public static <T> void service(Observable<? extends T> observable, Action1<? super T> action, Action0 failAction) {
        service(observable, action, currentContext.get(), failAction);
    }

    public static <T> void service(BaseActivity context, Observable<? extends T> observable, Action1<? super T> action) {
        service(observable, action, context, null);
    }

    public static <T> void service(BaseActivity context, Observable<? extends T> observable, Action1<? super T> action, Action0 failAction) {
        service(observable, action, context, failAction);
    }

    public static <T> void service(WeakReference<BaseActivity> contextWR, Observable<? extends T> observable, Action1<? super T> action) {
        if (contextWR.get() != null) service(observable, action, contextWR.get(), null);
    }

    /**
     * The command receives the parameter and the result callback together as a Pair; an unknown
     * action name is silently ignored.
     */
    public static <P, R> void executeAction(String actionName, P para, Action1<R> action) {
        ReplyCommand<Pair<P, Action1<R>>> command = ActionCollection.getAction(actionName);
        if (command != null) command.execute(new Pair<>(para, action));
    }

    public static <R> void executeAction(String actionName, Action1<R> action) {
        ReplyCommand<Action1<R>> command = ActionCollection.getAction(actionName);
        if (command != null) command.execute(action);
    }

    public static <R> void executeSearch(String actionName, Search<R> search, Action1<R> action) {
        // A null name falls back to the command registered as "Search".
        ReplyCommand<Search<R>> command = ActionCollection.getAction(actionName == null ? "Search" : actionName);
        if (command != null) command.execute(search);
        // One-shot listener: it hands the new dataList value to action on the first change after
        // registration, then unregisters itself. It is attached even when no command was found.
        android.databinding.Observable.OnPropertyChangedCallback callback = new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                action.call(search.dataList.get());
                search.dataList.removeOnPropertyChangedCallback(this);
            }
        };
        search.dataList.addOnPropertyChangedCallback(callback);
    }

    public static <R> void executeSearch(Search<R> search, Action1<R> action) {
        executeSearch(null, search, action);
    }

    public static void executeSubmit(String actionName, Submit submit, Func1<ReturnValue, Boolean> action) {
        // A null name falls back to "Save"; afterAction is assigned only when a command exists.
        ReplyCommand<Submit> command = ActionCollection.getAction(actionName == null ? "Save" : actionName);
        if (command != null) {
            submit.afterAction = action;
            command.execute(submit);
        }
    }

    public static <T> void callLoader(Action1<ObservableField<T>> loader, final Action1<T> onLoad) {
        final ObservableField<T> target = new ObservableField<>();
        // The loader receives the empty field before the listener is attached. onLoad then runs on
        // every later change, because the listener is never removed.
        loader.call(target);
        target.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                onLoad.call(target.get());
            }
        });
    }
}
