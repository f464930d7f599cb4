/*
 * Shows a searchable list of enterprises and passes the one the user taps back to the hosting
 * activity. onInitView sets up the list, loads it once with no name filter, then wires the
 * SearchView so each typed or submitted text reruns the query through setPestInfo. Each successful
 * result replaces the adapter's data wholesale. The hosting activity must implement MyListener,
 * because onAttach casts it; it receives both the end-of-loading signal and the chosen
 * enterprise's name and id.
 */
package com.welretro.aatc.view.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EntChoiceFragment extends ProjectBaseFragment {
    /**
     * Looked up by id in onCreateView rather than bound, and used by onInitView.
     */
    RecyclerView recyclerView;
    /**
     * Name of the most recently tapped enterprise.
     */
    String entName0;
    /**
     * The hosting activity, set in onAttach; query results and item taps both call into it.
     */
    private MyListener myListener;
    private EntChoiceAdapter entChoiceAdapter;
    SearchView searchView;
    private String search;
    /**
     * Holds the latest query result; each successful response replaces the whole list.
     */
    protected List<EntBase> entBasesList = new ArrayList<>();
    protected CmsCust cmsCust;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ent_choice, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        searchView = view.findViewById(R.id.search);
        return view;
    }

    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        // The layout is inflated directly in onCreateView, so no resource id is supplied here.
        return 0;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "选择企业", true, false);
        entChoiceAdapter = new EntChoiceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(entChoiceAdapter, recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        recyclerView.setAdapter(entChoiceAdapter);
        // An empty query yields an empty condition, so the first load is not narrowed by name.
        setPestInfo("");
        search();
        entChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes into the adapter's current data, which the latest
                // successful query has set.
                EntBase entBase = (EntBase) adapter.getData().get(position);
                entName0 = entBase.getEntname();
                String entId = entBase.getEntid();
                myListener.sendValue(entName0, entId);
                onDestroy();
            }
        });
    }

    @Override
    protected void onInitData() {

    }

    protected void search() {
        // Keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting reruns the same query as typing; returning false leaves SearchView's
                // default handling in place.
                setPestInfo(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change, including clearing the text, issues a new service call, so an empty
                // box restores the unfiltered list.
                setPestInfo(newText);
                return false;
            }
        });
    }

    /*按企业名称查询企业列表*/
    protected void setPestInfo(String query) {
        // Builds the name filter, for example "ab" gives a.EntName LIKE '%ab%' and O'Hara gives
        // a.EntName LIKE '%O''Hara%'.
        if (query.isEmpty()) {
            search = "";
        } else {
            // 转义单引号, 防止查询条件被篡改
            search = "a.EntName LIKE '%" + query.replace("'", "''") + "%'";
        }
        // Results come back through the Action1 callback rather than as a return value, and this
        // fragment makes no follow-up paging calls.
        Momo.service(mContext,
                (SoapProvider.create(EntService.class).SearchEntBase("", search, 0, 100000)),
                new Action1() {
                    @Override
                    public void call(Object o) {
                        ReturnValue rtvs = (ReturnValue) o;
                        // stopLoading is called only on success; a failed response shows its
                        // message and leaves the list unchanged.
                        if (rtvs.success) {
                            myListener.stopLoading();
                            // The response data is serialized back to JSON and then parsed into
                            // EntBase objects.
                            entBasesList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtvs.data), EntBase.class);
                            entChoiceAdapter.replaceData(entBasesList);
                        } else {
                            makeToast(rtvs.msg);
                        }
                    }
                });
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity must implement MyListener, or this cast throws ClassCastException.
        myListener=(MyListener)getActivity();
    }

    /**
     * Reuses a generic item layout and hides its two extra sections, so each row shows only the
     * enterprise name.
     */
    private class EntChoiceAdapter extends BaseQuickAdapter<EntBase, BaseViewHolder> {

        EntChoiceAdapter() {
            super(R.layout.item_pest_intelligence);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntBase item) {
            View view = helper.itemView;
            TextView pestIntelligenceTitle = (TextView) view.findViewById(R.id.pest_intelligence_title);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout01);
            LinearLayout check_box_container = (LinearLayout) view.findViewById(R.id.check_box_container);
            pestIntelligenceTitle.setText(item.getEntname());
            linearLayout.setVisibility(View.GONE);
            check_box_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callbacks the hosting activity supplies: sendValue gets the chosen name and id, stopLoading
     * fires when a query succeeds.
     */
    public interface MyListener{
        void sendValue(String value,String entid);
        void stopLoading();
    }
}
