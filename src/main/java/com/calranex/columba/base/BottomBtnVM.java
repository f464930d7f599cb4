/*
 * Backs a bar of three bottom buttons. Each button has a text, an active flag and a click command.
 * setAction0, setAction1 and setAction2 store the action to run and mark the button active only
 * when that action is non-null. A click passes the owning activity to the stored action, and with
 * no action set the click does nothing.
 */
package com.calranex.columba.base;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

public class BottomBtnVM extends com.calranex.columba.base.BaseViewModel {
    public final ObservableBoolean btn0Active = new ObservableBoolean();
    public final ObservableBoolean btn1Active = new ObservableBoolean();
    public final ObservableBoolean btn2Active = new ObservableBoolean();
    public final ObservableField<String> btn0Txt = new ObservableField<>();
    public final ObservableField<String> btn1Txt = new ObservableField<>();
    public final ObservableField<String> btn2Txt = new ObservableField<>();
    /**
     * Read at click time, not at binding time, so the actions can change after the layout is
     * bound.
     */
    private ReplyCommand<com.calranex.columba.base.BaseActivity> action0, action1, action2;
    public final ReplyCommand btn0Click = new ReplyCommand<>(() -> {
        executeAction(action0);
    });
    public final ReplyCommand btn1Click = new ReplyCommand<>(() -> {
        executeAction(action1);
    });
    public final ReplyCommand btn2Click = new ReplyCommand<>(() -> {
        executeAction(action2);
    });
    public BottomBtnVM(BaseActivity context) {
        super(context);
    }

    private void executeAction(ReplyCommand<com.calranex.columba.base.BaseActivity> action) {
        // The null check makes a click on a button with no action do nothing.
        if (action != null)
            action.execute(mContext);
    }

    public void setAction0(ReplyCommand<com.calranex.columba.base.BaseActivity> action0) {
        this.action0 = action0;
        // Keeps the active flag in step with the action, so passing null turns the button off.
        btn0Active.set(action0 != null);
    }

    public void setAction1(ReplyCommand<com.calranex.columba.base.BaseActivity> action1) {
        this.action1 = action1;
        btn1Active.set(action1 != null);
    }

    public void setAction2(ReplyCommand<com.calranex.columba.base.BaseActivity> action2) {
        this.action2 = action2;
        btn2Active.set(action2 != null);
    }
}
