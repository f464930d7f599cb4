/*
 * Holds the search items for the review screen. It forwards search text on Messenger token 25 and
 * reset requests on token 34 to any registered receivers. The constructor does not use the config
 * it receives.
 */
package com.calranex.columba.viewmodel;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.model.ReviewConfig;
import com.calranex.columba.util.view.psearch.SearchItem;

import java.util.List;

import rx.functions.Action0;

/**
 * 列表框架的ViewModel
 */
public class ReviewVM extends BaseViewModel {

    public final ObservableField<List<SearchItem>> searchItems = new ObservableField<>();

    /**
     * Sends the text exactly as received, so receivers of token 25 handle any parsing.
     */
    public final ReplyCommand<String> searchCommand = new ReplyCommand<>(s -> {
        Messenger.getDefault().send(s, 25);
    });

    public final Action0 onReset = () -> {
        Messenger.getDefault().send(34);
    };

    public ReviewVM(BaseActivity context, ReviewConfig reviewConfig) {
        super(context);
    }
}
