package com.calranex.columba.util.view.psearch;

import android.databinding.ObservableField;

import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.util.view.niceSpinner.PmBin;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * The view model of one search panel row. A choice made in the row is stored as the item's
 * content (the chosen pmid).
 */
public class ItemVM extends BaseViewModel {

    public final ObservableField<SearchItem> bean = new ObservableField<>();

    public final ReplyCommand<PmBin> onSelCommand = new ReplyCommand<>(pmBin -> {
        SearchItem item = bean.get();
        if (item != null) {
            item.setContent(pmBin == null ? null : pmBin.getPmid());
        }
    });

    public ItemVM(SearchItem item) {
        bean.set(item);
    }
}
