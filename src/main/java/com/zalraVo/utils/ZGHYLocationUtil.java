/*
 * Keeps one process-wide latitude/longitude pair, seeded from the "gpsxml" preferences file on
 * first use and refreshed by requestUpdateLocationOnce. The constructor picks a provider from the
 * granted location permission. A refresh takes the last known fix when there is one; otherwise it
 * registers a listener that stores the first fix it receives and then unregisters itself. Each new
 * fix is written back through ZGHYMysp, so the cached pair survives restarts, and 0,0 means no
 * location is known yet.
 */
package com.zalraVo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.zalraVo.common.CommonUtil;

public class ZGHYLocationUtil {

    /**
     * Created lazily by getInstance; the first caller's context is kept for the life of the
     * instance.
     */
    private static ZGHYLocationUtil m_sInstance = null;

    private Context m_context;

    private LocationManager m_locationManager;

    /**
     * GPS, network or null, fixed at construction; a permission granted later is not picked up by
     * the existing instance.
     */
    private String m_provider;

    private double m_latitude;

    private double m_longitude;

    /**
     * listener to update new lastest location
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            // Enabling a provider starts another one-shot lookup; if there is still no last known
            // fix, this registers the same listener again.
            requestUpdateLocationOnce();
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            if(location != null){
                m_latitude = location.getLatitude();
                m_longitude = location.getLongitude();
                ZGHYMysp.AddString(m_context, "gpsxml",
                        "lat", String.valueOf(m_latitude));
                ZGHYMysp.AddString(m_context, "gpsxml",
                        "lon", String.valueOf(m_longitude));
                CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "get gps location!"+m_latitude
                        + ","+m_longitude);

                if(m_locationManager != null){
                    // Removing itself after the first non-null fix makes the registration
                    // one-shot.
                    m_locationManager.removeUpdates(this);
                }
            }
        }
    };
    /**
     * private: use getInstance
     */
    private ZGHYLocationUtil(Context context){
        this.m_context = context;
        m_locationManager = (LocationManager) this.m_context.getSystemService(Context.LOCATION_SERVICE);
        // Fine permission selects GPS and coarse selects network. With neither, m_provider stays
        // null and requestUpdateLocationOnce only logs.
        if(CommonUtil.checkPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)){
            m_provider = LocationManager.GPS_PROVIDER;
        }else if(CommonUtil.checkPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)){
            m_provider = LocationManager.NETWORK_PROVIDER;
        }
        // get from xml
        String lat = ZGHYMysp.GetString(this.m_context, "gpsxml",
                "lat");
        // "_default_" is the sentinel ZGHYMysp.GetString returns when nothing was stored; both it
        // and an unparsable string fall back to 0.
        if("_default_".equals(lat)){
            m_latitude = 0D;
        }else{
            try{
                m_latitude = Double.parseDouble(lat);
            }catch (NumberFormatException e){
                m_latitude = 0D;
            }
        }
        String lon = ZGHYMysp.GetString(this.m_context, "gpsxml",
                "lon");
        if("_default_".equals(lon)){
            m_longitude = 0D;
        }else{
            try{
                m_longitude = Double.parseDouble(lon);
            }catch (NumberFormatException e){
                m_longitude = 0D;
            }
        }

    }

    /**
     * Returns the same instance on every call after the first, whatever context is passed.
     */
    public static ZGHYLocationUtil getInstance(Context context){
        if(m_sInstance == null){
            m_sInstance = new ZGHYLocationUtil(context);
        }
        return m_sInstance;
    }

    @SuppressLint("MissingPermission")
    public void requestUpdateLocationOnce(){
        if(m_provider == null){
            CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "Need gps permission!");
        }else{
            // get last known location first; otherwise wait for an update
            try{
                // Tries the permitted provider, then network. Any exception here is caught below
                // and only logged.
                Location location = m_locationManager.getLastKnownLocation(m_provider);
                if (location == null) {
                    location = m_locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if(location != null){
                    m_latitude = location.getLatitude();
                    m_longitude = location.getLongitude();
                    ZGHYMysp.AddString(m_context, "gpsxml",
                            "lat", String.valueOf(m_latitude));
                    ZGHYMysp.AddString(m_context, "gpsxml",
                            "lon", String.valueOf(m_longitude));
                }else{
                    CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "Get deivce gps failed!");
                    // Requests updates with a 100 ms minimum interval and no minimum distance;
                    // registration needs a Looper on the calling thread, otherwise the exception
                    // is caught and logged.
                    m_locationManager.requestLocationUpdates(m_provider, 100, 0, locationListener);
                }
            }catch (Exception e){
                CommonUtil.printLog(ZGHYLocationUtil.class.getSimpleName(), "Get deivce gps failed!"+e.getMessage());
            }
        }
    }

    /**
     * Returns the cached value at once: a persisted value from an earlier run, a newer fix, or 0
     * when none is known.
     */
    public double getmLatitude() {
        return m_latitude;
    }

    public double getmLongitude() {
        return m_longitude;
    }

    @Override
    public String toString(){
        // Only a pair where both values are zero counts as unknown; latitude 12.5 with longitude 0
        // still prints "12.5|0.0".
        if(m_latitude == 0 && m_longitude == 0){
            return "unknown";
        }
        return m_latitude+"|"+m_longitude;
    }

}
