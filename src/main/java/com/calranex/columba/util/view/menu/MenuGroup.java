/*
 * Shows a list of menu items and sends every tap to one shared handler. setData replaces the bound
 * list with one ItemVM per item. Each ItemVM sets its icon to a remote URL or a built-in resource,
 * and its click command passes the activity and a menu id to the static menuEntrance. Until
 * setMenuEntrance is called, taps and enterMenu do nothing. Because the handler is static, the
 * last one set serves every MenuGroup and every ItemVM.
 */
package com.calranex.columba.util.view.menu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.MomoConfigurator;
import com.calranex.columba.model.MenuItem;
import com.calranex.columba.util.sp.SPHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.functions.Action2;

public class MenuGroup extends LinearLayout {
    private BaseActivity mContext;
    private ViewModel viewModel;
    /**
     * Static and shared by all instances, set through setMenuEntrance; a null value makes every
     * entry point a no-op.
     */
    private static Action2<BaseActivity, Integer> menuEntrance;
    private SPHelper spHelper;

    public MenuGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = (BaseActivity) context;
        viewModel = new ViewModel();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_menu_group, this, true);
        binding.setVariable(BR.viewModel, viewModel);
        spHelper = new SPHelper(context);
    }

    /**
     * 设置数据
     * @param data MenuItem 集合
     */
    public void setData(List<MenuItem> data){
        // Clears first, so each call replaces the list rather than appending; data must not be
        // null.
        viewModel.itemViewModel.clear();
        for(MenuItem menuItem: data)
            viewModel.itemViewModel.add(new ItemVM(mContext, menuItem));
    }

    /**
     * 进入菜单
     * @param menuID id
     */
    public void enterMenu(int menuID){
        if(menuEntrance != null)
            menuEntrance.call(mContext, menuID);
    }
    
    /**
     * Lets code that has no MenuGroup instance open a menu through the same handler.
     */
    public static void enterMenu(BaseActivity mContext, int menuID){
        if(menuEntrance != null)
            menuEntrance.call(mContext, menuID);
    }

    public static void setMenuEntrance(Action2<BaseActivity, Integer> menuEntrance) {
        MenuGroup.menuEntrance = menuEntrance;
    }

    public class ViewModel{
        public final ObservableList<ItemVM> itemViewModel = new ObservableArrayList();
        public final ItemView itemView = ItemView.of(BR.viewModel, R.layout.view_menu_group_item);
        
    }
    
    public static class ItemVM {
        public final ObservableField<Object> icon = new ObservableField<>();
        public final ReplyCommand<View> click;
        public MenuItem item;
        private int id;
        private BaseActivity mContext;

        /**
         * Id-only constructor: item stays null, so a click sends this id, an id of 0 sends
         * nothing, and no icon is set.
         */
        @Deprecated
        public ItemVM(BaseActivity mContext, int id){
            // The lambda reads the fields when the click happens, so assigning them after the
            // command is built is fine.
            click = new ReplyCommand<>(view -> {
                if (item == null) {
                    if(menuEntrance != null && this.id != 0)
                        menuEntrance.call(this.mContext, this.id);
                } else {
                    if(menuEntrance != null)
                        menuEntrance.call(this.mContext, item.id);
                }
            });
            this.id = id;
            this.mContext = mContext;
        }

        /**
         * Here id stays 0, so when item is null a click sends nothing; otherwise it sends item.id.
         */
        public ItemVM(BaseActivity mContext, MenuItem item){
            click = new ReplyCommand<>(view -> {
                if (this.item == null) {
                    if(menuEntrance != null && this.id != 0)
                        menuEntrance.call(this.mContext, this.id);
                } else {
                    if(menuEntrance != null)
                        menuEntrance.call(this.mContext, this.item.id);
                }
            });
            this.item = item;
            this.mContext = mContext;
            if(item != null){
                // icon holds either a resource value or a URL string, which is why the field is
                // typed Object and the bound layout must accept both.
                if(TextUtils.isEmpty(item.icon))
                    //无图标则用内置图标
                    icon.set(item.resIcon);
                else
                    icon.set(MomoConfigurator.Config.SERVER_RES + item.icon);
            }
        }
    }
}
