/*
 * Shows full-text search results for the query held by the hosting SearchActivity. onInitData
 * reads that query once and calls initConnect. initConnect asks the service for the first hits,
 * drops rows with repeated ids, trims each content field to a short excerpt around the match and
 * appends the rows to the list adapter. Tapping a row opens the detail screen with that row's id.
 * The fragment binds its views itself in onCreateView and releases the binding in onDestroyView.
 */
package com.welretro.aatc.view.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.SearchActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends ProjectBaseFragment {
    /**
     * Binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Raw rows of the latest reply; cleared once they have been copied into the adapter.
     */
    protected List<ConBase> conBaseList = new ArrayList<>();
    /**
     * Rows left after removing repeated ids; rebuilt on every reply.
     */
    protected List<ConBase> conBaseFinalList = new ArrayList<>();
    @BindView(R.id.workrecycleView)
    protected RecyclerView workrecycleView;
    WorkQuickAdapter workadapter = new WorkQuickAdapter();
    /**
     * Ids already seen in the current reply, used to keep only the first row for each id.
     */
    private List<Integer> conId = new ArrayList<>();
    /**
     * Search text read from the host activity; null when the fragment has no activity.
     */
    private String query;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        workadapter = new WorkQuickAdapter();
        workrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(workadapter, workrecycleView);
        workrecycleView.setItemAnimator(new DefaultItemAnimator());
        workrecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(4)
                .build());
        workrecycleView.setAdapter(workadapter);
    }

    @Override
    protected void onInitData() {
        // The cast requires the host to be a SearchActivity; any other host type throws here.
        SearchActivity activity = (SearchActivity) getActivity();
        query = activity != null ? activity.getQuery() : null;
        initConnect();
    }

    public void initConnect() {
        showLoading();
        // Passes the query with 0 and 10 as the paging arguments; the second lambda is the error
        // path.
        Momo.service(mContext,
                SoapProvider.create(ConService.class).SearchSolr("", query, "", 0, 10),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    // Both collections are cleared first, so ids from an earlier reply cannot
                    // suppress rows of this one.
                    conBaseFinalList.clear();
                    conId.clear();
                    if (returnValue.success) {
                        conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        if (conBaseList.size() > 0) {
                            for (ConBase c : conBaseList) {
                                // Only the first row for each id is kept; later duplicates are
                                // skipped.
                                if (!conId.contains(c.getConid())) {
                                    conId.add(c.getConid());
                                    // Cut the content down to an excerpt around the first match of the query
                                    try {
                                        // When the query is missing from the content (i = -1) or
                                        // the content is too short for the cut, the call throws,
                                        // the exception is swallowed and the full content stays.
                                        String conContent = c.getConcontent();
                                        int i = c.getConcontent().indexOf(query);
                                        // With the match at index i past 10, the excerpt runs from
                                        // 10 chars before it to 20 after its start, so i = 25
                                        // gives chars 15 to 44; otherwise it starts at the match,
                                        // so i = 4 gives chars 4 to 23.
                                        if (i > 10) {
                                            c.setConcontent(conContent.substring(i - 10, i + 20));
                                        } else {
                                            c.setConcontent(conContent.substring(i, i + 20));
                                        }
                                    } catch (Exception e) {
                                    }
                                    conBaseFinalList.add(c);
                                }
                            }
                            // addData appends, so these rows go after anything already in the
                            // adapter instead of replacing it.
                            workadapter.addData(conBaseFinalList);
                            conBaseList.clear();
                        } else {
                            dismissLoading();
                            makeToast("暂无数据");
                        }
                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
        // Opens the detail screen with the tapped row's id, as a string, under the conFromSearch
        // key.
        workadapter.setOnItemClickListener((adapter, view, position) -> {
            ConBase workEvent = (ConBase) adapter.getData().get(position);
            String conId = String.valueOf((workEvent.getConid()));
            jumpTo(ConnDetailActivity.class, "conFromSearch", conId);
        });

    }

    protected class WorkQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {

        WorkQuickAdapter() {
            super(R.layout.search_item);
        }

        /**
         * Null or empty text fields show as blank and the excerpt is drawn in light grey. The
         * image is shown only when a title image path exists and is loaded from the file endpoint
         * with that path appended. The sign-up label is always hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            View view1 = helper.itemView;
            TextView eventname = (TextView) view1.findViewById(R.id.eventname);
            TextView attendcount = (TextView) view1.findViewById(R.id.attendcount);
            TextView eventbegin = (TextView) view1.findViewById(R.id.eventbegin);
            TextView sign_up = (TextView) view1.findViewById(R.id.sign_up);
            ImageView work_img = (ImageView) view1.findViewById(R.id.work_img);


            eventname.setText(TextUtils.isEmpty(item.getContitle()) ? "" : item.getContitle());
            attendcount.setText(TextUtils.isEmpty(item.getConsource()) ? "" : item.getConsource());
            eventbegin.setText(TextUtils.isEmpty(item.getConcontent()) ? "" : item.getConcontent());
            eventbegin.setTextColor(Color.parseColor("#cccccc"));
            if (!TextUtils.isEmpty(item.getContitleimage())) {
                work_img.setVisibility(View.VISIBLE);
                ImageUtils.loadpubImage(mContext, work_img,
                        "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getContitleimage());
            } else {
                work_img.setVisibility(View.GONE);
            }
            sign_up.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a TrainOfflineFragment whose arguments hold id under the key "key".
     */
    public static TrainOfflineFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("key", id);
        TrainOfflineFragment fragment = new TrainOfflineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; binding happens here only when it returned one.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references after the base class has torn the view down.
        unbinder.unbind();
    }
}
