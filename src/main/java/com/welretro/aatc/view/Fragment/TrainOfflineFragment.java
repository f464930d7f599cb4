/*
 * Shows a vertical list of offline events loaded from the work service. onInitView prepares the
 * RecyclerView with a WorkQuickAdapter, an empty view and row dividers. onInitData calls
 * initConnect, which requests the events whose status is 02 or 03, appends them to the adapter and
 * installs the row click handler. A click opens the event's detail screen only when the stored
 * customer has a non-empty id; otherwise it shows a dialog. Each row shows the name, the
 * attendance, the date range, a status badge colored by status and an optional image.
 */
package com.welretro.aatc.view.Fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkEvent;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.OffineDetailSimpleActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TrainOfflineFragment extends ProjectBaseFragment {


  /**
   * Replaced by getCmsCust in onInitView; the click handler reads its customer id to choose
   * between the detail screen and the dialog.
   */
  protected CmsCust cmsCust = new CmsCust();
  protected List<WorkEvent> eventList = new ArrayList<>();
  /**
   * Replaced by a new instance in onInitView, so this initial adapter is never attached to the
   * list.
   */
  protected WorkQuickAdapter workadapter = new WorkQuickAdapter();
  @BindView(R.id.workrecycleView)
  protected RecyclerView workrecycleView;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_train_offlinetrain;
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {

    cmsCust = getCmsCust();

    workadapter = new WorkQuickAdapter();
    workrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    setAdapterEmptyView(workadapter, workrecycleView);
    workrecycleView.setItemAnimator(new DefaultItemAnimator());
    // Draws a divider of size 4 between rows, using the named color resource.
    workrecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.not_prue_white_f4f4f4)
            .size(4)
            .build());
    workrecycleView.setAdapter(workadapter);
  }
  @Override
  protected void onInitData() {
    initConnect();
  }

  public void initConnect() {
    showLoading();
    final int title = 1000;
    // Filter sent to the service that selects events with status 02 or 03; the adapter then colors
    // 02 differently from every other status.
    String search = "(a.eventstatus = 02 or a.eventstatus = 03)";
    // The first lambda handles a completed call: it hides the loader, then turns returnValue.data
    // into JSON and parses that into WorkEvent objects. The second lambda handles a failed call
    // and shows the same message as an unsuccessful result.
    Momo.service(mContext, SoapProvider.create(WorkService.class).SearchWorkEvent("", search, 0, title), returnValue -> {
      dismissLoading();
      if (returnValue.success) {
        eventList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkEvent.class);
        if (eventList.size() > 0){
          // addData appends to any rows already present rather than replacing them.
          workadapter.addData(eventList);
        }else{
          dismissLoading();
          makeToast("暂无活动数据");
        }

      } else {
        dismissLoading();
        makeToast("网络异常,获取数据失败！");
      }
    }, () -> {
      dismissLoading();
      makeToast("网络异常,获取数据失败！");
    });

    // Set on every initConnect call and replaces the previous handler; it reads the row from the
    // adapter's data, not from eventList.
    workadapter.setOnItemClickListener((adapter, view, position) -> {
      WorkEvent workEvent = (WorkEvent) adapter.getData().get(position);
      // A null customer or an empty id falls through to the dialog instead of opening the detail
      // screen.
      if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
        jumpTo(OffineDetailSimpleActivity.class, "WORKEVENT", workEvent);

      } else {
        showDialog("线下活动", "请登陆后查看详情", "取消", "去登录", true);
      }


    });
  }

  /**
   * Stores id in the arguments bundle under "key"; the fragment keeps these arguments when it is
   * recreated.
   */
  public static TrainOfflineFragment newInstance(String id) {
    Bundle args = new Bundle();
    args.putString("key", id);
    TrainOfflineFragment fragment = new TrainOfflineFragment();
    fragment.setArguments(args);
    return fragment;
  }

  Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView != null) {
      // Binding happens only when the base returned a view; onDestroyView later unbinds through
      // this unbinder.
      unbinder = ButterKnife.bind(this, rootView);
    }

    return rootView;

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  /**
   * Inflates train_offine_item for each WorkEvent; convert fills in one row.
   */
  protected class WorkQuickAdapter extends BaseQuickAdapter<WorkEvent, BaseViewHolder> {

    WorkQuickAdapter() {
      super(R.layout.train_offine_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEvent item) {


      View view = helper.itemView;
      TextView eventname = view.findViewById(R.id.eventname);
      TextView attendcount = view.findViewById(R.id.attendcount);
      TextView eventbegin = view.findViewById(R.id.eventbegin);
      TextView sign_up = view.findViewById(R.id.sign_up);
      ImageView work_img = view.findViewById(R.id.work_img);

      eventname.setText(item.getEventname());
      // Shows attendcount over membercount after the label; for example, 12 and 30 give "12/30".
      attendcount.setText("人数："+item.getAttendcount() + "/" + item.getMembercount());
      // Both dates use month-day format; for example, an event from 3 May to 7 May shows 05-03 and
      // 05-07 around the separator.
      eventbegin.setText(Utils.dateToString(item.getEventbegin(), "MM-dd") + " 至 " + Utils.dateToString(item.getEventend(), "MM-dd"));

      // Each row gets a new drawable, so changing one badge's color does not recolor another row.
      GradientDrawable gd = new GradientDrawable();

      gd.setCornerRadius(50);
      // Status 02 gets a green badge and every other status gets grey; both show the status name.
      // A null status throws here because equals is called on it.
      if (!(item.getEventstatus().equals("02"))) {
        gd.setColor(Color.parseColor("#d2d2d2"));
        sign_up.setBackground(gd);
        sign_up.setText(item.getEventstatusname());
      } else {
        gd.setColor(Color.parseColor("#649538"));
        sign_up.setBackground(gd);
        sign_up.setText(item.getEventstatusname());
      }

      // The row's image is hidden when the event has no image path; otherwise the path is appended
      // to a fixed file-service address and loaded.
      if (!TextUtils.isEmpty(item.getEventimage())) {
        work_img.setVisibility(View.VISIBLE);
        ImageUtils.loadpubImage(mContext,work_img,"http://files.example:65100/app/pub/getfile.do?file.attachurl="+item.getEventimage());
      } else {
        work_img.setVisibility(View.GONE);
      }


    }
  }

}
