/*
 * Lets the user pick a shop location on a Baidu map, then either saves it to the server through
 * the presenter or hands it over RxBus to a registration screen. initTitle reads the intent,
 * including any stored "lon,lat" coordinate. initView sets up the map, a location client that
 * reports once a second and a geocoder. initData then centres the map on a stored or saved point
 * and relies on initView having created the location client. Map taps and keyword searches fill
 * the search/click point and address, which take priority on save over the current point taken
 * from the intent or the first location fix.
 */
package com.dravador.android.bbgzstore.ui.mine.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.ShopLocationBean;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hwangjr.rxbus.RxBus;

public class LocationActivity extends BaseActivity<LocationContract.Presenter> implements SensorEventListener, LocationContract.View {

    MapView mMapView;
    EditText etLocationSearch;
    ImageView ivClearInput;
    ImageView ivTitleFinish;
    TextView tvTitleName;
    TextView tvTitleRightText;

    private SensorManager mSensorManager;
    /**
     * Previous orientation reading, compared against each new one so small changes don't redraw
     * the location arrow.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Current point, filled from the intent's coord, the saved registration point or the first
     * location fix; 0.0 means not yet known.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Point chosen by a map tap, a POI tap or a keyword search; if both parts are above zero it
     * overrides the current point on save.
     */
    private double mCurrentSearchClickLat = 0.0;
    private double mCurrentSearchClickLon = 0.0;
    private float mCurrentAccracy;
    /**
     * True only when the intent's coord parsed to two positive numbers; it keeps location fixes
     * from replacing the current point.
     */
    private boolean isHaveStoreLonlat;
    private double savedLon;
    private double savedLat;
    private LatLng currentPt;

    private UiSettings mUiSettings;
    /**
     * Address from the last successful search or reverse geocode; preferred over
     * mCurrentLocationAddress when sending to registration.
     */
    private String mCurrentSearchOrClickAddress;
    private String mCurrentLocationAddress;

    private static final String EXTRA_KEY_ID = "id";
    private static final String EXTRA_KEY_COORD = "coord";
    private static final String EXTRA_KEY_VERSION = "version";
    private static final String EXTRA_KEY_IS_REGISTER = "isRegister";
    private static final String EXTRA_KEY_SAVED_LON = "savedLon";
    private static final String EXTRA_KEY_SAVED_LAT = "savedLat";
    private static final String EXTRA_KEY_SAVED_ADDRESS_NAME = "savedAddressName";

    private String storeId;
    private String coord;
    private String storeVersion;
    private String savedAddressName = "";
    private MyLocationData locData;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private GeoCoder geoCoder;

