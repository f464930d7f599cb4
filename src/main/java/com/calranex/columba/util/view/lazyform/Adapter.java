/*
 * RecyclerView adapter that renders form rows. Each row is an ItemVM, and its FormLine's inputType
 * serves as the view type. onCreateViewHolder inflates a data-bound row: most types get a generic
 * shell with a type-specific child layout added into its container, while a few types have a full
 * layout of their own. onBindViewHolder sets the ItemVM on both bindings and hands the embedded
 * child form and photo picker views back to the ItemVM. It also wires sub-table tabs to fragment
 * switching and attaches a click action looked up by name. Hidden rows sit in a second list that
 * is never displayed, but getAllItemVMs includes them, and that combined list is what click
 * actions receive.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseFragmentActivity;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.LazyPhotoPicker;
import com.calranex.columba.viewmodel.ActionCollection;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

public class Adapter extends RecyclerView.Adapter<ViewHolder> {

    private BaseActivity mContext;

    /**
     * Displayed rows, indexed by adapter position. getItemCount treats null as empty.
     * onBindViewHolder and getItemViewType index this list directly.
     */
    private List<ItemVM> itemVMs;

    /**
     * Rows that are not rendered but are still returned by getAllItemVMs.
     */
    private List<ItemVM> hiddenItemVMs;

    public void setItemVMs(List<ItemVM> itemVMs) {
        this.itemVMs = itemVMs;
    }

    public void setHiddenItemVMs(List<ItemVM> hiddenItemVMs) {
        this.hiddenItemVMs = hiddenItemVMs;
    }

    public List<ItemVM> getHiddenItemVMs() {
        // When unset, a new empty list is returned on each call, so anything added to that
        // returned list is not kept.
        return hiddenItemVMs == null
                ? new ArrayList<ItemVM>()
                : hiddenItemVMs;
    }

    /**
     * Creates the list on first use. No notify call is made here, so the RecyclerView is not told
     * of the new row by this method.
     */
    void addItem(ItemVM item) {
        if (itemVMs == null) {
            itemVMs = new ArrayList<>();
        }
        itemVMs.add(item);
    }

    List<ItemVM> getItemVMs() {
        return itemVMs;
    }

    /**
     * Builds a fresh list with the visible rows first, then the hidden rows. itemVMs must have
     * been set, since its value is passed straight to addAll.
     */
    public List<ItemVM> getAllItemVMs() {
        List<ItemVM> itemVMs = new ArrayList<>();
        itemVMs.addAll(getItemVMs());
        itemVMs.addAll(getHiddenItemVMs());
        return itemVMs;
    }

    Adapter(BaseActivity context) {
        mContext = context;
    }

    /**
     * Codes compared with FormLine.inputType. Codes without a case in onCreateViewHolder, such as
     * VIEW_TYPE_TXT, VIEW_TYPE_HIDDEN and VIEW_TYPE_DATE_DISPLAY, get the plain text child layout.
     */
    public class ViewType {
        public static final int VIEW_TYPE_TXT = 0;
        public static final int VIEW_TYPE_TXT_EDIT = 1;
        public static final int VIEW_TYPE_SPINNER = 2;
        public static final int VIEW_TYPE_DATE_PICKER = 3;
        public static final int VIEW_TYPE_TXT_EDIT_BIG = 4;//大型文本编辑域
        public static final int VIEW_TYPE_TXT_BIG = 5;//大型文本域
        public static final int VIEW_TYPE_BOOLEAN = 6;//逻辑值域
        public static final int VIEW_TYPE_INT_EDIT = 7;//数值编辑
        public static final int VIEW_TYPE_FLOAT_EDIT = 8;//数值编辑
        public static final int VIEW_TYPE_HIDDEN = 9;
        public static final int VIEW_TYPE_TEXT_DISABLE = 10;//不可编辑文本域
        public static final int VIEW_TYPE_ATTACH_VIEW = 11;//附件查看
        public static final int VIEW_TYPE_MULTI_SEL = 12;//多选选择器
        public static final int VIEW_TYPE_SPINNER_WITH_CHILD = 13;//子form
        public static final int VIEW_TYPE_DATE_DISPLAY = 14;
        public static final int VIEW_TYPE_SEARCH_SEL = 15;//单选.不能是disable的
        public static final int VIEW_TYPE_TXT_EDIT_NUM_INT = 16;//数字-整型
        public static final int VIEW_TYPE_TXT_EDIT_NUM_DECIMAL = 17;//数字-小数
        public static final int VIEW_TYPE_ATTACH_UPLOAD = 18;//附件上传
        public static final int VIEW_TYPE_TITLE = 19;//标题
        public static final int VIEW_TYPE_SPINNER_DISABLE = 20;//禁止选择的下拉框
        public static final int VIEW_TYPE_TXT_EDIT_PASSWORD = 21;//密码
        public static final int VIEW_TYPE_RATING_STAR = 22;//评分,星星
        public static final int VIEW_TYPE_SUB = 99;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder;
        ViewDataBinding binding;
        switch (viewType) {
            // Types in this outer switch use a full row layout of their own. Except for the
            // spinner-with-child case, their holders carry no child binding.
            case ViewType.VIEW_TYPE_TXT_EDIT_BIG: {
                //大型文本编辑域
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_big_text_edit, parent, false);
                viewHolder = new ViewHolder(binding.getRoot());
                break;
            }
            case ViewType.VIEW_TYPE_TXT_BIG: {
                //大型文本域
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_big_text, parent, false);
                viewHolder = new ViewHolder(binding.getRoot());
                break;
            }

            case ViewType.VIEW_TYPE_ATTACH_VIEW: {//附件查看
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_attach_view, parent, false);
                viewHolder = new ViewHolder(binding.getRoot());
                break;
            }

            // The spinner child layout goes into the row's container. The embedded LazyForm is
            // stored on the holder so that bind can pass it to the ItemVM.
            case ViewType.VIEW_TYPE_SPINNER_WITH_CHILD: {
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_spinner_with_child, parent, false);
                LinearLayout container = (LinearLayout) binding.getRoot().findViewById(R.id.lf_container);
                LazyForm childF = binding.getRoot().findViewById(R.id.child_form);

                // Removes the end margin, as the plain and disabled spinner cases do below.
                setMarginToZero(container);
                ViewDataBinding childBinding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_mod_spinner, container, false);
                container.addView(childBinding.getRoot());
                viewHolder = new ViewHolder(binding.getRoot(), childBinding);
                viewHolder.childForm = childF;
                break;
            }
            case ViewType.VIEW_TYPE_ATTACH_UPLOAD: {
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_attach_upload, parent, false);
                viewHolder = new ViewHolder(binding.getRoot());
                // The picker reference is kept so that bind can give it to the ItemVM.
                viewHolder.lazyPhotoPicker = binding.getRoot().findViewById(R.id.lazy_form_lpp);
                break;
            }
            case ViewType.VIEW_TYPE_TITLE: {//标题
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_title, parent, false);
                viewHolder = new ViewHolder(binding.getRoot());
                break;
            }
            case ViewType.VIEW_TYPE_RATING_STAR: {//评分
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_rating_star, parent, false);
                viewHolder = new ViewHolder(binding.getRoot());
                break;
            }
            case ViewType.VIEW_TYPE_SUB: {//表单内子表
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item_sub, parent, false);
                View v = binding.getRoot();
                viewHolder = new ViewHolder(v);
                // The content frame and the tab strip are kept for the tab wiring in
                // onBindViewHolder.
                viewHolder.frameLayout = (FrameLayout) v.findViewById(R.id.sub_content);
                viewHolder.tabLayout = (TabLayout) v.findViewById(R.id.sub_tab);
                break;
            }

            default://其它行,不需要特殊布局
            {
                // Generic row shell. The inner switch picks the child layout that is inflated into
                // lf_container.
                binding = DataBindingUtil.inflate(inflater, R.layout.view_lazy_form_item, parent, false);
                View itemRoot = binding.getRoot();
                LinearLayout container = (LinearLayout) itemRoot.findViewById(R.id.lf_container);
                int layoutID;
                switch (viewType) {
                    case ViewType.VIEW_TYPE_SPINNER://下拉
                        layoutID = R.layout.view_lazy_form_mod_spinner;
                        setMarginToZero(container);
                        break;
                    case ViewType.VIEW_TYPE_TXT_EDIT://文本域
                        layoutID = R.layout.view_lazy_form_mod_text_edit;
                        break;
                    case ViewType.VIEW_TYPE_TXT_EDIT_PASSWORD://密码
                        layoutID = R.layout.view_lazy_form_mod_text_edit_password;
                        break;
                    case ViewType.VIEW_TYPE_DATE_PICKER://日期
                        layoutID = R.layout.view_lazy_form_mod_date_picker;
                        break;
                    case ViewType.VIEW_TYPE_BOOLEAN://boolean值
                        layoutID = R.layout.view_lazy_form_mod_radio_box;
                        break;
                    case ViewType.VIEW_TYPE_INT_EDIT: //数字
                        layoutID = R.layout.view_lazy_form_mod_num_edit_int;
                        break;
                    case ViewType.VIEW_TYPE_FLOAT_EDIT: //浮点数
                        layoutID = R.layout.view_lazy_form_mod_num_edit_float;
                        break;
                    case ViewType.VIEW_TYPE_TEXT_DISABLE: //不可编辑文本域
                        layoutID = R.layout.view_lazy_form_mod_text_disable;
                        // Disabled text rows get a yellow background and no divider. This is
                        // applied once at creation, so every holder of this type keeps it.
                        itemRoot.setBackgroundColor(mContext.getResources().getColor(R.color.yellow));
                        itemRoot.findViewById(R.id.lf_divider).setVisibility(View.GONE);
                        break;
                    case ViewType.VIEW_TYPE_MULTI_SEL: //多选选择
                        layoutID = R.layout.view_lazy_form_mod_multi_chooser;
                        break;
                    case ViewType.VIEW_TYPE_SEARCH_SEL://单选选择
                        layoutID = R.layout.view_lazy_form_mod_search_chooser;
                        break;
                    case ViewType.VIEW_TYPE_TXT_EDIT_NUM_INT: //文本输入但是只有数字
                        layoutID = R.layout.view_lazy_form_mod_text_edit_num_int;
                        break;
                    case ViewType.VIEW_TYPE_TXT_EDIT_NUM_DECIMAL: //文本输入但是只有数字(含小数)
                        layoutID = R.layout.view_lazy_form_mod_text_edit_num_decimal;
                        break;
                    case ViewType.VIEW_TYPE_SPINNER_DISABLE: //下拉,但是不可选
                        layoutID = R.layout.view_lazy_form_mod_spinner_disable;
                        setMarginToZero(container);
                        break;
                    default: //普通文本域
                        layoutID = R.layout.view_lazy_form_mod_text;
                        break;
                }
                // The child is inflated against the container but not attached, then added
                // explicitly, so that it gets layout params from the container.
                ViewDataBinding childBinding = DataBindingUtil.inflate(inflater, layoutID, container, false);
                container.addView(childBinding.getRoot());
                viewHolder = new ViewHolder(itemRoot, childBinding);
                break;
            }
        }
        return viewHolder;
    }

    private void setMarginToZero(LinearLayout container) {
        // Assumes the container sits inside a RelativeLayout. Otherwise the cast throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
        lp.setMarginEnd(0);
        container.setLayoutParams(lp);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemVM itemVM = itemVMs.get(position);
        FormLine bean = itemVM.bean.get();
        // Works because every row root in onCreateViewHolder was inflated through DataBindingUtil.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.viewModel, itemVM);
        binding.executePendingBindings();
        ViewDataBinding childBinding = holder.getChildBinding();
        if (childBinding != null) {
            childBinding.setVariable(BR.viewModel, itemVM);
            childBinding.executePendingBindings();
        }
        // These views are copied onto the ItemVM on every bind, so an ItemVM refers to the views
        // of the holder that last bound it.
        if (holder.childForm != null) {
            itemVM.childForm = holder.childForm;
        }
        if (holder.lazyPhotoPicker != null) {
            itemVM.lazyPhotoPicker = holder.lazyPhotoPicker;
        }
        // Tabs are wired only for sub-table holders whose ItemVM has both fragments and tab
        // entries.
        if (holder.tabLayout != null && holder.frameLayout != null && !Utils.listIsEmpty(itemVM.fragmentStatus.fragments) && !Utils.listIsEmpty(itemVM.sub_tabs)) {
            // A newly generated id is assigned on each bind, and the fragment switches in this
            // block target the frame by that id.
            holder.frameLayout.setId(View.generateViewId());
            // Old listeners are removed so that a recycled holder does not keep switching
            // fragments for its previous ItemVM.
            holder.tabLayout.clearOnTabSelectedListeners();
            holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BaseFragmentActivity.switchFrag(itemVM.fragmentStatus, mContext.getSupportFragmentManager(), holder.frameLayout.getId(), tab.getPosition(), false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting a tab also switches, so tapping the current tab shows its
                    // fragment again.
                    BaseFragmentActivity.switchFrag(itemVM.fragmentStatus, mContext.getSupportFragmentManager(), holder.frameLayout.getId(), tab.getPosition(), false);
                }
            });
            // Shows the first fragment right away, without waiting for a tab selection event.
            BaseFragmentActivity.switchFrag(itemVM.fragmentStatus, mContext.getSupportFragmentManager(), holder.frameLayout.getId(), 0, false);
        }
        // Clears any listener left from a recycled row. A new one is set only when the bean's
        // onClick names an Action2 that ActionCollection returns.
        holder.itemView.setOnClickListener(null);
        if (bean != null && !TextUtils.isEmpty(bean.onClick)) {
            final Action2<BaseActivity, List<ItemVM>> action = ActionCollection.getAction2(bean.onClick);
            if (action != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action receives the activity and the visible rows followed by the
                        // hidden rows.
                        action.call(mContext, getAllItemVMs());
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return itemVMs == null ? 0 : itemVMs.size();
    }

    @Override

    public int getItemViewType(int position) {
        // Dereferences the bean without a null check, unlike onBindViewHolder, which checks it
        // before reading onClick.
        return itemVMs.get(position).bean.get().inputType;
    }
}
