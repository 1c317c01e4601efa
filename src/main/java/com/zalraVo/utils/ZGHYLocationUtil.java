package com.zalraVo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.zalraVo.common.CommonUtil;

/**
 * Single instance per process that caches the last fix and stores it in the "gpsxml" preferences.
 */
public class ZGHYLocationUtil {

    private static ZGHYLocationUtil m_sInstance = null;

    private Context m_mContext;

    private LocationManager m_mLocationManager;

    private String m_mProvider;

    private double m_mLatitude;

    private double m_mLongitude;

    /**
     * listener to update new lastest location
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            // A provider being enabled triggers another one-shot attempt.
            requestUpdateLocationOnce();
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            if(location != null){
                m_mLatitude = location.getLatitude();
                m_mLongitude = location.getLongitude();
                ZGHYMysp.AddString(m_mContext, "gpsxml",
                        "lat", String.valueOf(m_mLatitude));
                ZGHYMysp.AddString(m_mContext, "gpsxml",
                        "lon", String.valueOf(m_mLongitude));
                CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "get gps location!"+m_mLatitude
                        + ","+m_mLongitude);

                if(m_mLocationManager != null){
                    // Removing itself after the first non-null fix makes the listener one-shot.
                    m_mLocationManager.removeUpdates(this);
                }
            }
        }
    };
    /**
     * private: use getInstance
     */
    private ZGHYLocationUtil(Context context){
        // The first Context passed to getInstance is kept, and later calls ignore their argument.
        this.m_mContext = context;
        m_mLocationManager = (LocationManager) this.m_mContext.getSystemService(Context.LOCATION_SERVICE);
        // Fine permission selects GPS and coarse selects network. With neither, m_mProvider stays
        // null and requestUpdateLocationOnce only logs.
        if(CommonUtil.checkPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)){
            m_mProvider = LocationManager.GPS_PROVIDER;
        }else if(CommonUtil.checkPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)){
            m_mProvider = LocationManager.NETWORK_PROVIDER;
        }
        // get from xml
        String lat = ZGHYMysp.GetString(this.m_mContext, "gpsxml",
                "lat");
        // "_default_" is what ZGHYMysp returns for a missing key. A missing or unparsable value
        // becomes 0.
        if("_default_".equals(lat)){
            m_mLatitude = 0D;
        }else{
            try{
                m_mLatitude = Double.parseDouble(lat);
            }catch (NumberFormatException e){
                m_mLatitude = 0D;
            }
        }
        String lon = ZGHYMysp.GetString(this.m_mContext, "gpsxml",
                "lon");
        if("_default_".equals(lon)){
            m_mLongitude = 0D;
        }else{
            try{
                m_mLongitude = Double.parseDouble(lon);
            }catch (NumberFormatException e){
                m_mLongitude = 0D;
            }
        }

    }

    public static ZGHYLocationUtil getInstance(Context context){
        if(m_sInstance == null){
            m_sInstance = new ZGHYLocationUtil(context);
        }
        return m_sInstance;
    }

    @SuppressLint("MissingPermission")
    public void requestUpdateLocationOnce(){
        if(m_mProvider == null){
            CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "Need gps permission!");
        }else{
            // get last known location first; otherwise wait for an update
            try{
                // Tries the permitted provider, then network. Any exception here is caught below
                // and only logged.
                Location location = m_mLocationManager.getLastKnownLocation(m_mProvider);
                if (location == null) {
                    location = m_mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if(location != null){
                    m_mLatitude = location.getLatitude();
                    m_mLongitude = location.getLongitude();
                    ZGHYMysp.AddString(m_mContext, "gpsxml",
                            "lat", String.valueOf(m_mLatitude));
                    ZGHYMysp.AddString(m_mContext, "gpsxml",
                            "lon", String.valueOf(m_mLongitude));
                }else{
                    CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "Get deivce gps failed!");
                    // Asks for updates at most every 100 ms with no minimum distance. The listener
                    // stops them after the first fix.
                    m_mLocationManager.requestLocationUpdates(m_mProvider, 100, 0, locationListener);
                }
            }catch (Exception e){
                CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "Get deivce gps failed!"+e.getMessage());
            }
        }
    }

    public double getmLatitude() {
        return m_mLatitude;
    }

    public double getmLongitude() {
        return m_mLongitude;
    }

    @Override
    public String toString(){
        // 0,0 counts as no fix. Otherwise the format is "lat|lon", e.g. "31.2|121.5".
        if(m_mLatitude == 0 && m_mLongitude == 0){
            return "unknown";
        }
        return m_mLatitude+"|"+m_mLongitude;
    }

}
