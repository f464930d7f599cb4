/*
 * Builds the user's profile screen: a header with avatar, name and mobile number, and three
 * four-column grids of icon-and-label tiles whose taps open other screens or show a placeholder
 * dialog. onInitData fills the three tile lists once and wires each one to its adapter and click
 * handler. onResume reloads the customer, refreshes the header and, once the work grid has laid
 * out, queries the pending-task count for a badge. The click handlers switch on each tile's label
 * string resource, so the label also serves as the tile's action key. ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.welretro.aatc.model.entity.ImageviewWithBottomTextBean;
import com.welretro.aatc.model.entity.WorkTask;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.IdentityCheckActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.MyAnswerActivity;
import com.welretro.aatc.view.Activity.MyArticleActivity;
import com.welretro.aatc.view.Activity.MyAttentionActivity;
import com.welretro.aatc.view.Activity.MyCollectionActivity;
import com.welretro.aatc.view.Activity.MyEnterActivity;
import com.welretro.aatc.view.Activity.MyEnterCustActivity;
import com.welretro.aatc.view.Activity.MyQuestionActivity;
import com.welretro.aatc.view.Activity.MyShareActivity;
import com.welretro.aatc.view.Activity.MyWorkTaskActivity;
import com.welretro.aatc.view.Activity.MyWorkTrainActivity;
import com.welretro.aatc.view.Activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends ProjectBaseFragment {

    @BindView(R.id.icon_user)
    ImageView iconUser;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.rl_my_order)
    RelativeLayout rlMyOrder;
    @BindView(R.id.rl_my_work)
    RelativeLayout rl_my_work;
    @BindView(R.id.my_content_recyclerview)
    RecyclerView my_content_recyclerview;
    @BindView(R.id.mine_work_recyclerview)
    RecyclerView mine_work_recyclerview;
    @BindView(R.id.my_entbase_recyclerview)
    RecyclerView my_entbase_recyclerview;

    /**
     * Current customer, read from getCmsCust on init and again on each resume; a non-empty custid
     * gates both the avatar load and the task query.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Pending tasks from the last successful query; its size is the number shown on the badge.
     */
    protected List<WorkTask> taskWorkList = new ArrayList<>();

    /**
     * Tile lists backing the three grids; each click handler indexes its own list by adapter
     * position, so list order must match the order the items were added to the adapter.
     */
    List<ImageviewWithBottomTextBean> listcontent = new ArrayList<>();
    List<ImageviewWithBottomTextBean> listService = new ArrayList<>();
    List<ImageviewWithBottomTextBean> listEntBase = new ArrayList<>();

    MycontentQuickAdapter myContentQuickAdapter = new MycontentQuickAdapter();
    MycontentQuickAdapter01 mycontentquickadapter01 = new MycontentQuickAdapter01();
    /**
     * The entity grid reuses the content adapter class and its item layout; only the work grid
     * uses MycontentQuickAdapter01 and its layout.
     */
    MycontentQuickAdapter myEntQuickAdapter = new MycontentQuickAdapter();

    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        cmsCust = getCmsCust();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume rather than kept from onInitView, so the header reflects the
        // current customer.
        cmsCust = getCmsCust();
        initUserInfo();
        // Posted to the work grid so it runs after that RecyclerView has laid out its children;
        // setTaskCount reads a child view directly and needs it to exist.
        mine_work_recyclerview.post(this::setTaskCount);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 加载用户数据
     */
    private void initUserInfo(){

        // The avatar is loaded only for a customer with an id; otherwise the image view keeps
        // whatever it already showed.
        if(cmsCust!=null && !TextUtils.isEmpty(cmsCust.getCustid())){
            ImageUtils.picassoLoadCircleImage(mContext, iconUser,Utils.getHeadIconUrl(context));
        }

        // Shows the customer name, falling back to the mobile number when the name is empty.
        tvUsername.setText(TextUtils.isEmpty(getCmsCust().getCustname())?getCmsCust().getCustmobile():getCmsCust().getCustname());
        // The second header line shows the mobile number as returned by
        // Utils.replacePhoneNumberTox.
        tvUserid.setText(Utils.replacePhoneNumberTox(getCmsCust().getCustmobile()));
    }

    /**
     * Both views are bound to this handler, but only the avatar has a case here, opening the
     * settings screen; taps on rl_my_order reach only super.onClick.
     */
    @OnClick({R.id.icon_user, R.id.rl_my_order})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.icon_user:
                jumpTo(SettingActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Binds the @BindView fields and @OnClick listeners to the inflated layout and keeps
            // the Unbinder for onDestroyView; if the base class returns no view, nothing is bound.
            unbinder = ButterKnife.bind(this,view);
        }
        return view;
    }

    @Override
    protected void onInitData() {
        // Each tile pairs a label string resource with an icon; the label id is also what the
        // click handlers switch on, and list order sets grid position.
        ImageviewWithBottomTextBean imageWithTxt = new ImageviewWithBottomTextBean(R.string.mine_menu_content,R.drawable.icon_wd_nr1);
        listcontent.add(imageWithTxt);
        ImageviewWithBottomTextBean imageWithTxt1 = new ImageviewWithBottomTextBean(R.string.mine_menu_qa,R.drawable.icon_wd_nr2);
        listcontent.add(imageWithTxt1);
        ImageviewWithBottomTextBean imageWithTxt2 = new ImageviewWithBottomTextBean(R.string.mine_menu_answer,R.drawable.icon_wd_nr3);
        listcontent.add(imageWithTxt2);
        ImageviewWithBottomTextBean imageWithTxt3 = new ImageviewWithBottomTextBean(R.string.mine_menu_collect,R.drawable.icon_wd_nr4);
        listcontent.add(imageWithTxt3);
        ImageviewWithBottomTextBean imageWithTxt4 = new ImageviewWithBottomTextBean(R.string.mine_menu_share,R.drawable.icon_wd_nr5);
        listcontent.add(imageWithTxt4);
        ImageviewWithBottomTextBean imageWithTxt5 = new ImageviewWithBottomTextBean(R.string.mine_menu_attention,R.drawable.icon_wd_nr6);
        listcontent.add(imageWithTxt5);

        // Three work tiles in the order info, task, train; the task tile sits at index 1, the
        // child setTaskCount reads for its badge.
        ImageviewWithBottomTextBean imageWithTxt6 = new ImageviewWithBottomTextBean(R.string.mine_menu_info,R.drawable.icon_wd_gz1);
        listService.add(imageWithTxt6);
        ImageviewWithBottomTextBean imageWithTxt9 = new ImageviewWithBottomTextBean(R.string.mine_menu_task,R.drawable.icon_wd_gz3);
        listService.add(imageWithTxt9);
        ImageviewWithBottomTextBean imageWithTxt10 = new ImageviewWithBottomTextBean(R.string.mine_menu_train,R.drawable.icon_wd_gz4);
        listService.add(imageWithTxt10);

        // Two entity tiles, for enterprise info and enterprise personnel.
        ImageviewWithBottomTextBean imageWithTxt11 = new ImageviewWithBottomTextBean(R.string.mine_menu_entinfo,R.drawable.icon_wd_qy1);
        listEntBase.add(imageWithTxt11);
        ImageviewWithBottomTextBean imageWithTxt12 = new ImageviewWithBottomTextBean(R.string.mine_menu_entperson,R.drawable.icon_wd_qy2);
        listEntBase.add(imageWithTxt12);


        // Four columns with vertical scrolling turned off, so the grid does not scroll by itself;
        // the six content tiles fill two rows (4 + 2).
        my_content_recyclerview.setLayoutManager(new GridLayoutManager(mContext,4,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        my_content_recyclerview.setItemAnimator(new DefaultItemAnimator());
        my_content_recyclerview.setAdapter(myContentQuickAdapter);
        myContentQuickAdapter.addData(listcontent);

        mine_work_recyclerview.setLayoutManager(new GridLayoutManager(mContext,4,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mine_work_recyclerview.setItemAnimator(new DefaultItemAnimator());
        mine_work_recyclerview.setAdapter(mycontentquickadapter01);
        Log.i("aaa", "onInitData: "+listService.size()+"bbbbbbbbb"+mine_work_recyclerview.getChildCount());
        mycontentquickadapter01.addData(listService);

        my_entbase_recyclerview.setLayoutManager(new GridLayoutManager(mContext,4,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        my_entbase_recyclerview.setItemAnimator(new DefaultItemAnimator());
        my_entbase_recyclerview.setAdapter(myEntQuickAdapter);
        Log.i("aaa", "onInitData: "+listEntBase.size());
        myEntQuickAdapter.addData(listEntBase);
        
        // Maps the tapped tile's label to its screen; any label not listed falls back to
        // MainActivity.
        myContentQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (listcontent.get(position).getText()) {
                case R.string.mine_menu_answer:
                    jumpTo(MyAnswerActivity.class);
                    break;
                case R.string.mine_menu_attention:
                    jumpTo(MyAttentionActivity.class);
                    break;
                case R.string.mine_menu_collect:
                    jumpTo(MyCollectionActivity.class);
                    break;
                case R.string.mine_menu_content:
                    jumpTo(MyArticleActivity.class);
                    break;
                case R.string.mine_menu_qa:
                    jumpTo(MyQuestionActivity.class);
                    break;
                case R.string.mine_menu_share:
                    jumpTo(MyShareActivity.class);
                    break;
                default:
                    jumpTo(MainActivity.class);
                    break;
            }
        });

        mycontentquickadapter01.setOnItemClickListener((adapter, view, position) -> {
            switch (listService.get(position).getText()) {
                case R.string.mine_menu_buylist:
                    showDialog(UIUtils.getString(R.string.mine_menu_buylist), "敬请期待", "取消", "确定", false);
                    break;
                case R.string.mine_menu_info:
                    jumpTo(IdentityCheckActivity.class);
                    break;
                case R.string.mine_menu_task:
                    jumpTo(MyWorkTaskActivity.class);
                    break;
                case R.string.mine_menu_todoitem:
                    showDialog(UIUtils.getString(R.string.mine_menu_todoitem), "敬请期待", "取消", "确定", false);
                    break;
                case R.string.mine_menu_train:
                    jumpTo(MyWorkTrainActivity.class);
                    break;
                default:
                    break;

            }
        });

        // The entcert label shows the placeholder dialog; other unlisted labels go to
        // MainActivity.
        myEntQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (listEntBase.get(position).getText()) {
                case R.string.mine_menu_entcert:
                    showDialog(UIUtils.getString(R.string.mine_menu_entcert), "敬请期待", "取消", "确定", false);
                    break;
                case R.string.mine_menu_entinfo:
                    jumpTo(MyEnterActivity.class);
                    break;
                case R.string.mine_menu_entperson:
                    jumpTo(MyEnterCustActivity.class);
                    break;
                default:
                    jumpTo(MainActivity.class);
                    break;

            }
        });

    }

    //设置待办任务数量
    public void setTaskCount(){

        // Badge view inside the second work tile (the task tile); it is hidden first so no old
        // count stays visible while the query runs or when it is skipped.
        TextView tv = ((RelativeLayout) mine_work_recyclerview.getChildAt(1)).findViewById(R.id.task_cont);
        tv.setVisibility(View.GONE);

        if(cmsCust!=null && !TextUtils.isEmpty(cmsCust.getCustid())){

            // Filter clause sent to the server, matching tasks whose taskstatus is 02.
            String search = "a.taskstatus = 02";

            // Queries WorkService for this customer's tasks matching the filter, passing 0 and
            // 1000 as the remaining arguments; the first callback handles the ReturnValue, and the
            // second shows the same network-error toast as an unsuccessful result.
            Momo.service(context,
                    SoapProvider.create(WorkService.class).SearchWorkTask(cmsCust.getCustid(),search,0,1000),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            // Converts the returned data to JSON and parses it as a WorkTask list;
                            // with 3 pending tasks the badge reads "3".
                            taskWorkList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data),WorkTask.class);
                            // The badge is shown only for a non-empty list while the grid still
                            // has children; zero tasks keep it hidden.
                            if(taskWorkList.size() > 0 && mine_work_recyclerview != null && mine_work_recyclerview.getChildCount()>0){
                                tv.setVisibility(View.VISIBLE);
                                tv.setText(String.valueOf(taskWorkList.size()));
                            }else{
                                tv.setVisibility(View.GONE);
                            }
                        } else {
                            tv.setVisibility(View.GONE);
                            makeToast("网络异常,获取数据失败！");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }else{
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * Binds each tile's icon and label from their resource ids into layout_fragment_mine_item;
     * used by both the content grid and the entity grid.
     */
    private class MycontentQuickAdapter extends BaseQuickAdapter<ImageviewWithBottomTextBean, BaseViewHolder> {
        private MycontentQuickAdapter(){
            super(R.layout.layout_fragment_mine_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, ImageviewWithBottomTextBean item) {
            View view = helper.itemView;
            ImageView image_icon = (ImageView) view.findViewById(R.id.image_icon);
            TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
            image_icon.setImageDrawable(UIUtils.getDrawable(item.getDrawableRes()));
            tv_text.setText(UIUtils.getString(item.getText()));
        }
    }
    /**
     * Same binding as MycontentQuickAdapter but with layout_fragment_mine_item_01, whose tiles
     * contain the task_cont badge that setTaskCount looks up.
     */
    private class MycontentQuickAdapter01 extends BaseQuickAdapter<ImageviewWithBottomTextBean, BaseViewHolder> {
        private MycontentQuickAdapter01(){
            super(R.layout.layout_fragment_mine_item_01);
        }
        @Override
        protected void convert(BaseViewHolder helper, ImageviewWithBottomTextBean item) {
            View view = helper.itemView;
            ImageView image_icon = (ImageView) view.findViewById(R.id.image_icon);
            TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
            image_icon.setImageDrawable(UIUtils.getDrawable(item.getDrawableRes()));
            tv_text.setText(UIUtils.getString(item.getText()));
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners once the view is gone; the unbinder throws
        // if it is called a second time.
        unbinder.unbind();
    }
}
