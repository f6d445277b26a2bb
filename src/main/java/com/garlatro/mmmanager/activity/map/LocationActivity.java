/*
 * Lets the user tap a point on a map, lists place names found near that point, and returns the
 * chosen name to the calling activity. setupMap wires the map's click listener, the location
 * source and the list's click handler. The map drives locationSource through activate and
 * deactivate, which start and stop an AMapLocationClient whose fixes pass through locationListener
 * to the map. A map tap moves the single marker and starts an asynchronous POI search that refills
 * the list. Picking a row finishes with RESULT_OK and the row's text.
 */
package com.garlatro.mmmanager.activity.map;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.LogUtil;

import java.util.ArrayList;

public class LocationActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Set once in setupMap from mapView; the click listener and searchNearbyPois both use it to
     * add markers.
     */
    AMap map;
    /**
     * Holds the most recent search result that came back with code 1000; failed searches leave it
     * unchanged.
     */
    PoiResult poiResult;
    /**
     * Created lazily on the first successful search, then reused so later searches only swap its
     * data.
     */
    LocationListAdapter adapter;
    /**
     * The one marker on the map; each tap removes it before placing a new one, so there is never
     * more than one.
     */
    Marker marker;

    /**
     * Non-null only between activate and deactivate; locationListener forwards fixes only while
     * this is set.
     */
    LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Created in activate only when null, and destroyed and nulled in deactivate, so each
     * activation owns at most one client.
     */
    AMapLocationClient locationClient;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before setupMap calls getMap; the
        // lifecycle overrides below forward the remaining callbacks.
        mapView.onCreate(savedInstanceState);
        setupMap();
    }

    private void setupMap() {
        map = mapView.getMap();
        map.setMapType(AMap.MAP_TYPE_NORMAL);

        map.setOnMapClickListener(mapClickListener);
        // Starts the camera at fixed zoom level 15 before any location fix arrives.
        map.moveCamera(CameraUpdateFactory.zoomTo(15));
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker));
        locationStyle.strokeColor(Color.BLACK);
        // Accuracy circle fill is blue (0, 0, 180) at alpha 100 of 255, so the map stays visible
        // under it.
        locationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        locationStyle.strokeWidth(1.0f);
        map.setMyLocationStyle(locationStyle);
        // The location source is set before my-location is enabled, so the map uses locationSource
        // rather than its default source.
        map.setLocationSource(locationSource);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.setMyLocationEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the title from the row's own TextView, so the returned value is exactly
                // the text the user saw.
                View v = view.findViewById(R.id.tv_location);
                String location = ((TextView) v).getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the picked name back from the result extras under the key
                // "location".
                bundle.putString("location",location);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Fixes that arrive after deactivate are dropped because the listener is null then.
            if (locationChangedListener != null && amapLocation != null) {
                // Only error code 0 reaches the map. Any other code is logged with its code and
                // info, and the blue dot stays where it was.
                if (amapLocation.getErrorCode() == 0) {
                    locationChangedListener.onLocationChanged(amapLocation);
                } else {
                    String errText = "定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo();
                    LogUtil.log("AmapErr" + errText);
                }
            }
        }
    };

    LocationSource locationSource = new LocationSource(){

        @Override
        public void activate(OnLocationChangedListener listener) {
            Log.i("gan","locationSource.activate");
            locationChangedListener = listener;
            // A repeated activate only swaps in the new listener and keeps the running client.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context);
                AMapLocationClientOption option = new AMapLocationClientOption();
                locationClient.setLocationListener(locationListener);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(option);
                locationClient.startLocation();
            }
        }

        @Override
        public void deactivate() {
            Log.i("gan","locationSource.deactivate");
            locationChangedListener = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                // The client is stopped before onDestroy and then nulled, so the next activate
                // builds a fresh one.
                locationClient.onDestroy();
            }
            locationClient = null;
        }
    };

    AMap.OnMapClickListener mapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            Log.i("gan", "onMapClick");
            double lat = latLng.latitude;
            double lon = latLng.longitude;
            if (marker != null) {
                marker.remove();
            }
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.visible(true);
            markerOption.position(latLng);
            marker = map.addMarker(markerOption);
            // Every tap starts a new search, and whichever callback arrives last fills the list.
            searchNearbyPois(lat,lon);
        }
    };

    private void searchNearbyPois(double lat, double lon){
        // The keyword and city are empty, so results are limited only by the POI type string and
        // the bound set below.
        PoiSearch.Query query = new PoiSearch.Query("", "地名地址信息", "");
        PoiSearch poiSearch = new PoiSearch(context, query);
        LatLonPoint point = new LatLonPoint(lat,lon);
        // Searches a circle of 1000 metres around the tapped point.
        poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Any code other than 1000 is ignored, so the list keeps showing the previous
                // results.
                if(rCode==1000){
                    poiResult = result;
                    ArrayList<String> titles = extractPoiTitles(poiResult);
                    if(adapter==null){
                        adapter = new LocationListAdapter(context);
                        adapter.setData(titles);
                        listView.setAdapter(adapter);
                    }else {
                        adapter.setData(titles);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Maps each PoiItem to its title in the order returned; a result with no items yields an empty
     * list.
     */
    private ArrayList<String> extractPoiTitles(PoiResult poiResult){
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        for(int i=0; i<poiItems.size(); i++){
            titles.add(poiItems.get(i).getTitle());
        }
        return titles;
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, mirroring onCreate, where it was created
        // after super.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is added after super has written the activity's own state into the same
        // bundle.
        mapView.onSaveInstanceState(outState);
    }
}
