package com.calranex.columba.util.view.psearch;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.databinding.ViewPSearchBinding;
import com.calranex.columba.databinding.ViewPSearchItemBinding;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.niceSpinner.NiceSpinner;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The search panel of the review screens: one row per SearchItem, plus reset and search buttons.
 * Search hands every search listener the condition built from the filled rows (see getSearch);
 * reset empties the rows and tells the reset listeners.
 */
public class PSearch extends LinearLayout {

    private ViewPSearchBinding binding;
    private List<SearchItem> searchItems;
    private final List<Row> rows = new ArrayList<>();
    private final List<Action1<String>> searchListeners = new ArrayList<>();
    private final List<Action0> resetListeners = new ArrayList<>();

    private static class Row {
        final SearchItem item;
        final ViewDataBinding module;

        Row(SearchItem item, ViewDataBinding module) {
            this.item = item;
            this.module = module;
        }
    }

    public PSearch(Context context) {
        super(context);
        init(context);
    }

    public PSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        binding = ViewPSearchBinding.inflate(LayoutInflater.from(context), this, true);
        binding.psReset.setOnClickListener(v -> reset());
        binding.psSearch.setOnClickListener(v -> {
            Utils.hideAllInput(getContext());
            String search = getSearch();
            for (Action1<String> listener : new ArrayList<>(searchListeners)) {
                listener.call(search);
            }
        });
    }

    /** Builds one row per item. */
    public void setSearches(List<SearchItem> items) {
        searchItems = items;
        buildRows();
    }

    public List<SearchItem> getSearchItems() {
        return searchItems;
    }

    public void addSearchListener(Action1<String> listener) {
        searchListeners.add(listener);
    }

    public void addResetListener(Action0 listener) {
        resetListeners.add(listener);
    }

    /** Empties every row and tells the reset listeners. */
    public void reset() {
        if (searchItems != null) {
            for (SearchItem item : searchItems) {
                item.setContent(null);
                item.setContent2(null);
                item.contentData.set(null);
                item.contentData2.set(null);
            }
            buildRows();
        }
        for (Action0 listener : new ArrayList<>(resetListeners)) {
            listener.call();
        }
    }

    private void buildRows() {
        LinearLayout container = binding.psItems;
        container.removeAllViews();
        rows.clear();
        if (searchItems == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (SearchItem item : searchItems) {
            ItemVM vm = new ItemVM(item);
            ViewPSearchItemBinding row = ViewPSearchItemBinding.inflate(inflater, container, false);
            row.setViewModel(vm);
            ViewDataBinding module = DataBindingUtil.inflate(inflater, moduleLayout(item.inputType), row.psContainer, false);
            if (module.getRoot() instanceof NiceSpinner) {
                // Every search choice starts empty: "请选择" means no filter.
                ((NiceSpinner) module.getRoot()).setOptional(true);
            }
            row.psContainer.addView(module.getRoot());
            module.setVariable(BR.viewModel, vm);
            module.executePendingBindings();
            row.executePendingBindings();
            container.addView(row.getRoot());
            rows.add(new Row(item, module));
        }
    }

    private static int moduleLayout(int inputType) {
        switch (inputType) {
            case SearchItem.TYPE_SPINNER:
                return R.layout.view_p_search_mod_spinner;
            case SearchItem.TYPE_SELECT:
                return R.layout.view_p_search_mod_select;
            case SearchItem.TYPE_DATE:
                return R.layout.view_p_search_mod_date_picker;
            case SearchItem.TYPE_DATE_RANGE:
                return R.layout.view_p_search_mod_date_range;
            case SearchItem.TYPE_TEXT:
            default:
                return R.layout.view_p_search_mod_text_edit;
        }
    }

    /**
     * The condition of the filled rows joined with " and ", e.g.
     * {@code a.title like '%rice%' and a.type = '2' and a.date >= '2020-01-01 00:00:00'}. Text rows
     * match a part, choice rows the chosen id, a date row that day and a date range row its days.
     * Quotes in entered text are doubled. Empty rows add nothing, so no filled row gives "".
     */
    public String getSearch() {
        List<String> conditions = new ArrayList<>();
        for (Row row : rows) {
            SearchItem item = row.item;
            if (TextUtils.isEmpty(item.dataIndex)) {
                continue;
            }
            switch (item.inputType) {
                case SearchItem.TYPE_SPINNER: {
                    NiceSpinner spinner = (NiceSpinner) row.module.getRoot();
                    String id = spinner.getSelectedIndex() >= 0 ? spinner.getPmID() : null;
                    if (!TextUtils.isEmpty(id)) {
                        conditions.add(item.dataIndex + " = " + quote(id));
                    }
                    break;
                }
                case SearchItem.TYPE_SELECT: {
                    if (!TextUtils.isEmpty(item.getContent())) {
                        conditions.add(item.dataIndex + " = " + quote(item.getContent()));
                    }
                    break;
                }
                case SearchItem.TYPE_DATE: {
                    String day = ((TextView) row.module.getRoot()).getText().toString().trim();
                    if (!TextUtils.isEmpty(day)) {
                        conditions.add(item.dataIndex + " >= " + quote(day + " 00:00:00"));
                        conditions.add(item.dataIndex + " <= " + quote(day + " 23:59:59"));
                    }
                    break;
                }
                case SearchItem.TYPE_DATE_RANGE: {
                    // The range's two inputs write their text back into content and content2.
                    String start = item.getContent() == null ? "" : item.getContent().trim();
                    String end = item.getContent2() == null ? "" : item.getContent2().trim();
                    if (!TextUtils.isEmpty(start)) {
                        conditions.add(item.dataIndex + " >= " + quote(start + " 00:00:00"));
                    }
                    if (!TextUtils.isEmpty(end)) {
                        conditions.add(item.dataIndex + " <= " + quote(end + " 23:59:59"));
                    }
                    break;
                }
                case SearchItem.TYPE_TEXT:
                default: {
                    String text = item.getContent() == null ? null : item.getContent().trim();
                    if (!TextUtils.isEmpty(text)) {
                        conditions.add(item.dataIndex + " like " + quote("%" + text + "%"));
                    }
                    break;
                }
            }
        }
        return TextUtils.join(" and ", conditions);
    }

    private static String quote(String value) {
        return "'" + value.replace("'", "''") + "'";
    }
}
