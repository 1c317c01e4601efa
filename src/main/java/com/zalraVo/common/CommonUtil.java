/*
 * Gathers device, app, network, storage and hardware facts and offers small string, file and JSON
 * helpers, almost all as static methods that take a Context and return a value or a fallback. Most
 * lookups return the sentinel "unknown" (sometimes "", null or 0) instead of throwing. That lets
 * the identifier chain getDeviceID → getIMEI → getAndroidId → getMacAddress test each result and
 * fall through to the next source. A nested SensorEventListener turns sensor events into
 * per-minute activity counts held in a GyroData buffer and hands them to ZalraVo.setEvent every
 * five minutes. The logging helpers write only when ZGHYConst.DebugMode is set.
 */
package com.zalraVo.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.zalraVo.zghysdk.ZalraVo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class CommonUtil {
    /**
     * Samples sensor events on three independent clocks. Every second it adds 0 or 1 to the
     * current GyroData slot, every minute it moves to the next slot, and every five minutes it
     * uploads the slots and clears them. The clocks start at the first event received, so nothing
     * is counted until a second has passed. Only the first three values of each event are read.
     */
    private static class CustomSensorEventListener implements SensorEventListener {

        /**
         * Minimum summed absolute value of the three axes for a tick to count as movement; e.g.
         * values (0.001, 0.002, 0.0005) sum to 0.0035 and count as 0.
         */
        private static final float SAMPLE_THRESHOLD = 0.004f;

        /**
         * Length of one GyroData slot; with one-second ticks a slot normally ends up between 0 and
         * about 60.
         */
        private static final long SAMPLE_INTERVAL = 60 * 1000; //ms

        private static final long COUNT_INTERVAL = 1 * 1000; //ms

        /**
         * Upload period; with one-minute slots an upload usually carries about five slots.
         */
        private static final long UPLOAD_INTERVAL = 5 * 60 * 1000;

        /**
         * Start of the current one-minute slot; 0 means not yet started.
         */
        private long mCurrentMillis = 0;

        /**
         * Time of the last one-second tick; 0 means not yet started.
         */
        private long mCountMillis = 0;

        /**
         * Start of the current upload window; sendData also reports it as gyroStartTime.
         */
        private long mUploadMillis = 0;

        /**
         * Values of the previous event, not of the previous tick, because they are overwritten at
         * the end of every onSensorChanged call.
         */
        private float mLastValue0;

        private float mLastValue1;

        private float mLastValue2;

        /**
         * Created lazily on the first event and kept across uploads; reset() empties it rather
         * than replacing the object.
         */
        private GyroData mGyroData;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Only logs; accuracy changes do not affect sampling.
            Log.e("Sensor", "onAccuracyChanged:" + accuracy);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Seeds all three clocks from the first event's time, so the first call never passes
            // any interval check below.
            if (mCurrentMillis == 0) {
                mCurrentMillis = System.currentTimeMillis();
            }
            if (mUploadMillis == 0) {
                mUploadMillis = System.currentTimeMillis();
            }

            if (mCountMillis == 0) {
                mCountMillis = System.currentTimeMillis();
            }

            if (mGyroData == null) {
                mGyroData = new GyroData();
            }

            // A one-second tick counts 1 only when the reading is above the threshold and differs
            // from the immediately previous event; otherwise it counts 0, which still creates the
            // slot with a zero.
            if (System.currentTimeMillis() - mCountMillis >= COUNT_INTERVAL) {
                if (Math.abs(event.values[0]) + Math.abs(event.values[1]) + Math.abs(event.values[2]) >= SAMPLE_THRESHOLD) {
                    // An unchanged reading on all three axes counts as no movement even when it is
                    // above the threshold.
                    if (event.values[0] == mLastValue0 && event.values[1] == mLastValue1 && event.values[2] == mLastValue2) {
                        try {
                            // count can only throw from JSONArray.put; ignoring the exception
                            // loses that single tick.
                            mGyroData.count(0);
                        } catch (JSONException ignored) {
                        }
                    } else {
                        try {
                            mGyroData.count(1);
                        } catch (JSONException ignored) {
                        }
                    }
                } else {
                    try {
                        mGyroData.count(0);
                    } catch (JSONException ignored) {
                    }
                }

                // The clock is reset to now rather than advanced by the interval, so late events
                // push later ticks back and missed ticks are never back-filled.
                mCountMillis = System.currentTimeMillis();
            }

            if (System.currentTimeMillis() - mCurrentMillis >= SAMPLE_INTERVAL) {
                // Closing a slot only advances the index; the next tick writes the new slot at
                // that index.
                mGyroData.next();

                mCurrentMillis = System.currentTimeMillis();
            }

            if (System.currentTimeMillis() - mUploadMillis >= UPLOAD_INTERVAL) {
                // sendData must run before mUploadMillis is overwritten, because it reads it as
                // the window start. It must also run before reset, so the array it sends still
                // holds this window's slots; reset then installs a fresh array and leaves the sent
                // one unchanged.
                sendData();
                mUploadMillis = System.currentTimeMillis();
                mGyroData.reset();
            }

            // Stored after the checks so that the comparison above always sees the previous
            // event's values.
            mLastValue0 = event.values[0];
            mLastValue1 = event.values[1];
            mLastValue2 = event.values[2];
        }

        /**
         * Builds the payload from the window start and the current time, both formatted in the
         * default time zone as year-month-day hour:minute:second, plus the slot array. It then
         * passes it to ZalraVo.setEvent under the name gyroDataEvent.
         */
        private void sendData() {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            JSONArray array = mGyroData == null ? new JSONArray() : mGyroData.getData();
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("gyroStartTime", sdf.format(new Date(mUploadMillis)));
            extra.put("gyroEndTime", sdf.format(new Date()));
            extra.put("gyroData", array);

            ZalraVo.setEvent("gyroDataEvent", extra);
        }
    }

    /**
     * Slot counter backed by a JSONArray: index points at the current slot, count adds to it, next
     * moves on and reset starts over. The constructor is private, so only code inside CommonUtil
     * can create one.
     */
    public static class GyroData {

        private JSONArray mDataList;

        private int index;

        private GyroData() {

            mDataList = new JSONArray();

            index = 0;
        }

        /**
         * @param offset 累加到当前index位置的值上
         **/
        public void count(int offset) throws JSONException {
            // optInt yields 0 for a slot not yet written, so the first count at a new index
            // creates the slot; e.g. count(1) three times followed by count(0) leaves 3 there.
            int value = mDataList.optInt(index);
            mDataList.put(index, value + offset);
        }

        public void next() {
            // Writes nothing; if no count follows before reset, the new slot never appears in the
            // array.
            index++;
        }

        public void reset() {
            mDataList = new JSONArray();
            index = 0;
        }

        public JSONArray getData() {
            // Returns the field itself, so later count calls on this instance change what the
            // caller holds until reset assigns a new array.
            return mDataList;
        }

    }

    /**
     * "#0" prints no fraction digits and "#0.#" at most one. Both round half-even, the
     * DecimalFormat default, so 1.5 becomes "2" and 1.25 becomes "1.2".
     */
    private static DecimalFormat fileIntegerFormat = new DecimalFormat("#0");
    private static DecimalFormat fileDecimalFormat = new DecimalFormat("#0.#");

    /**
     * Returns true only when the package manager reports the permission as granted; a null
     * context, a null manager or any exception gives false.
     */
    @SuppressLint("WrongConstant")
    public static boolean checkPermissions(Context ctx, String permission) {
        boolean have = false;
        if (ctx != null) {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                try {
                    int result = packageManager.checkPermission(permission, ctx
                            .getPackageName());
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        have = false;
                    } else {
                        have = true;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return have;
    }

    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * Any failure, including a null context, yields defaultValue instead of an exception.
     */
    public static long getLongFromSp(Context context, String XMLName,
                                     String key, long defaultValue) {
        long r = defaultValue;
        try {
            SharedPreferences sp = context.getSharedPreferences(XMLName, Context.MODE_PRIVATE);
            r = sp.getLong(key, defaultValue);
        } catch (Exception ignored) {
        }
        return r;
    }

    /**
     * Returns "" for a null context or an unknown package; otherwise returns the integer
     * versionCode as text.
     */
    public static String getVersionCode(Context ctx) {
        if (ctx == null) {
            return "";
        }

        String ret = "";
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            ret = String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A null context gives the sentinel "unknown" instead of throwing.
     */
    public static String getPackageName(Context ctx) {
        if (ctx == null) {
            return "unknown";
        }

        return ctx.getPackageName();
    }

    /**
     * Scans the running processes for the pid. Returns its name if found, "" if the list exists
     * but has no match, and null when the ActivityManager or the list is unavailable.
     */
    public static String getProcessName(Context context, int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);// 获取所有的运行的进程
        
        if (am != null) {
            List<RunningAppProcessInfo> runList = am.getRunningAppProcesses();
            if (runList != null) {
                for (RunningAppProcessInfo appProcess : runList) {// 遍历所有进程，找到与传入的pid相等的进程
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
                return "";
            }
        }
        return processName;

    }

    public static String getAdId(Context ctx) {
        return getDeviceID(ctx);
    }

    /**
     * Tries sources in a fixed order (IMEI, then Android ID, then MAC address) and stops at the
     * first that is not "unknown", compared ignoring case.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceID(Context context) {
        String deviceId = getIMEI(context);
        if ("unknown".equalsIgnoreCase(deviceId)) {
            deviceId = getAndroidId(context);
        }
        if ("unknown".equalsIgnoreCase(deviceId)) {
            deviceId = getMacAddress(context);
        }
        return deviceId;
    }

    /**
     * Every failure path, including any exception from getDeviceId, becomes "unknown" so that
     * getDeviceID can fall through to the next source.
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context ctx) {
        if (ctx == null) {
            return "unknown";
        }

        try {
            TelephonyManager tm = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
                String imei = tm.getDeviceId();
                if (isNullOrEmpty(imei)) {
                    return "unknown";
                } else {
                    return imei;
                }
            } else {
                return "unknown";
            }
        } catch (Exception ignored) {
            return "unknown";
        }
    }

    /**
     * Same sentinel pattern as getIMEI; because isNullOrEmpty trims, a blank serial number counts
     * as missing.
     */
    @SuppressLint("MissingPermission")
    public static String getSimSerialNumber(Context context) {
        if (context == null) {
            return "unknown";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if(tm == null){
                return "unknown";
            }
            String simSerialNumber = tm.getSimSerialNumber();
            if (isNullOrEmpty(simSerialNumber)) {
                return "unknown";
            } else {
                return simSerialNumber;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }

    }


    /**
     * Blank values and failed lookups both return "unknown", which getDeviceID treats as a cue to
     * try the MAC address.
     */
    public static String getAndroidId(Context ctx) {
        if (ctx == null) {
            return "unknown";
        }
        try {
            String androidId = Settings.Secure.getString(
                    ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (isNullOrEmpty(androidId)) {
                return "unknown";
            } else {
                return androidId;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown";
        }
    }


    /**
     * Tries three sources in order and moves on whenever the result is "unknown" or starts with
     * 02:00:00. The last source's answer is returned as is, so the result can still be "unknown".
     * None of the three returns null, so startsWith is never called on null.
     */
    public static String getMacAddress(Context context) {
        String ma = getMacAddressForOld(context);
        if ("unknown".equalsIgnoreCase(ma) || ma.startsWith("02:00:00")) {
            ma = getMacAddressForNew();
        }
        if (ma.equalsIgnoreCase("unknown") || ma.startsWith("02:00:00")) {
            ma = getMacAddressByCmd();
        }

        return ma;
    }


    /**
     * Requires ACCESS_WIFI_STATE; without it, it logs a warning and returns "unknown".
     */
    private static String getMacAddressForOld(Context context) {
        try {
            String perm = "android.permission.ACCESS_WIFI_STATE";
            if (!checkPermissions(context, perm)) {
                Log.w("zghysdk", "MISSING permission [" + perm + "]");
                return "unknown";
            }

            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null
                    && wifiManager.getConnectionInfo() != null) {
                String mac = wifiManager.getConnectionInfo().getMacAddress();
                if (!isNullOrEmpty(mac)) {
                    return mac;
                }
            }

            return "unknown";
        } catch (Exception e) {
            return "unknown";
        }
    }


    /**
     * Looks only at the interface named wlan0, ignoring case; if there is no such interface or any
     * exception occurs, it returns "unknown".
     */
    private static String getMacAddressForNew() {
        String ma = "unknown";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "unknown";
                    }

                    StringBuilder mac = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X on a byte prints two unsigned hex digits, so bytes 0x0A and 0xFF
                        // give "0A:FF:" before the trailing colon is removed.
                        mac.append(String.format("%02X:", b));
                    }

                    if (mac.length() > 0) {
                        mac.deleteCharAt(mac.length() - 1);
                    }
                    return mac.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return ma;
    }


    /**
     * First reads wlan0's address through a cat process and keeps the first line, trimmed. If that
     * is empty, it reads eth0's address file directly, uppercases it and keeps the first 17
     * characters, the length of six colon-separated hex pairs. If both are empty it returns
     * "unknown".
     */
    public static String getMacAddressByCmd() {

        String str = "";
        String macSerial = "";
        try {
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // The loop ends at the first non-null line, or when readLine returns null at the end
            // of the output.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
            input.close();
            pp.destroy();
        } catch (Exception ignored) {
        }

        if (macSerial == null || "".equals(macSerial)) {
            try {
                // substring(0, 17) throws on shorter content; the exception is swallowed and
                // macSerial stays "", so the method returns "unknown". A wlan0 result keeps its
                // original letter case.
                macSerial = loadFileAsString("/sys/class/net/eth0/address")
                        .toUpperCase(Locale.getDefault()).substring(0, 17);
            } catch (Exception ignored) {
            }

        }
        if (macSerial == null || "".equals(macSerial)) {
            return  "unknown";
        }

        return macSerial;

    }

    public static String getDeviceIps() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface ni = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = ni.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!(inetAddress instanceof Inet6Address)) {
                        String ip = inetAddress.getHostAddress();
                        if (!"127.0.0.1".equals(ip)) {
                            return ip;
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Needs READ_PHONE_STATE; without it, or when the SIM operator name is blank, it returns
     * "unknown".
     */
    public static String getOperatorName(Context ctx) {
        String ret = "unknown";
        if (CommonUtil.checkPermissions(ctx, Manifest.permission.READ_PHONE_STATE)) {
            final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm.getSimOperatorName();
            if (CommonUtil.isNullOrEmpty(op)) {
                ret = "unknown";
                if (ZGHYConst.DebugMode) {
                    CommonUtil.printLog("commonUtil", "op:"
                            + op);
                }
            } else {
                ret = op;
            }

        } else {

            Log.w("lost permissioin", "lost" + "----->" + "android.permission.READ_PHONE_STATE");
        }
        return ret;
    }

    /**
     * Formats width*height in pixels, e.g. "1080*2340"; any failure leaves "unknown".
     */
    public static String getPhoneResolution(Context c) {

        String resolution = "unknown";
        try {

            WindowManager windowManager = (WindowManager) c
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displaysMetrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displaysMetrics);

            int width = displaysMetrics.widthPixels;
            int height = displaysMetrics.heightPixels;
            resolution = "" + width + "*" + height;
        } catch (Exception ignored) {
        }

        return resolution;
    }

    /**
     * Performs the same check as checkPermissions for READ_PHONE_STATE, but without handling nulls
     * or exceptions, so a null context throws.
     */
    @SuppressLint("WrongConstant")
    public static boolean checkPhoneState(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean permission = (pm.checkPermission(
                Manifest.permission.READ_PHONE_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (permission) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Maps a handful of radio types to "2G", "3G" or "4G"; any type not listed stays "unknown".
     */
    private static String getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = telephonyManager.getNetworkType();
        String networkClass = "unknown";
        if (networkType == TelephonyManager.NETWORK_TYPE_EDGE) {  //当前使用2G网络  
            networkClass = "2G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_GPRS) {  //当前使用2G网络  
            networkClass = "2G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_HSDPA) {   //当前使用3G网络  
            networkClass = "3G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_CDMA) {    //当前使用2G网络  
            networkClass = "2G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_EVDO_0) {   //当前使用3G网络  
            networkClass = "3G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_EVDO_A) {  //当前使用3G网络  
            networkClass = "3G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_UMTS) {  //当前使用3G网络  
            networkClass = "3G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_HSUPA) {  //当前使用3G网络 
            networkClass = "3G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_HSPA) {  //当前使用3G网络  
            networkClass = "3G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
            networkClass = "4G";
        } else if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
            networkClass = "unknown";
        }

        return networkClass;
    }

    /**
     * Wi-Fi is checked first, so the result is "WIFI" when both networks are connected. Without
     * the INTERNET permission, or with neither network connected, it returns "unknown".
     */
    @SuppressLint("MissingPermission")
    public static String getConnectType(Context c) {

        String ret = "unknown";
        try {

            if (CommonUtil.checkPermissions(c,
                    "android.permission.INTERNET")) {
                ConnectivityManager cManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = cManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                NetworkInfo mMobile = cManager
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mWifi != null && mWifi.isAvailable() && mWifi.isConnected()) {
                    return "WIFI";
                } else if (mMobile != null && mMobile.isAvailable() && mMobile.isConnected()) {
                    return "mobile";
                }

            }

            if (ZGHYConst.DebugMode) {
                Log.w(" lost" + "  permission", "lost" + "---->" + " android.permission.INTERNET");
            }
            return ret;

        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        }


    }

    /**
     * Returns versionName, or "unknown" when the name is null or empty or the lookup fails.
     */
    public static String getVersion(Context context) {
        String ret = "unknown";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            ret = info.versionName;
            if (ret == null || ret.length() <= 0) {
                ret = "unknown";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    public static void printLog(String tag, String log) {
        if (ZGHYConst.DebugMode)
            Log.d(tag, log);
    }

    public static void printWarningLog(String tag, String log) {
        if (ZGHYConst.DebugMode)
            Log.w(tag, log);
    }

    /**
     * Writes at warning level, like printWarningLog, and only in debug mode.
     */
    public static void printErrLog(String tag, String log) {
        if (ZGHYConst.DebugMode)
            Log.w(tag, log);
    }

    /**
     * Valid means non-null and not all whitespace; the format is not checked.
     */
    public static boolean checkAppid(String appId) {
        if (isNullOrEmpty(appId))
            return false;
        return true;
    }

    /**
     * Takes the offset at the current instant, so daylight saving is included, and converts it to
     * whole hours by integer division, which truncates toward zero. +5:30 gives "+5", -3:30 gives
     * "-3" and UTC gives "0". Only positive values get an explicit plus sign.
     */
    public static String getTimeZone() {

        TimeZone tz = TimeZone.getDefault();
        int time_zone = tz.getOffset(System.currentTimeMillis()) / 1000 / 3600;
        if (time_zone > 0) {
            return "+" + time_zone;
        } else {

            return "" + time_zone;
        }

    }

    public static String deviceCountry() {
        Locale locale = Locale.getDefault();
        return locale.getCountry();
    }

    public static String deviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String deviceTrademark() {
        return Build.BRAND;
    }

    /**
     * If the WindowManager is missing, the metrics keep their zero defaults, so both
     * screenResolution methods then return 0.
     */
    public static DisplayMetrics getMetrics(Context context) {
        final DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * Returns 0 for every context.
     */
    public static int screenSize(Context context) {
        return 0;
    }

    public static int screenResolutionL(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int screenResolutionW(Context context) {
        return getMetrics(context).heightPixels;
    }

    /**
     * Counts entries under /sys/devices/system/cpu whose names are "cpu" followed by exactly one
     * digit, so only cpu0 to cpu9 can be counted. Any exception, including one from a null
     * listing, gives 1.
     */
    public static int getNumCores() {
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    // Check if filename is "cpu", followed by a single digit
                    // number
                    if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            });
            // Return the number of cores (virtual CPU devices)
            return files.length;
        } catch (Exception e) {
            // Default to return 1 core
            return 1;
        }
    }


    /**
     * Reads cpu0's cpuinfo_max_freq, which cpufreq reports in kHz, and divides by 1000 to get
     * whole MHz; e.g. 1804800 becomes 1804. File and I/O errors leave 0, and the int result is
     * widened to double on return.
     */
    public static double getCpuMaxFreq() {

        int result = 0;
        BufferedReader cpuMaxFreqReader = null;
        try {
            cpuMaxFreqReader = new BufferedReader(
                    new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
            String line = cpuMaxFreqReader.readLine();
            result = Integer.parseInt(line.trim()) / 1000;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != cpuMaxFreqReader)
                try {
                    cpuMaxFreqReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }

        return result;
    }

    /**
     * Same approach for cpu0's current scaling frequency, returned as whole MHz in an int.
     */
    public static int getCurCpuFreq() {

        int result = 0;
        BufferedReader cpuInfoReader = null;
        try {
            cpuInfoReader = new BufferedReader(
                    new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
            String line = cpuInfoReader.readLine();
            result = Integer.parseInt(line.trim()) / 1000;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != cpuInfoReader)
                try {
                    cpuInfoReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

        }

        return result;
    }

    /**
     * Same approach for cpu0's minimum frequency.
     */
    public static double getCpuMinFreq() {

        int result = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"));
            String line = reader.readLine();
            result = Integer.parseInt(line.trim()) / 1000;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != reader)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return result;
    }

    /**
     * Returns true when an su binary exists at either of the two fixed paths; no other locations
     * are checked.
     */
    public static boolean getRootAuth() {
        boolean res = false;
        String su1 = "/system/bin/su";
        String su2 = "/system/xbin/su";
        File sudir1 = new File(su1);
        File sudir2 = new File(su2);
        if (sudir1.exists() || sudir2.exists()) {
            res = true;
        }
        return res;
    }

    /**
     * Maps known leading digits of the subscriber ID to one of three fixed carrier labels. An
     * unmatched ID is returned whole, and a null ID gives "unknown".
     */
    public static String getOperators(Context context) {
        String providersName = "unknown";
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telephonyManager.getSubscriberId();
        if (imsi != null) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002")
                    || imsi.startsWith("46007"))
            {
                providersName = "中国移动";
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                providersName = "中国联通";
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                providersName = "中国电信";
            } else {
                providersName = imsi;
            }

        }
        return providersName;
    }

    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    //机身内存（手机内存）
    public static long getAvailableInternalMemorySize() {
        // The result is in MiB: free blocks times block size, divided by 1024 twice; e.g. 262144
        // blocks of 4096 bytes give 1024.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        if (stat != null) {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize / 1024 / 1024;
        } else {
            return 0;
        }
    }

    public static long getTotalInternalMemorySize() {
        // Same computation over all blocks, so the result is the total size in MiB.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long totalBlocks = 0;
        if (stat != null) {
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize / 1024 / 1024;
        } else {
            return 0;
        }

    }

    //SD存储
    public static long getAvailableExternalMemorySize() {
        // Unlike the internal variants, the external sizes are returned in bytes; they are 0 when
        // storage is not mounted.
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            return 0;
        }
    }

    public static long getTotalExternalMemorySize() {
        // Also returned in bytes, and 0 when storage is not mounted.
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        } else {
            return 0;
        }
    }

    //运行内存（手机内存）
    public static long getTotalMemorySize(Context context) {
        String dir = "/proc/meminfo";
        try {
            FileReader fr = new FileReader(dir);
            @SuppressWarnings("resource")
            BufferedReader br = new BufferedReader(fr, 2048);
            // Only the first line is read, which is expected to hold MemTotal. All non-digits are
            // stripped to leave the kB figure: "MemTotal: 3874236 kB" gives 3874236, and
            // ×1024/1024/1024 turns that into 3783 MiB.
            String memoryLine = br.readLine();
            String subMemoryLine = memoryLine.substring(memoryLine
                    .indexOf("MemTotal:"));
            br.close();
            return Integer.parseInt(subMemoryLine.replaceAll("\\D+", ""))
                    * 1024L / 1024 / 1024;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getAvailableMemory(Context context) {
        // availMem is in bytes; dividing by 1024*1024 gives whole MiB.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem / (1024 * 1024);//可用内存

    }

    /**
     * Picks a unit by range: "B" for 1 to 1023, "K" below 1 MiB, "M" below 1 GiB and "G"
     * otherwise, then divides by that unit and applies the chosen pattern. For example, 1536 gives
     * "1.5K", or "2K" with isInteger; 0 falls into the K branch and gives "0K".
     */
    public static String formatFileSize(long fileSize, boolean isInteger) {
        DecimalFormat df;
        if (isInteger) {
            df = fileIntegerFormat;
        } else {
            df = fileDecimalFormat;
        }
        String fileSizeString;
        if (fileSize < 1024 && fileSize > 0) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            if (isInteger) {
                fileSizeString = df.format(fileSize / 1024.00) + "K";
            } else {
                fileSizeString = df.format((double) fileSize / 1024) + "K";
            }
        } else if (fileSize < 1073741824) {
            if ((fileSize % 1048576) == 0) {
                if (isInteger) {
                    fileSizeString = df.format(fileSize / 1048576.00) + "M";
                } else {
                    fileSizeString = df.format((double) fileSize / 1048576) + "M";
                }
            } else {
                if (isInteger) {
                    fileSizeString = df.format(fileSize / 1048576.00) + "M";
                } else {
                    fileSizeString = df.format((double) fileSize / 1048576) + "M";
                }
            }
        } else {
            if ((fileSize % 1073741824) == 0) {
                if (isInteger) {
                    fileSizeString = df.format(fileSize / 1073741824.00) + "G";
                } else {
                    fileSizeString = df.format((double) fileSize / 1073741824) + "G";
                }
            } else {
                if (isInteger) {
                    fileSizeString = df.format(fileSize / 1073741824.00) + "G";
                } else {
                    fileSizeString = df.format((double) fileSize / 1073741824) + "G";
                }
            }
        }
        return fileSizeString;
    }

    /**
     * 判断当前设备是手机还是平板
     *
     * @return 平板返回 True，手机返回 False
     */
    public static boolean isTablet(Context context) {
        // Compares the screen-size bits of the configuration; both LARGE and XLARGE count as a
        // tablet.
        if (context == null)
            return false;
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Whitespace-only strings count as empty, e.g. "  " returns true.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns defaultValue for blank input and logs errorMessage whenever the result equals
     * defaultValue, which also happens when currentValue is itself equal to it. defaultValue must
     * not be null.
     */
    public static String checkStringValue(String currentValue, String defaultValue, String errorMessage) {
        String ret = isNullOrEmpty(currentValue) ? defaultValue : currentValue;
        if (defaultValue.equals(ret)) {
            CommonUtil.printWarningLog("CrashHandler", errorMessage);
        }

        return ret;
    }


    /**
     * The reader is closed only after a successful read; exceptions propagate to the caller.
     */
    public static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Reads 4096 characters at a time until read returns -1; the caller keeps ownership of the
     * reader and must close it.
     */
    public static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    /**
     * Copies entries with a non-null key and value into the JSONObject stored under "exts" inside
     * mydata, changing it in place and overwriting existing keys. If "exts" is missing or not an
     * object, getJSONObject throws, the exception is swallowed and nothing is added.
     */
    public static void AddMapToJSONObject(Map<String, Object> extra, JSONObject mydata){
        if (extra == null) {
            return;
        }
        try {
            JSONObject contextData = mydata.getJSONObject("exts");
            if (contextData != null) {
                Set<Map.Entry<String, Object>> entrySet = extra.entrySet();
                Iterator<Entry<String, Object>> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = it.next();
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (key != null && value != null) {
                        contextData.put(key, value);
                    }
                }
            }
        } catch(Exception e) {
            return;
        }
    }

    public static void logi(String tag,String msg){
        if (ZGHYConst.DebugMode){
            Log.i(tag,msg);
        }
    }

    /**
     * Reads the int stored under the app's package name in the "luanchCount" preferences. Returns
     * 0 when the entry is absent or the context is null; info must not be null.
     */
    public static int getLaunchCountOfApp(Context context,ApplicationInfo info){
        if (context==null) return 0;
        SharedPreferences sp = context.getSharedPreferences("luanchCount", Context.MODE_PRIVATE);
        int  launchCount = 0;
        if (sp!=null){
            launchCount = sp.getInt(info.packageName,0);// 未运行
        }

        printLog("zghysdk",info.packageName+" luanched "+launchCount);
        return launchCount;
    }

    /**
     * Returns the first key, in map iteration order, that is not an identifier (a letter or
     * underscore followed by letters, digits or underscores). "user_id" passes, while "2nd" or
     * "user-id" is returned; null means every key passed or the map was null.
     */
    public static String checkMapsKey(Map<String,Object> event){
        if (event!=null){
            for (Iterator<String> it = event.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                if (!key.matches("^[A-Za-z_][a-zA-Z0-9_]*$")){
                    return key;
                }
            }
        }
        return null;
    }
}
