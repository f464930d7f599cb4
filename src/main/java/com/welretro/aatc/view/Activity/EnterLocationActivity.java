/*
 * Shows an enterprise's location on an AMap map and offers navigation to it. onInitView reads the
 * EntBase from the intent, sets up the map, then places a marker. The order matters because
 * addMarker moves the camera on the aMap that initAMap obtains. Tapping the navigation icon opens
 * a dialog whose single item hands the enterprise's coordinates to DotQueryActivity.openGaoDeNavi
 * when the AMap app package is installed. The lifecycle overrides forward each event to mMapView,
 * which the map view needs to draw, pause and free itself.
 */
package com.welretro.aatc.view.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calranex.seed.utils.StringUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.EntBase;

import java.io.File;

public class EnterLocationActivity extends ProjectBaseActivity {



    private AMap aMap;
    private MapView mMapView = null;
    protected CameraUpdate mCameraUpdate;
    /**
     * Package name of the AMap navigation app, checked through the package manager before
     * navigating.
     */
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private AlertDialog alertDialog;
    EntBase entBase;

    @BindView(R.id.navigation)
    protected ImageView navigation;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.snippet)
    protected TextView snippet;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enter_location;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"位置信息",true,false);
        entBase = (EntBase) getIntentListSerializable("entBase");
        Log.d("entBase", "onInitView: "+entBase.getEntname()+"; "+entBase.getEntaddress());
        initAMap(savedInstanceState);
        addMarker(entBase);
    }

    void initAMap(Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.map);
        // The MapView receives the saved bundle before getMap() is called, so a recreated activity
        // can restore its map state.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类
        // Rotation and tilt gestures are turned off, so the map stays north-up and flat.
        mUiSettings.setRotateGesturesEnabled(false);//旋转
        mUiSettings.setTiltGesturesEnabled(false);//倾斜
        navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no coordinates to navigate to
                if (StringUtils.StringIsEmpty(entBase.getEntlat()) || StringUtils.StringIsEmpty(entBase.getEntlong())) {
                    return;
                }
                // Whitespace is stripped from both strings before parsing, so a stored latitude
                // like " 31.23 " becomes 31.23. Latitude is passed first, then longitude and the
                // name.
                navigation(Double.parseDouble(entBase.getEntlat().replaceAll("\\s", "")), Double.parseDouble(entBase.getEntlong().replaceAll("\\s", "")), entBase.getEntname());
            }
        });

    }

    void addMarker(EntBase entBase) {
        title.setText(entBase.getEntname());
        snippet.setText(entBase.getEntaddress());
        // Without both coordinates, only the name and address texts are set; the map keeps its
        // default view with no marker.
        if (StringUtils.StringIsEmpty(entBase.getEntlat()) || StringUtils.StringIsEmpty(entBase.getEntlong())) {

        } else {
            LatLng latLng = new LatLng(Double.parseDouble(entBase.getEntlat().replaceAll("\\s", "")), Double.parseDouble(entBase.getEntlong().replaceAll("\\s", "")));
            // Centres the camera on the parsed point at zoom level 16, then adds a marker there
            // with the enterprise name as its snippet.
            mCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16);//设定中心点坐标
            aMap.moveCamera(mCameraUpdate);//改变地图的视图中心
            aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .snippet(entBase.getEntname()));
        }

    }

    /**
     * Builds a dialog listing the map app to navigate with. lat, lon and enterName are final so
     * the click listener can use them.
     */
    void navigation(final Double lat, final Double lon, final String enterName) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String[] maps = new String[]{"高德地图"};
        builder.setIcon(R.drawable.icon_app).setTitle("导航").setCancelable(true).setItems(maps, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the only item in maps, so it is the only case. If the AMap app is not
                // installed, a toast is shown instead of navigating.
                switch (which) {
                    case 0:
                        if (isGdMapInstalled()) {
                            DotQueryActivity.openGaoDeNavi(EnterLocationActivity.this, lat, lon, enterName);
                        } else {
                            Toast.makeText(EnterLocationActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        alertDialog.dismiss();
                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        builder.show();

    }

    public boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * Flag 0 requests no extra package details; only whether an exception is thrown matters.
     */
    private boolean isInstallPackage(String packageName) {
        // Installation is judged by whether the package manager knows the package.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

}
