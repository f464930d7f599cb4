/*
 * Lets the user pick a nearby place from a map and returns it to the calling screen. A marker is
 * pinned to the screen centre once the map loads. Each time a camera move finishes, the new centre
 * is stored in searchLatlonPoint, reverse-geocoded and the marker jumps. A success code from the
 * geocoder starts a paged POI search in a 10000 m circle around that point. The results are turned
 * into LocationInfo rows in the list, and tapping a row sends that LocationInfo back in the result
 * Intent. The MapView lifecycle is driven by the activity's own callbacks.
 */
package com.welretro.aatc.view.Activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.util.ViewHelper;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.LocationInfo;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.LinkedList;
import java.util.List;

public class ChooseLocationActivity extends ProjectBaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Extra key under which the chosen LocationInfo is put, as a Serializable, in the result
     * Intent.
     */
    public static final String LOCALRESULT = "LOCALRESULT";
    @BindView(R.id.location_list)
    RecyclerView locationList;
    /**
     * Rebuilt from scratch for every page of POI results before it is handed to the adapter.
     */
    List<LocationInfo> locationInfoList;

    private MapView mMapView;
    private AMap aMap;
    private Marker locationMarker;
    private LocationAdapter locationAdapter;

    private GeocodeSearch geocoderSearch;   /// 逆地理编码位置转换
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;
    /**
     * Centre of the last finished camera move, shared by the geocode and POI search steps, which
     * send no request while it is null.
     */
    private LatLonPoint searchLatlonPoint;

    /**
     * POI page index: set to 0 after each successful reverse geocode and raised by load-more, and
     * in updateListview it decides between replacing and appending rows.
     */
    private int currentPage = 0;
    private String searchType = "";
    private String searchKey = "";
    private boolean isErr = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "选择附近", true, false);
        // initAMap must run first because initLocationStyle uses the aMap field that it assigns.
        initAMap(savedInstanceState);
        initLocationStyle();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        locationInfoList = new LinkedList<>();
        locationAdapter = new LocationAdapter(R.layout.text_and_item);
        locationList.setLayoutManager(new LinearLayoutManager(this));
        setAdapterEmptyView(locationAdapter, locationList);
        locationList.setItemAnimator(new DefaultItemAnimator());
        locationList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4).size(10)
                .build());
        locationList.setAdapter(locationAdapter);
        // Reuses the Intent that started this activity, attaches the tapped row's LocationInfo
        // under LOCALRESULT, returns RESULT_OK and closes the screen.
        locationAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationInfo locationInfo = (LocationInfo) adapter.getData().get(position);
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(LOCALRESULT, locationInfo);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();

        });

        // Runs 100 ms after load-more fires. While isErr is false it sets the flag and reports a
        // failed load. Once the flag is true, each call requests page currentPage + 1 and marks
        // loading complete at once, before the asynchronous results arrive.
        locationAdapter.setOnLoadMoreListener(() -> locationList.postDelayed(() -> {
            if (isErr) {
                currentPage++;
                doSearchQuery(currentPage);
                locationAdapter.loadMoreComplete();
            } else {
                isErr = true;
                locationAdapter.loadMoreFail();
            }
        }, 100), locationList);

        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Only code 1000 leads on to the POI search, restarted at page 0 so the new
                // results replace the list; any other code hides the loading indicator and shows
                // the code in a toast.
                if (rCode == 1000) {
                    currentPage = 0;
                    doSearchQuery(currentPage);
                } else {
                    dismissLoading();
                    Toast.makeText(mContext, "error code is " + rCode, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

            }
        });
    }

    private void initAMap(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);

        aMap = mMapView.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();
        // With rotate and tilt gestures off, the map stays north-up and flat; zoom 17 is applied
        // before the map has loaded.
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(17f);
        aMap.moveCamera(mCameraUpdate);
        // The marker is added only after the map loads, because its pixel position comes from
        // projecting the camera target onto the screen.
        aMap.setOnMapLoadedListener(() -> addMarkerInScreenCenter());
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finished camera move starts the chain: store the centre, reverse-geocode
                // it, and play the marker jump.
                searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                geoAddress();
                startJumpAnimation();
            }
        });
    }

    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 屏幕中心marker
     */
    final void addMarkerInScreenCenter() {
        // The camera target maps to the screen centre pixel. setPositionByPixels pins the marker
        // to that pixel, so the map moves under it while the marker stays in place.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);

        locationMarker = aMap.addMarker(new MarkerOptions());
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setClickable(false);
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    public void geoAddress() {
        // The loading indicator shown here is hidden either in onRegeocodeSearched on a non-1000
        // code or at the end of doSearchQuery.
        showLoading();
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        }
    }

    protected void doSearchQuery(int currentPage) {
        // A new query is built for every page, from the searchKey and searchType fields plus the
        // page size and page number set below.
        query = new PoiSearch.Query(searchKey, searchType, "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码

        if (searchLatlonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 10000, true));
            //设置搜索区域为以searchLatlonPoint为圆心，其周围10000米范围
            poiSearch.searchPOIAsyn();// 异步搜索

        }
        // This runs right after the asynchronous search is started, not when its results arrive in
        // onPoiSearched.
        dismissLoading();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // A code other than 1000 is dropped with no message. A 1000 code with a null result, a
        // null query or an empty page shows the no-result toast.
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                poiItems = poiResult.getPois();// 取得当前页的poiitem数据，页数从数字0开始
                if (poiItems != null && poiItems.size() > 0) {
                    updateListview(poiItems);
                } else {
                    Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void updateListview(List<PoiItem> poiItems) {
        // The buffer holds only the current page. Page 0 replaces the adapter's rows, and any
        // later page is added after the rows already shown.
        locationInfoList.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // LinkedList is not thread-safe, so items are added sequentially
            poiItems.stream().forEach(poiItem -> {
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setAddress(poiItem.getSnippet());
                locationInfo.setLatitude(poiItem.getLatLonPoint().getLatitude());
                locationInfo.setLonTitude(poiItem.getLatLonPoint().getLongitude());
                locationInfoList.add(locationInfo);
            });
        } else {
            for (PoiItem poiItem : poiItems) {
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setAddress(poiItem.getSnippet());
                locationInfo.setLatitude(poiItem.getLatLonPoint().getLatitude());
                locationInfo.setLonTitude(poiItem.getLatLonPoint().getLongitude());
                locationInfoList.add(locationInfo);
            }
        }
        Log.d("debugThis-updateLview", "updateListview: " + locationInfoList);
        if (currentPage == 0) {
            locationAdapter.replaceData(locationInfoList);
        } else {
            locationAdapter.addData(locationInfoList);
        }

        locationAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }

    /**
     * Each row shows the place's address, taken from the POI snippet, in the markettime text view
     * and hides the productname view.
     */
    private class LocationAdapter extends BaseQuickAdapter<LocationInfo, BaseViewHolder> {
        LocationAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocationInfo item) {

            helper.setText(R.id.markettime, item.getAddress())
                    .setGone(R.id.productname, false);
        }
    }

    public void startJumpAnimation() {
        if (locationMarker != null) {
            //取得Marker的经纬度
            LatLng latLng = locationMarker.getPosition();
            //取得屏幕的坐标
            Point point = aMap.getProjection().toScreenLocation(latLng);
            //屏幕向上移动125个diphs,这样动画才能跟随实际的位置
            point.y -= ViewHelper.dip2px(this,125);
            //将移动后的屏幕坐标转为位置坐标
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,传入终点位置
            Animation animation = new TranslateAnimation(target);
            // Maps time to distance so that the marker rises and then falls back. Input 0 gives 0,
            // 0.25 gives 0.375 and 0.5 gives 0.5. Past 0.5, 0.75 gives about 0.067 and 1 gives 0.
            // At its peak the marker is therefore half of the 125 dp offset above where it
            // started.
            animation.setInterpolator(input -> {
                if (input <= 0.5) {
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            });
            //整个移动所需要的时间600毫秒
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            // When no marker has been added yet, the jump is skipped and only logged.
            Log.e("ama", "screenMarker is null");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }
}
