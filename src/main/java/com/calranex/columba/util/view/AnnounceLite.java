/*
 * Shows announcements in a flipping MarqueeView, two per item, or an empty view when there are
 * none. addInfo appends to a list kept across calls, then setData rebuilds every marquee item from
 * the whole list. The constructor calls setData before any data exists, so the empty view shows
 * first. Each item view is inflated by AnnounceMarqueeFactory and bound to a ViewModel through
 * BR.viewModel.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.util.Utils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AnnounceLite extends RelativeLayout {

    private static final String DATE_FORMAT = "yyyy.MM.dd";

    /**
     * Raw input for one announcement; date is turned into text with DATE_FORMAT when items are
     * built.
     */
    public static class Announce {
        public Date date;
        public String typeName;
        public String title;
    }

    /**
     * One marquee item: the fields ending in 1 hold an even-indexed announcement, and those ending
     * in 2 hold the odd one that follows it.
     */
    public class ViewModel {

        public final ObservableField<String> title1 = new ObservableField<>();
        public final ObservableField<String> date1 = new ObservableField<>();
        public final ObservableField<String> type1 = new ObservableField<>();
        public final ObservableField<String> title2 = new ObservableField<>();
        public final ObservableField<String> date2 = new ObservableField<>();
        public final ObservableField<String> type2 = new ObservableField<>();
    }

    public AnnounceLite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_announcement, this, true);
        marqueeView = (MarqueeView<View, ViewModel>) findViewById(R.id.marqueeView);
        setData();
    }

    /**
     * Clicks on any marquee item are passed on with marqueeView as the view, whichever item was
     * clicked. super is not called, so this listener is not attached to the layout itself.
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener l) {
        marqueeView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, Object data, int position) {
                if (l != null) l.onClick(marqueeView);
            }
        });
    }

    private class AnnounceMarqueeFactory extends MarqueeFactory<View, ViewModel> {

        private LayoutInflater layoutInflater;

        public AnnounceMarqueeFactory(Context mContext) {
            super(mContext);
            layoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        protected View generateMarqueeItemView(ViewModel data) {
            // No parent and no attach, because the marquee view adds the returned root itself.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_announcement_item, null,false);
            dataBinding.setVariable(BR.viewModel, data);
            return dataBinding.getRoot();
        }
    }

    private Context mContext;
    /**
     * Stays null until the first addInfo, which is why setData checks it through listIsEmpty.
     */
    private volatile List<Announce> data;
    private MarqueeView<View, ViewModel> marqueeView;

    /**
     * Synchronized so appends from several threads do not interleave. A null list is ignored, but
     * an empty one still triggers a full rebuild.
     */
    public synchronized void addInfo(List<Announce> infos) {
        if (infos == null) return;
        if (data == null) data = new LinkedList<>();
        data.addAll(infos);
        setData();
    }

    /**
     * With five announcements, indices 0, 2 and 4 each open a new ViewModel, and 1 and 3 fill the
     * second slot. That gives three items, and the last has only its first slot set.
     */
    public void setData() {
        if (Utils.listIsEmpty(data)) findViewById(R.id.announce_empty_view).setVisibility(VISIBLE);
        else {
            findViewById(R.id.announce_empty_view).setVisibility(GONE);

            AnnounceMarqueeFactory factory = new AnnounceMarqueeFactory(mContext);

            // Two announcements are shown per marquee item
            List<ViewModel> viewModels = new LinkedList<>();
            for (int i = 0; i < data.size(); i++) {
                Announce info = data.get(i);
                if (i % 2 == 0) {
                    ViewModel viewModel = new ViewModel();
                    viewModel.type1.set(info.typeName);
                    viewModel.title1.set(info.title);
                    viewModel.date1.set(Utils.dateToString(info.date, DATE_FORMAT));
                    viewModels.add(viewModel);
                } else {
                    // For odd i, the model for the pair was created at i - 1 and sits at index i /
                    // 2. For example, i = 3 reuses the model made at i = 2, which is index 1.
                    ViewModel viewModel = viewModels.get(i / 2);
                    viewModel.type2.set(info.typeName);
                    viewModel.title2.set(info.title);
                    viewModel.date2.set(Utils.dateToString(info.date, DATE_FORMAT));
                }
            }

            // A new factory is built on every call, so the whole item set is replaced and flipping
            // restarts from the rebuilt list.
            factory.setData(viewModels);
            marqueeView.setMarqueeFactory(factory);
            marqueeView.startFlipping();
        }
    }

}