    //监听地图点击事件
    BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            currentPt = latLng;
            mCurrentSearchClickLon = currentPt.longitude;
            mCurrentSearchClickLat = currentPt.latitude;
            changeMapClickViewPosition(currentPt);
            searchAddressFromLonlat(mCurrentSearchClickLon, mCurrentSearchClickLat);
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            currentPt = mapPoi.getPosition();
            mCurrentSearchClickLon = currentPt.longitude;
            mCurrentSearchClickLat = currentPt.latitude;
            changeMapClickViewPosition(currentPt);
            searchAddressFromLonlat(mCurrentSearchClickLon, mCurrentSearchClickLat);
            return false;
        }
    };

    /**
     * Lets only the first accepted location fix animate the map and place the marker.
     */
    boolean isFirstLoc = true;
    private BitmapDescriptor baiduMarkIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_baidu_mark);
    /**
     * Default city for keyword geocoding, replaced by the city of the first fix that reports one.
     */
    private String cityName = "北京市";
    private boolean isRegister = false;

    @Override
    protected LocationContract.Presenter createPresenter() {
        return new LocationPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        requestLocationPermission();

        setTitle("店铺位置");
        addBack();
        tvTitleRightText.setText("保存");
        tvTitleRightText.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        isRegister = intent.getBooleanExtra(EXTRA_KEY_IS_REGISTER, false);
        storeId = intent.getStringExtra(EXTRA_KEY_ID);
        coord = intent.getStringExtra(EXTRA_KEY_COORD);
        storeVersion = intent.getStringExtra(EXTRA_KEY_VERSION);
        savedLon = intent.getDoubleExtra(EXTRA_KEY_SAVED_LON, 0.0);
        savedLat = intent.getDoubleExtra(EXTRA_KEY_SAVED_LAT, 0.0);
        savedAddressName = intent.getStringExtra(EXTRA_KEY_SAVED_ADDRESS_NAME);

        // coord is read as longitude first, e.g. "116.40,39.91" gives mCurrentLon 116.40 and
        // mCurrentLat 39.91; a malformed value is swallowed by the catch, leaving whatever part
        // was parsed.
        if (!TextUtils.isEmpty(coord)) {
            String[] ll = coord.split(",");
            try {
                mCurrentLon = Double.parseDouble(ll[0]);
                mCurrentLat = Double.parseDouble(ll[1]);
            } catch (Exception e) {
            }
            // Both parts must be above zero; a zero or negative part counts as no stored location.
            if (mCurrentLon > 0 && mCurrentLat > 0) {
                isHaveStoreLonlat = true;
            }
        }
    }

    //申请定位权限，被拒绝时重新申请
    private void requestLocationPermission() {
        // Requests both permissions if either is missing; a denial re-requests straight away, so
        // the prompt repeats until it is granted.
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                !PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    requestLocationPermission();
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    protected void initView() {
        // Kept for the orientation listener registered in onResume and removed in onStop.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);   // 不显示指南针
        initLocation();
        mBaiduMap.setOnMapClickListener(listener);  //注册地图点击事件
        // The keyboard search action checks geoCoder for null, since it is only created here.
        initSearch();
    }

    private void initSearch() {
        //初始化搜索的Geocoder
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new MyGeoCoderResultListener());
    }

    private void initLocation() {
        mLocationClient = new LocationClient(this);     //声明LocationClient类
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // Fixes are requested in bd09ll, so the current point taken from the client is in that
        // system.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        // Fixes keep arriving until stop is called; MyLocationListener ignores them once a point
        // is known.
        option.setScanSpan(1000);   // 每秒扫描一次
        option.setLocationNotify(true); // 设置locationNotify, gps有效时即时提醒
        mLocationClient.setLocOption(option);
        MyLocationListener mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);  //注册监听函数
        mLocationClient.start();        // 启动定位
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 店铺已有经纬度，显示经纬度所在位置
        if (isHaveStoreLonlat) {
            LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
            changeMapClickViewPosition(ll);
            showDetailLocation(ll);
        } else if (isRegister) {
            if (savedLon > 0 && savedLat > 0) {
                mLocationClient.stop();
                LatLng ll = new LatLng(savedLat, savedLon);
                changeMapClickViewPosition(ll);
                showDetailLocation(ll);
                mCurrentLon = savedLon;
                mCurrentLat = savedLat;
                mCurrentLocationAddress = savedAddressName;
            }
        }
    }

    // 将地图移动到指定位置并放大
    private void showDetailLocation(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres on the point and zooms to 18, animated rather than jumping.
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void updateStoreInfoSuccess(BaseBean baseBean) {
        // Notifies subscribers of the "0001" tag with the string "updateLocation" before closing.
        RxBus.get().post("0001", "updateLocation");
        toast("保存成功");
        finish();
    }

    private void searchAddressFromLonlat(double startLon, double startLat) {
        LatLng startLL = new LatLng(startLat, startLon);
        // LatLng takes latitude first while this method takes longitude first; the lookup radius
        // is 1000.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(startLL).radius(1000));
    }

    private void changeMapClickViewPosition(LatLng latLng) {
        MarkerOptions overlayOptions = new MarkerOptions().position(latLng).icon(baiduMarkIcon);
        // Clearing all overlays first keeps a single marker on the map.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(overlayOptions);
    }

    @Override
    protected void initListener() {
        super.initListener();
        etLocationSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a lookup; an empty query consumes the
                // event with a toast, and every other path returns false so default editor
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String inputkey = etLocationSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(inputkey)) {
                        toast("请输入关键词");
                        return true;
                    }
                    // The keyword is geocoded within cityName, e.g. the default city until a fix
                    // reports one.
                    GeoCodeOption geoCodeOption = new GeoCodeOption().city(cityName).address(inputkey);
                    if (geoCoder != null) {
                        geoCoder.geocode(geoCodeOption);
                    } else {
                        toast("定位失败，无法查询地址信息");
                    }
                }
                return false;
            }
        });

        // 监听edittext输入
        etLocationSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text; INVISIBLE keeps its space
                // in the layout.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClearInput.setVisibility(View.INVISIBLE);
                } else {
                    ivClearInput.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both bound views, the save text and the clear icon, arrive here and are told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location_clear_input:
                etLocationSearch.setText("");
                break;
            case R.id.tv_title_right_text:
                // Registration mode has no store id or version, so the point goes to the
                // registration screen rather than the server.
                if (isRegister) {
                    // 保存的时候，发送一个消息到注册页面，更新地址
                    sendMsgToRegister();
                } else {
                    updateStoreInfo();
                }
                break;
        }
    }

    private void sendMsgToRegister() {
        ShopLocationBean shopLocationBean = new ShopLocationBean();
        // Prefers the searched or tapped address, else the address of the current point, which may
        // be null.
        if (!TextUtils.isEmpty(mCurrentSearchOrClickAddress))
            shopLocationBean.setLocationName(mCurrentSearchOrClickAddress);
        else
            shopLocationBean.setLocationName(mCurrentLocationAddress);
        // The tapped point is used only if both parts are above zero, else the current point; both
        // are 0.0 if nothing is known.
        if (mCurrentSearchClickLon > 0 && mCurrentSearchClickLat > 0) {
            shopLocationBean.setLon(mCurrentSearchClickLon);
            shopLocationBean.setLat(mCurrentSearchClickLat);
        } else {
            shopLocationBean.setLon(mCurrentLon);
            shopLocationBean.setLat(mCurrentLat);
        }
        RxBus.get().post("bus_location_success", shopLocationBean);
        finish();
    }

    private void updateStoreInfo() {
        if (mCurrentSearchClickLon > 0 && mCurrentSearchClickLat > 0) {
            // Built in the same "lon,lat" order parsed in initTitle, e.g. lon 116.4 and lat 39.9
            // give "116.4,39.9"; success comes back in updateStoreInfoSuccess.
            String coordnate = mCurrentSearchClickLon + "," + mCurrentSearchClickLat;
            mPresenter.updateStoreInfo(storeId, coordnate, storeVersion);
        } else {
            String coordnate = mCurrentLon + "," + mCurrentLat;
            mPresenter.updateStoreInfo(storeId, coordnate, storeVersion);
        }
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // 为系统的方向传感器注册监听器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Fixes stop before the map is torn down; mMapView is then nulled, so any fix still
        // delivered returns early in MyLocationListener.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }

    //接受地图传感器响应
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Azimuth comes from values[0]; a reading within 1.0 of the previous one is skipped, e.g.
        // 90.4 after 90.0 changes nothing, while 91.5 redraws.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            // The direction is truncated to an int and combined with the current point, so the
            // arrow sits at 0,0 until a point is known.
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        // Updated on every reading, so the threshold is measured against the last reading, not the
        // last applied one.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    private class MyGeoCoderResultListener implements OnGetGeoCoderResultListener {
        //返回经纬度信息
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // A null result reaches the log as the text "null" before the toast.
            if (null == geoCodeResult || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                MyLogUtil.e("店铺定位页面:" + geoCodeResult);
                toast("抱歉，未能搜索 到结果");
                return;
            }
            LatLng latLng = geoCodeResult.getLocation();
            // A search sets both the address and the point, then moves the marker and zooms there.
            mCurrentSearchOrClickAddress = geoCodeResult.getAddress();
            mCurrentSearchClickLon = latLng.longitude;
            mCurrentSearchClickLat = latLng.latitude;
            changeMapClickViewPosition(latLng);
            showDetailLocation(latLng);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A failed lookup leaves the previous address in place; the point was already stored
            // by the tap handler.
            if (null != reverseGeoCodeResult && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                mCurrentSearchOrClickAddress = reverseGeoCodeResult.getAddress();
            }
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // mMapView is null after onDestroy, so late fixes are dropped here.
            if (bdLocation == null || mMapView == null) {
                return;
            }
            String city = bdLocation.getCity();
            // A fix without a city keeps the previous cityName and logs the location type instead.
            if (!TextUtils.isEmpty(city)) {
                cityName = city;
            } else {
                MyLogUtil.e("店铺定位页面：未获取到城市名称， 返回值：" + bdLocation.getLocType());
            }
            // 如果店铺有经纬度，就只显示店铺经纬度，不定位用户当前所在位置
            if (!isHaveStoreLonlat && mCurrentLat == 0 && mCurrentLon == 0) {
                mCurrentLat = bdLocation.getLatitude();
                mCurrentLon = bdLocation.getLongitude();
                mCurrentLocationAddress = bdLocation.getAddrStr();
                if (isFirstLoc) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(mCurrentLat, mCurrentLon);
                    showDetailLocation(ll);
                    changeMapClickViewPosition(ll);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    /**
     * Used for an existing store: isRegister stays false, so saving goes through the presenter
     * with this id and version.
     */
    public static void start(Context context, String id, String coord, String version) {
        Intent starter = new Intent(context, LocationActivity.class);
        starter.putExtra(EXTRA_KEY_ID, id);
        starter.putExtra(EXTRA_KEY_COORD, coord);
        starter.putExtra(EXTRA_KEY_VERSION, version);
        context.startActivity(starter);
    }

    /**
     * Used during registration: no id, coord or version is passed, and saving posts the choice
     * over RxBus instead.
     */
    public static void start(Context context, double savedLon, double savedLat, String savedAddressName) {
        Intent starter = new Intent(context, LocationActivity.class);
        starter.putExtra(EXTRA_KEY_IS_REGISTER, true);
        starter.putExtra(EXTRA_KEY_SAVED_LON, savedLon);
        starter.putExtra(EXTRA_KEY_SAVED_LAT, savedLat);
        starter.putExtra(EXTRA_KEY_SAVED_ADDRESS_NAME, savedAddressName);
        context.startActivity(starter);
    }
}
