/*
 * Shows the brands of one produce category, grouped by district. On data init, classify() turns
 * the "classification" intent extra into a two-digit key based on its position in
 * classificationValue. setInfo() then sends one SOAP search per district. Each reply with results
 * appends a header row, an EntBrand whose remark holds only the district name, followed by that
 * district's brands. A shared counter hides the loading indicator once every request has hit
 * either callback. The adapter and the click listener tell header rows from brand rows by whether
 * remark is empty.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.welretro.aatc.service.EntService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class QualityBrandActivity extends ProjectBaseActivity {

    @BindView(R.id.QualityBrandRecyclerView01)
    protected RecyclerView qualityBrandRecyclerView01;

    protected CmsCust cmsCust = new CmsCust();
    protected List<EntBrand> brandList = new ArrayList<>();
    protected BrandAdapter brandAdapter = new BrandAdapter();
    String classification = null;
    /**
     * The array position sets the BrandClass key: index 0 gives "01" and index 11 gives "12".
     */
    String[] classificationValue = {"riceView", "vegetableView", "cornView", "edibleFungiView", "waterMelonView", "muskmelonView", "grapeView", "peachView", "pearView", "citrusView", "strawberryView", "seeFoodView"};
    String classificationKey = null;
    /**
     * areaIds and areaNames are parallel, so index i in one names index i in the other; setInfo
     * loops over all 16 entries.
     */
    String[] areaIds = {"310101", "310104", "310105", "310106", "310107", "310109", "310110", "310112", "310113", "310114", "310115", "310116", "310117", "310118", "310120", "310151",};
    String[] areaNames = {"黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "虹口区", "杨浦区", "闵行区", "宝山区", "嘉定区", "浦东新区", "金山区", "松江区", "青浦区", "奉贤区", "崇明区",};


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quality_brand;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "优质农产品", true, false);
        cmsCust = getCmsCust();
        // If this matches no entry in classificationValue, classificationKey stays null and is
        // written into the query as "null".
        classification = getIntentString("classification");
        qualityBrandRecyclerView01.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        qualityBrandRecyclerView01.setItemAnimator(new DefaultItemAnimator());
        qualityBrandRecyclerView01.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(4)
                .build());
        setAdapterEmptyView(brandAdapter, qualityBrandRecyclerView01);
        qualityBrandRecyclerView01.setAdapter(brandAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // classify must run first, because setInfo embeds classificationKey in every query string.
        classify();
        setInfo();
    }

    /**
     * 按分类查询
     */
    private void classify() {

        // The loop has no break, so with duplicate entries the last match would win; a null
        // classification matches nothing.
        for (int i = 0; i < classificationValue.length; i++) {
            if (classificationValue[i].equals(classification)) {
                // Pads to two digits: i = 3 gives "04" and i = 10 gives "11".
                if (i < 9) {
                    classificationKey = "0" + (i + 1);
                } else {
                    classificationKey = (i + 1) + "";
                }
            }
        }
    }

    /**
     * 按区查询该分类的品牌信息
     */
    protected void setInfo() {
        showLoading();
        // A one-element array lets the lambdas decrement the count. It starts at 16, one per
        // district request, and each request's success or failure callback lowers it once.
        final int[] left = {16};
        for (int i = 0; i < 16; i++) {
            // Example: "grapeView" sits at index 6, so district index 0 yields "a.BrandClass = 07
            // and b.areaId = 310101".
            String search = "a.BrandClass = " + classificationKey + " and b.areaId = " + areaIds[i];
            // An effectively final copy of i, so the callback picks the matching district name.
            int finalI = i;
            Momo.service(this, SoapProvider.create(EntService.class).SearchEntBrand("", search, 0, 1000),
                    (Action1<ReturnValue>) returnValue -> {
                        if (--left[0] == 0) dismissLoading();
                        // Each reply overwrites brandList; only the adapter builds up the combined
                        // list.
                        brandList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBrand.class);
                        if (brandList.size() > 0) {
                            // A header row is an EntBrand with only remark set, which convert
                            // draws as a district title.
                            EntBrand entBrand = new EntBrand();
                            entBrand.setRemark(areaNames[finalI]);
                            brandAdapter.addData(entBrand);
                            brandAdapter.addData(brandList);
                        }
                    },
                    () -> {
                        if (--left[0] == 0) dismissLoading();
                    });
        }
        // Only rows with an empty remark, meaning brand rows, open the detail screen, which gets
        // the EntBrand under "ENTBRAND". Header rows do nothing when clicked.
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            EntBrand entBrand = (EntBrand) adapter.getData().get(position);
            if (entBrand.getRemark().isEmpty()) {
                jumpTo(QualityBrandDetailActivity.class, "ENTBRAND", entBrand);
            }
        });
    }

    /**
     * Uses one item layout for both row kinds and switches visibility in convert, because rows are
     * recycled between headers and brands.
     */
    public static class BrandAdapter extends BaseQuickAdapter<EntBrand, BaseViewHolder> {

        BrandAdapter() {
            super(R.layout.activity_quality_brand_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntBrand item) {
            View v = helper.itemView;
            TextView brandname_shot = v.findViewById(R.id.brandname_shot);
            TextView entname = v.findViewById(R.id.entname);
            TextView brandname = v.findViewById(R.id.brandname);
            FrameLayout frameLayout = v.findViewById(R.id.image);
            ImageView qualityBrandButton = v.findViewById(R.id.qualityBrandButton);
            // Header row: hides the image, button and brand name, and shows the district name in
            // entname.
            if (!item.getRemark().isEmpty()) {
                frameLayout.setVisibility(View.GONE);
                qualityBrandButton.setVisibility(View.GONE);
                brandname.setVisibility(View.GONE);
                entname.setText(item.getRemark());
            } else {
                // Sets each view visible again, because a recycled view may have been hidden by a
                // header row.
                frameLayout.setVisibility(View.VISIBLE);
                qualityBrandButton.setVisibility(View.VISIBLE);
                brandname.setVisibility(View.VISIBLE);
                entname.setText(item.getEntname());
                brandname.setText(item.getBrandname());
                String brandNameSize = item.getBrandname();
                // Text size shrinks as the brand name gets longer: 2 characters use 20, 3 use 18,
                // and any other length uses 14.
                if (brandNameSize.length() == 2) {
                    brandname_shot.setTextSize(20);
                    brandname_shot.setText(item.getBrandname());
                } else if (brandNameSize.length() == 3) {
                    brandname_shot.setTextSize(18);
                    brandname_shot.setText(item.getBrandname());
                } else {
                    brandname_shot.setTextSize(14);
                    brandname_shot.setText(item.getBrandname());
                }
            }
        }
    }
}
