/*
 * Shows a full-screen dialog of PmBin rows that the user can check and uncheck, and keeps the
 * chosen beans in `selected`, a list shared by the fragment and every ItemVM. Data handed in
 * before the view model exists is held in pendingDataSetAction and replayed when onCreateViewModel
 * runs. Each click adds or removes a bean by pmid and notifies the registered select actions.
 * Dismissing notifies them again with the final list. The selection is stored as JSON under
 * "MUL_SEL_D" so that it survives the fragment being recreated.
 */
package com.calranex.columba.util.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.base.ListVM;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.niceSpinner.PmBin;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * <pre>
 * Module:多选列表视图
 */

public class MultiChooser extends LazyDialogFragment {

    /**
     * Beans are matched by getPmid() equality, not by object identity, so a bean restored from
     * JSON still counts as the same item.
     */
    private List<PmBin> selected;

    @Override
    protected int layout() {
        return R.layout.view_multi_choose;
    }

    @Override
    protected void setUpWindow(Window window) {
        if (window != null) {
            window.setWindowAnimations(animation());
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    private ViewModel vm;

    /**
     * Holds a deferred setData call while vm is null, and is cleared once the data has been
     * applied.
     */
    private Action0 pendingDataSetAction;

    /**
     * Creates vm lazily, so repeated calls reuse the same instance. Any data that was waiting is
     * applied here, which re-enters setData and then setSelectState.
     */
    @Override
    protected BaseViewModel onCreateViewModel() {
        if (null == vm) {
            vm = new ViewModel();
        }
        if (null != pendingDataSetAction) {
            pendingDataSetAction.call();
        }
        return vm;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.mul_c_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // The key exists only when a non-empty selection was saved.
        if (null != savedInstanceState && savedInstanceState.containsKey("MUL_SEL_D")) {
            selected = JsonUtils.getArrayFromJson(savedInstanceState.getString("MUL_SEL_D"), PmBin.class);
            setSelectState();
        }
    }

    /**
     * Calling onCreateViewModel first makes sure vm exists and that pending data is loaded. Inside
     * the replayed setData the pending action is already null, so it does not recurse again. This
     * only sets checks to true and never clears one.
     */
    public void setSelectState() {
        onCreateViewModel();
        if (null != vm && null != selected) {
            for (Object o : vm.itemViewModels) {
                ItemVM itemVM = (ItemVM) o;
                for (PmBin pmBin : selected) {
                    if (pmBin.getPmid().equals(itemVM.bean.get().getPmid())) {
                        itemVM.checked.set(true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null or empty selection is not written, so onCreate later skips restoring it.
        if (!Utils.listIsEmpty(selected)) {
            outState.putString("MUL_SEL_D", JsonUtils.getJsonFromArray(selected));
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        // Listeners therefore fire on every dismissal, whether from the OK button, a back press or
        // an outside touch, in addition to the calls made per click.
        dialog.setOnDismissListener(di -> callListeners());
        return dialog;
    }

    public void setData(List<PmBin> data) {
        if (null != vm) {
            vm.setData(data, getSelected());
            pendingDataSetAction = null;
            setSelectState();
        } else {
            // The lambda captures data and re-runs this method once onCreateViewModel supplies vm.
            pendingDataSetAction = () -> setData(data);
        }
    }


    public void setSelected(List<PmBin> selected) {
        this.selected = selected;
    }

    public List<PmBin> getSelected() {
        return selected;
    }

    /**
     * Passes the fragment's own selected list, not a copy, and passes null if nothing has been
     * chosen yet.
     */
    protected void callListeners() {
        if (!Utils.listIsEmpty(selectActions)) {
            List<PmBin> temp = getSelected();
            for (Action1<List<PmBin>> selectAction : selectActions) {
                selectAction.call(temp);
            }
        }
    }

    private List<Action1<List<PmBin>>> selectActions;

    /**
     * Appends rather than replaces, so adding the same action twice makes it run twice.
     */
    public void setSelectActions(Action1<List<PmBin>> action) {
        if (null == selectActions) {
            selectActions = new ArrayList<>();
        }
        selectActions.add(action);
    }

    public class ViewModel extends ListVM {
        public ViewModel() {
            super(null, R.layout.view_multi_choose_item);
        }

        public void setData(List<PmBin> data, List<PmBin> selected) {
            if (!Utils.listIsEmpty(data)) {

                // Null beans are skipped. Items are added to whatever the list already holds, and
                // nothing here clears it first.
                Observable.from(data).filter(pmBin -> null != pmBin)
                        .map(pmBin -> new ItemVM(pmBin)).subscribe(itemVM -> addItem(itemVM));


            }
        }
    }

    public class ItemVM {
        public final ObservableField<PmBin> bean = new ObservableField<>();
        public final ObservableBoolean checked = new ObservableBoolean();

        public ItemVM(PmBin bean) {
            this.bean.set(bean);
        }

        public final ReplyCommand<View> click = new ReplyCommand<>(view -> {
            // The flag is flipped before the branch, so checked.get() now reflects the new state.
            checked.set(!checked.get());
            //选择
            if (checked.get()) {
                if (null == selected) {
                    selected = new ArrayList<>();
                }
                for (PmBin pmBin : selected) {
                    if (bean.get().getPmid().equals(pmBin.getPmid())) {
                        // If the bean is already in the list, the method returns without notifying
                        // the listeners.
                        return;
                    }
                }
                selected.add(bean.get());
                callListeners();
            } else {//反选
                if (!Utils.listIsEmpty(selected)) {
                    for (PmBin pmBin : selected) {
                        if (bean.get().getPmid().equals(pmBin.getPmid())) {
                            selected.remove(pmBin);
                            // Stops at the first match, which also ends the for-each loop before
                            // it can continue over the list it just changed.
                            break;
                        }
                    }
                }
                // Runs even when no matching bean was found to remove.
                callListeners();
            }
        });
    }
}
