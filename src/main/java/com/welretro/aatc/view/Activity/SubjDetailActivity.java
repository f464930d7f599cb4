/*
 * Shows one topic's details together with a list of its articles that can be filtered by column.
 * onInitData reads the topic passed in the intent and seeds the column list with a synthetic "all"
 * entry. It then starts three service calls: initConnect loads the articles, getConTopic fills the
 * header views, and initTitleMenu loads the topic's columns into a horizontal menu. Clicking a
 * menu item moves the highlight to it, records it in oldMenu and calls initConnect again for that
 * column, which rebuilds the article adapter. DEF_COLUMN marks the "all" entry, which adds no
 * column filter and is highlighted when it is bound.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConTopic;
import com.welretro.aatc.model.entity.ConTopicColumn;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjDetailActivity extends ProjectBaseActivity {

    @BindView(R.id.topicimage)
    protected ImageView topicimage;
    @BindView(R.id.thumbimage)
    protected ImageView thumbimage;
    @BindView(R.id.topicname)
    protected TextView topicname;
    @BindView(R.id.topicshort)
    protected TextView topicshort;
    @BindView(R.id.topicintro)
    protected ExpandableTextView topicintro;
    @BindView(R.id.topicdept)
    protected TextView topicdept;
    @BindView(R.id.subj_detail_menu_recycle)
    protected RecyclerView subj_detail_menu_recycle;
    @BindView(R.id.subj_detail_recycle)
    protected RecyclerView subj_detail_recycle;
    /**
     * Menu label that is currently highlighted. It is reset to the normal colour when another item
     * is clicked, and it is set either by a click or by MenuQuickAdapter when it binds the default
     * column.
     */
    protected TextView oldMenu;
    /**
     * Created once and then reused, so that repeated initConnect calls don't stack extra dividers
     * onto the article list.
     */
    private HorizontalDividerItemDecoration subjDetailDivider;

    protected CmsCust cmsCust = new CmsCust();

    /**
     * Sentinel column id for the synthetic "all" entry. initConnect adds no column filter for it,
     * so it must not equal any real column id.
     */
    protected static final int DEF_COLUMN = 99999;
    protected List<ConTopicColumn> conTopicColumnList = new ArrayList<>();
    /**
     * Entries shown in the menu: the "all" entry at index 0, followed by the columns returned by
     * the service.
     */
    protected List<ConTopicColumn> myconColumnList = new ArrayList<>();
    protected List<ConBase> conBaseList = new ArrayList<>();

    protected ConTopicColumn searchconcolumn = new ConTopicColumn();
    protected ConTopic contopic = new ConTopic();
    /**
     * Full topic returned by GetConTopic, used to fill the header views.
     */
    protected ConTopic searcgcontopic = new ConTopic();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_subj_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "", true, false);

        cmsCust = getCmsCust();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a topic in the intent nothing can be loaded, so the screen shows a toast and
        // closes.
        if (getIntentSerializable("CONTOPIC") != null) {
            contopic = (ConTopic) getIntentListSerializable("CONTOPIC");
            //设置默认栏目
            ConTopicColumn conColumnitem = new ConTopicColumn();
            conColumnitem.setColumnid(DEF_COLUMN);
            conColumnitem.setColumnname("全部");
            myconColumnList.add(conColumnitem);
            // The default "all" entry is the first selection, so the first article load has no
            // column filter.
            searchconcolumn = myconColumnList.get(0);
            // All three requests start here, and each one's callbacks update only its own views:
            // the article list, the header and the menu.
            initConnect(searchconcolumn);
            getConTopic();
            initTitleMenu();
        } else {
            makeToast("网络异常,获取数据失败！");
            finish();
        }
    }

    /**
     * Fetches the topic by id and fills the header. Each image is loaded only when its path is
     * non-empty, and the text fields are trimmed. An unsuccessful result or the error callback
     * closes the activity.
     */
    public void getConTopic() {
        showLoading();
        Momo.service(this, SoapProvider.create(ConService.class).GetConTopic("", contopic.getTopicid()),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    if (returnValue.success) {
                        dismissLoading();
                        // The returned data is serialised back to JSON and parsed as a ConTopic.
                        // If the result is null, the header is left unchanged.
                        searcgcontopic = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConTopic.class);
                        if (searcgcontopic != null) {
                            if (!TextUtils.isEmpty(searcgcontopic.getTopicimage())) {
                                ImageUtils.loadpubImage(mContext, topicimage, "http://images.example:65100/welretro/pub/getfile.do?file.attachurl=" + searcgcontopic.getTopicimage());
                            }
                            if (!TextUtils.isEmpty(searcgcontopic.getThumbimage())) {
                                ImageUtils.loadpubImage(mContext, thumbimage, "http://images.example:65100/welretro/pub/getfile.do?file.attachurl=" + searcgcontopic.getThumbimage());
                            }
                            topicname.setText(searcgcontopic.getTopicname().trim());
                            topicshort.setText(searcgcontopic.getTopicshort().trim());
                            topicdept.setText(searcgcontopic.getTopicdept().trim());
                            topicintro.setText(searcgcontopic.getTopicintro().trim());
                        }
                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        finish();
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finish();
                }
        );
    }

    /**
     * Sets up the menu, loads the topic's columns and wires up selection. If the request fails,
     * the menu still shows the "all" entry.
     */
    public void initTitleMenu() {
        showLoading();
        MenuQuickAdapter menuQuickAdapter = new MenuQuickAdapter();
        // A grid with a single horizontal row; vertical scrolling is turned off, so the menu only
        // scrolls sideways.
        subj_detail_menu_recycle.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subj_detail_menu_recycle.setItemAnimator(new DefaultItemAnimator());
        subj_detail_menu_recycle.setAdapter(menuQuickAdapter);

        Momo.service(this, SoapProvider.create(ConService.class).GetColumnByTopic(contopic.getTopicid(), ""),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    conTopicColumnList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConTopicColumn.class);
                    if (conTopicColumnList.size() > 0) {
                        // Columns are appended after the "all" entry; for example, columns A and B
                        // give a menu of all, A, B.
                        myconColumnList.addAll(conTopicColumnList);
                        menuQuickAdapter.addData(myconColumnList);

                    } else {
                        menuQuickAdapter.addData(myconColumnList);
                    }
                },
                () -> {
                    dismissLoading();
                    menuQuickAdapter.addData(myconColumnList);
                    makeToast("网络异常,获取数据失败！");
                }
        );
        // The item view is cast straight to TextView, so the root of the title_menu layout must be
        // a TextView. The previous label goes back to the normal colour before the tapped one is
        // highlighted.
        menuQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConTopicColumn conColumn = (ConTopicColumn) adapter.getData().get(position);
            if (oldMenu != null) {
                oldMenu.setTextColor(Color.parseColor("#444444"));
            }
            oldMenu = (TextView) view;
            TextView categoryTitle = (TextView) view;
            categoryTitle.setTextColor(Color.parseColor("#d37f49"));
            searchconcolumn = conColumn;
            initConnect(conColumn);
        });
    }

    /**
     * Rebuilds the article list for one column. A fresh adapter replaces the old one on every
     * call, so results from an earlier column are dropped. A null column only shows the network
     * error toast and sends no request.
     */
    public void initConnect(ConTopicColumn item) {
        showLoading();
        ConQuickAdapter QuickAdapter = new ConQuickAdapter();
        subj_detail_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(QuickAdapter, subj_detail_recycle);
        subj_detail_recycle.setItemAnimator(new DefaultItemAnimator());
        if (subjDetailDivider == null) {
            subjDetailDivider = new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build();
            subj_detail_recycle.addItemDecoration(subjDetailDivider);
        }
        subj_detail_recycle.setAdapter(QuickAdapter);

        // Base filter passed to GetArticleByTopic. A real column appends its id; for example,
        // column 12 adds " and b.columnid = 12", while DEF_COLUMN leaves the filter as it is.
        String search = "a.conclass = 04 and a.contype = 01 and a.constatus = 01";
        if (item != null) {
            if (item.getColumnid() != DEF_COLUMN) {
                search = search + " and b.columnid = " + item.getColumnid();
            }
            Momo.service(this, SoapProvider.create(ConService.class).GetArticleByTopic(contopic.getTopicid(), search),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                            // An empty result leaves the adapter empty, so the empty view set
                            // above is shown, along with a toast saying the column has no
                            // articles.
                            if (conBaseList.size() > 0) {
                                QuickAdapter.addData(conBaseList);

                            } else {
                                dismissLoading();
                                makeToast("暂无该栏目文章");
                            }
                        } else {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    }
            );

            // Tapping an article opens ConnDetailActivity, passing the ConBase under the key
            // CONBASE.
            QuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                ConBase conBase = (ConBase) adapter.getData().get(position);
                jumpTo(ConnDetailActivity.class, "CONBASE", conBase);
            });

        } else {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        }
    }

    /**
     * Binds each column name to a bold label inflated from title_menu.
     */
    class MenuQuickAdapter extends BaseQuickAdapter<ConTopicColumn, BaseViewHolder> {
        public MenuQuickAdapter() {
            super(R.layout.title_menu);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConTopicColumn item) {
            TextView title_menu = (TextView) helper.itemView.findViewById(R.id.title_menu);
            title_menu.setText(item.getColumnname());
            title_menu.getPaint().setFakeBoldText(true);
            // The "all" entry is highlighted and recorded as the current selection when it is
            // bound, which matches the initial load without a column filter.
            if (item.getColumnid() == DEF_COLUMN) {
                title_menu.setTextColor(Color.parseColor("#d37f49"));
                oldMenu = title_menu;
            }
        }
    }
}
