/*
 * Shows the details of one brand passed in through the intent extra "ENTBRAND" and lists that
 * brand's products fetched from a SOAP service. onInitView builds the product list and configures
 * the WebView. onInitData then fills the header texts, loads the description HTML and the brand
 * image, and finally calls initProductList, whose success callback appends parsed EntProduct rows
 * to quickAdapter. Because that callback uses quickAdapter and the request uses entBrand's brand
 * id, the adapter must exist and entBrand must be set before initProductList runs.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBrand;
import com.welretro.aatc.model.entity.EntProduct;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class QualityBrandDetailActivity extends ProjectBaseActivity {

    /**
     * These view fields are assigned by QualityBrandDetailActivity_ViewBinding, which looks up
     * each one by the same id and stays null for a field until that binding has run.
     */
    @BindView(R.id.entBrandName)
    protected TextView entBrandName;
    @BindView(R.id.concontent)
    protected WebView concontent;
    @BindView(R.id.linkman)
    protected TextView linkman;
    @BindView(R.id.linktele)
    protected TextView linktele;
    @BindView(R.id.linkmobile)
    protected TextView linkmobile;
    @BindView(R.id.brandname)
    protected TextView brandname;
    @BindView(R.id.imageView8)
    protected ImageView imageView8;
    @BindView(R.id.prodect_recycle)
    protected RecyclerView prodect_recycle;
    /**
     * Created in onInitView and only appended to by the product request's success callback.
     */
    protected QuickAdapter quickAdapter;

    Unbinder unbinder;
    CmsCust cmsCust = new CmsCust();
    /**
     * Starts as an empty instance and is replaced by the intent extra; initProductList reads its
     * brand id, so it must be the real extra by then.
     */
    EntBrand entBrand = new EntBrand();
    List<EntProduct> entProductList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quality_brand_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "优质品牌", true, false);
        cmsCust = getCmsCust();
        quickAdapter = new QuickAdapter();
        //产品列表
        prodect_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        prodect_recycle.setItemAnimator(new DefaultItemAnimator());
        // Draws a 4 px divider in the light gray color resource between product rows.
        prodect_recycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(4)
                .build());
        setAdapterEmptyView(quickAdapter, prodect_recycle);
        prodect_recycle.setAdapter(quickAdapter);
        // Keeps the list from taking focus, so it does not pull the screen's scroll position
        // toward itself when the page opens.
        prodect_recycle.setFocusable(false);

        WebSettings webSettings = concontent.getSettings();

        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //关闭webview中缩放按钮
        webSettings.setDisplayZoomControls(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        // Lets scripts embedded in the brand description HTML run.
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        concontent.setHorizontalScrollBarEnabled(false);//水平不显示
        concontent.setVerticalScrollBarEnabled(true); //垂直显示
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // When the extra is missing, none of the fields below are filled and no product request is
        // sent.
        Object serializableObject = getIntentSerializable("ENTBRAND");

        // Any exception here, such as a ClassCastException when the extra is not an EntBrand, is
        // only printed, so fields after the failing step keep their layout defaults.
        try {
            if (serializableObject != null) {
                entBrand = (EntBrand) getIntentSerializable("ENTBRAND");
                // A null or empty value falls back to placeholder text; non-empty values are
                // trimmed before display.
                entBrandName.setText(TextUtils.isEmpty(entBrand.getEntname()) ? "上海品牌公司" : entBrand.getEntname().trim());
                brandname.setText(TextUtils.isEmpty(entBrand.getBrandname()) ? "上海" : entBrand.getBrandname().trim());
                // The size comes from the untrimmed brand name's length, so surrounding spaces
                // count: a name of 2 characters or an empty one gives 16 sp, 3 characters give 14
                // sp, and 5 characters give 12 sp.
                if(TextUtils.isEmpty(entBrand.getBrandname()) || entBrand.getBrandname().length()<=2){
                    brandname.setTextSize(16);
                }else if(entBrand.getBrandname().length()==3){
                    brandname.setTextSize(14);
                }else{
                    brandname.setTextSize(12);
                }

                // An empty description is replaced by placeholder text before Utils.getNewHtml
                // wraps it, and the result is loaded as UTF-8 HTML with a null base URL.
                String entBranddesc = Utils.getNewHtml(TextUtils.isEmpty(entBrand.getBranddesc()) ? "无内容" : entBrand.getBranddesc());
                concontent.loadDataWithBaseURL(null, entBranddesc, "text/html", "utf-8", null);
                linkman.setText(TextUtils.isEmpty(entBrand.getLinkman()) ? "暂无" : entBrand.getLinkman().trim());
                linktele.setText(TextUtils.isEmpty(entBrand.getLinktele()) ? "暂无" : entBrand.getLinktele().trim());
                linkmobile.setText(TextUtils.isEmpty(entBrand.getLinkmobile()) ? "暂无" : entBrand.getLinkmobile().trim());
                // Without an image name the ImageView is hidden; otherwise the name is appended as
                // a query parameter to the file-server address and loaded.
                if (TextUtils.isEmpty(entBrand.getBrandimgae())) {
                    imageView8.setVisibility(View.GONE);
                } else {
                    imageView8.setVisibility(View.VISIBLE);
                    ImageUtils.loadpubImage(mContext, imageView8, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + entBrand.getBrandimgae());
                }
                // Runs only after entBrand has been set, because the request is keyed by its brand
                // id.
                initProductList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the loader, then passes the GetEntProductByBrand call (empty first argument, current
     * brand id) to Momo.service. The Action1 receives the ReturnValue, and the Action0 hides the
     * loader and shows the same network-error toast as an unsuccessful result.
     */
    public void initProductList() {
        showLoading();
        Momo.service(this,
                SoapProvider.create(EntService.class).GetEntProductByBrand("", entBrand.getBrandid()),
                new Action1() {
                    @Override
                    public void call(Object returnvalue) {
                        ReturnValue rtv = (ReturnValue) returnvalue;
                        dismissLoading();
                        if (rtv.success) {
                            // rtv.data is turned back into JSON with Gson and parsed into
                            // EntProduct objects. A non-empty list is appended with addData, so a
                            // second call would add the rows again. An empty list only shows a
                            // toast.
                            entProductList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), EntProduct.class);
                            if(entProductList.size()>0){
                                quickAdapter.addData(entProductList);
                            }else{
                                makeToast("暂无产品记录...");
                            }
                        } else {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    }
                }
        );
    }

    /**
     * Inflates R.layout.text_and_item for each product and fills it with the product's name and
     * market time.
     */
    private class QuickAdapter extends BaseQuickAdapter<EntProduct, BaseViewHolder> {
        private QuickAdapter() {
            super(R.layout.text_and_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntProduct item) {
            View itemView = helper.itemView;
            // The row views are looked up on itemView at every bind instead of being cached in the
            // holder.
            TextView productname = itemView.findViewById(R.id.productname);
            TextView markettime = itemView.findViewById(R.id.markettime);
            productname.setText(item.getProductname());
            markettime.setText(item.getMarkettime());
        }
    }

}
