/*
 * Shows business records fetched from a SOAP service as markers on an AMap map, lets the user
 * filter the markers by type code, and opens a details panel with a navigation option when a
 * marker is tapped. onInitView sets up the map, the my-location layer and a location client, then
 * requests the records; the service callback stores them in entBaseList and draws each one.
 * drawMarker both adds a marker and records it in map, which onMarkerClick searches to find the
 * record behind a tapped marker. The filter handlers clear the map and that lookup together, then
 * redraw a subset from entBaseList.
 */
package com.welretro.aatc.view.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DotQueryActivity extends ProjectBaseActivity implements AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * Package names passed to isInstallPackage; only the first is also used to launch navigation.
     */
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * Obtained from mMapView in initAMap, so every step that touches aMap must run after initAMap.
     */
    AMap aMap;
    MapView mMapView;
    CameraUpdate mCameraUpdate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.snippet)
    TextView snippet;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    protected PoiSearch.Query query;
    protected AMap.InfoWindowAdapter infoWindowAdapter;
    /**
     * One MarkerOptions instance is shared by every drawMarker call, which overwrites its icon,
     * position, title and snippet before each addMarker.
     */
    protected MarkerOptions markerOption = new MarkerOptions();
    /**
     * Replaced as a whole by the service callback and read by every filter handler; until the
     * service answers it is empty, so filter taps draw nothing.
     */
    protected List<EntBase> entBaseList = new ArrayList<>();
    /**
     * Links each drawn marker to its record for onMarkerClick; it is cleared together with the
     * map's markers so it never points at markers that were removed.
     */
    protected Map<Marker, EntBase> map = new HashMap<>();
    @BindView(R.id.ent_base)
    LinearLayout linearLayout;
    /**
     * Rebuilt on every showCustomView call and started by the close button's listener.
     */
    protected TranslateAnimation mHiddenAction;
    @BindView(R.id.vanish)
    ImageView vanish;
    @BindView(R.id.navigation)
    ImageView navigation;
    @BindView(R.id.planting_base_click)
    LinearLayout plantingBaseClick;
    @BindView(R.id.agricultural_management_click)
    LinearLayout agriculturalManagementClick;
    @BindView(R.id.agricultural_sales_click)
    LinearLayout agriculturalSalesClick;
    @BindView(R.id.agricultural_management_color)
    TextView agriculturalManagementColor;
    @BindView(R.id.agricultural_sales_color)
    TextView agriculturalSalesColor;
    @BindView(R.id.planting_base_color)
    TextView plantingBaseColor;
    @BindView(R.id.all_entbase)
    TextView allEntbase;

    /**
     * Assigned in navigation and dismissed from that dialog's item and cancel callbacks.
     */
    private AlertDialog alertDialog;

    public static void openGaoDeNavi(Context context, double dlat, double dlon, String dname) {
        StringBuilder builder = new StringBuilder();
        builder.append("amapuri://route/plan?sourceApplication=com.welretro.aatc");
        builder.append("&dlat=");
        builder.append(dlat);
        builder.append("&dlon=");
        builder.append(dlon);
        builder.append("&dname=");
        // Encoding keeps spaces or '&' in the name from breaking the query string.
        builder.append(Uri.encode(dname));
        builder.append("&dev=0");
        builder.append("&t=0");
        String uriString = builder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(uriString));
        context.startActivity(intent);
    }

    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_subsidized_drugs;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The order matters: initAMap creates aMap, which the location style and the markers drawn
        // by getEntLocation both need.
        onInitToolbar(R.id.line_title_icon, "门店地图", true, false);
        initAMap(savedInstanceState);
        initLocationStyle();
        initLocation();
        getEntLocation();
        initClick();
    }

    private void initAMap(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        // The map view needs its own lifecycle calls. This one is paired with the onResume,
        // onPause, onSaveInstanceState and onDestroy forwards further down.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mCameraUpdate = CameraUpdateFactory.zoomTo(16);
        aMap.moveCamera(mCameraUpdate);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        // This activity handles marker taps in onMarkerClick, which consumes each tap.
        aMap.setOnMarkerClickListener(this);
    }

    private void initLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    private void initLocation() {
        // The client is built on the application context and is stopped and destroyed in
        // onDestroy.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationListener = aMapLocation -> {

        };
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        // The interval and the HTTP timeout are in milliseconds, so fixes come 1 s apart and
        // requests time out after 20 s.
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setWifiScan(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Four handlers share one pattern. Each removes the markers, empties the marker lookup,
     * redraws the matching records, then paints its own label 0xFFFF6600 (opaque orange) and the
     * others 0xFF666666 (opaque grey).
     */
    void initClick() {
        plantingBaseClick.setOnClickListener(view -> {
            // Passing true keeps the my-location overlay while every marker is removed.
            aMap.clear(true);
            map.clear();
            entBaseList.stream()
                    .filter(plantingBase -> "04".equals(plantingBase.getEnttype()))
                    .forEach(plantingBase -> {
                        // drawMarker throws on a null type or unparsable coordinates, and catching
                        // here skips only that record.
                        try {
                            drawMarker(plantingBase);
                        } catch (Exception ignored) {
                        }
                    });
            plantingBaseColor.setTextColor(0xFFFF6600);
            agriculturalSalesColor.setTextColor(0xFF666666);
            agriculturalManagementColor.setTextColor(0xFF666666);
        });

        agriculturalSalesClick.setOnClickListener(view -> {
            aMap.clear(true);
            map.clear();
            entBaseList.stream()
                    .filter(agriculturalSales -> "03".equals(agriculturalSales.getEnttype()))
                    .forEach(agriculturalSales -> {
                        try {
                            drawMarker(agriculturalSales);
                        } catch (Exception ignored) {
                        }
                    });
            plantingBaseColor.setTextColor(0xFF666666);
            agriculturalSalesColor.setTextColor(0xFFFF6600);
            agriculturalManagementColor.setTextColor(0xFF666666);
        });

        agriculturalManagementClick.setOnClickListener(view -> {
            aMap.clear(true);
            map.clear();
            entBaseList.stream()
                    .filter(agriculturalManagement -> "02".equals(agriculturalManagement.getEnttype()))
                    .forEach(agriculturalManagement -> {
                        try {
                            drawMarker(agriculturalManagement);
                        } catch (Exception ignored) {
                        }
                    });
            plantingBaseColor.setTextColor(0xFF666666);
            agriculturalSalesColor.setTextColor(0xFF666666);
            agriculturalManagementColor.setTextColor(0xFFFF6600);
        });

        // Draws every record, but drawMarker ignores types other than "04", "03" and "02", so only
        // those appear. All three type labels return to grey.
        allEntbase.setOnClickListener(view -> {
            aMap.clear(true);
            map.clear();
            for (EntBase entBase : entBaseList) {
                try {
                    drawMarker(entBase);
                } catch (Exception ignored) {
                }
            }
            plantingBaseColor.setTextColor(0xFF666666);
            agriculturalSalesColor.setTextColor(0xFF666666);
            agriculturalManagementColor.setTextColor(0xFF666666);
        });
    }

    /**
     * Runs asynchronously through Momo. On success the list is replaced and each record is drawn.
     * On failure a toast is shown and the previous list, empty at first, is kept.
     */
    private void getEntLocation() {
        String search = "";
        Momo.service(this, SoapProvider.create(EntService.class).SearchEntBase("", search, 0, 100000), returnValue -> {
            if (returnValue.success) {
                // The response data is serialized back to JSON and parsed into EntBase objects.
                entBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBase.class);
                for (EntBase entBase : entBaseList) {
                    try {
                        drawMarker(entBase);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                makeToast("网络异常,获取数据失败！");
            }
        });
    }

    /**
     * The three cases differ only in the icon layout. Any other type adds no marker, and a null
     * type throws NullPointerException from the string switch. Coordinates have all whitespace
     * stripped before parsing, so " 30. 5" becomes 30.5. A non-numeric value throws
     * NumberFormatException, which the callers catch. entlat is used as latitude and entlong as
     * longitude.
     */
    void drawMarker(EntBase entBase) {
        String entType = entBase.getEnttype();
        switch (entType){
            case "04":
                LatLng latLng = new LatLng(Double.parseDouble(entBase.getEntlat().replaceAll("\\s", "")), Double.parseDouble(entBase.getEntlong().replaceAll("\\s", "")));
                // The icon layout is inflated against mMapView without attaching it, so its layout
                // params resolve. fromView then renders it into the marker bitmap.
                markerOption.icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.icon_map_planting_base, mMapView, false)));
                Marker marker = aMap.addMarker(markerOption.position(latLng).title(entBase.getEntname()).snippet(entBase.getEntaddress()));
                // Without this entry, tapping the marker would find no record and show nothing.
                map.put(marker, entBase);
                break;
            case "03":
                LatLng latLng2 = new LatLng(Double.parseDouble(entBase.getEntlat().replaceAll("\\s", "")), Double.parseDouble(entBase.getEntlong().replaceAll("\\s", "")));
                markerOption.icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.icon_map_agricultural_sales, mMapView, false)));
                Marker marker2 = aMap.addMarker(markerOption.position(latLng2).title(entBase.getEntname()).snippet(entBase.getEntaddress()));
                map.put(marker2, entBase);
                break;
            case "02":
                LatLng latLng3 = new LatLng(Double.parseDouble(entBase.getEntlat().replaceAll("\\s", "")), Double.parseDouble(entBase.getEntlong().replaceAll("\\s", "")));
                markerOption.icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.icon_map_agricultural_management, mMapView, false)));
                Marker marker3 = aMap.addMarker(markerOption.position(latLng3).title(entBase.getEntname()).snippet(entBase.getEntaddress()));
                map.put(marker3, entBase);
                break;
        }
    }

    /**
     * Each install check wraps isInstallPackage with one of the package constants.
     */
    public boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Checks whether the package manager knows the package.
     */
    private boolean isInstallPackage(String packageName) {
        try {
            // Flags 0 ask for no extra package details. Only whether the lookup throws matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Fills the details panel and slides it up from one panel height below its place to its place
     * over 150 ms. The close animation does the reverse. Both click listeners are replaced on
     * every call, so navigation always uses the last tapped record.
     */
    private void showCustomView(EntBase entBase) {
        title.setText(entBase.getEntname());
        snippet.setText(entBase.getEntaddress());
        name.setText(entBase.getEntmanager());
        phone.setText(entBase.getManagertele());
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(150L);
        linearLayout.setAnimation(mShowAction);
        linearLayout.setVisibility(View.VISIBLE);
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(150L);
        vanish.setOnClickListener(view -> {
            // The animation starts before the panel is set GONE, so the slide-down still plays.
            linearLayout.startAnimation(mHiddenAction);
            linearLayout.setVisibility(View.GONE);
        });
        navigation.setOnClickListener(view -> {
            // The coordinates are parsed again here. They are sure to parse, because this record
            // only has a marker if drawMarker already parsed the same strings.
            navigation(Double.parseDouble(entBase.getEntlat().replaceAll("\\s", "")), Double.parseDouble(entBase.getEntlong().replaceAll("\\s", "")), entBase.getEntname());
        });
    }

    /**
     * Offers a single choice, so which is always 0 for it, and that choice opens AMap navigation
     * when the app is installed or shows a toast otherwise.
     */
    public void navigation(Double lat, Double lon, String enterName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String[] maps = {"高德地图"};
        builder.setIcon(R.drawable.icon_app)
                .setTitle("导航")
                .setCancelable(true)
                .setItems(maps, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (isGdMapInstalled()) {
                                openGaoDeNavi(this, lat, lon, enterName);
                            } else {
                                Toast.makeText(this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                            }
                            alertDialog.dismiss();
                            break;
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    alertDialog.dismiss();
                });
        alertDialog = builder.create();
        builder.show();
    }


    @Override
    protected void onDestroy() {
        // Releases the map view and stops the location client started in initLocation; both exist
        // once onInitView has run.
        super.onDestroy();
        mMapView.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Scans the lookup for the marker equal to the tapped one and shows its record. Streams need
     * API 24, hence the version check; both branches behave the same. Returning true consumes the
     * tap, so AMap's default marker handling does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.keySet()
                    .stream()
                    .filter(m -> m.equals(marker))
                    .forEach(m -> showCustomView(map.get(m)));
        } else {
            for (Map.Entry<Marker, EntBase> entry : map.entrySet()) {
                if (entry.getKey().equals(marker)) {
                    showCustomView(entry.getValue());
                }
            }
        }
        return true;
    }

    /**
     * Both POI search callbacks ignore their results.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
