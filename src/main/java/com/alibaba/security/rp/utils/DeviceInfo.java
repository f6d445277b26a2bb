/*
 * Gathers device, app and SDK facts into one shared record and hands them out as string maps for
 * reporting. getInstance builds the record once. It fills the fixed fields from Build, package
 * manager lookups and /proc/cpuinfo. refreshRuntimeInfo must then be called to fill the memory
 * figures and the liveness SDK fields, which otherwise stay empty strings. toCamelCaseMap and
 * toSnakeCaseMap expose the same sixteen fields under two key styles and read whatever the last
 * refresh left, and every app lookup goes through RPSDK.getContext().
 */
package com.alibaba.security.rp.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.rp.RPSDK;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    /**
     * Shared record created lazily by getInstance; it stays null until the first call.
     */
    static DeviceInfo instance = null;
    public String appName;
    public String appVersion;
    public String cpuArch;
    public String supportNeon;
    public String mobileModel;
    public String manufacturer;
    public String osName;
    public String osVersion;
    public String rpSdkName;
    public String rpSdkVersion;
    public String clientType;
    public String livenessSdkName;
    public String livenessSdkVersion;
    public String availableMemory;
    public String totalMemory;
    public String appPackName;

    /**
     * Every field starts as an empty string, so maps built from an object nobody has filled carry
     * "" rather than null; getInstance overwrites most fields and refreshRuntimeInfo the rest.
     */
    public DeviceInfo(){
        appName =new String("");
        appVersion = new String("");
        cpuArch = new String("");
        supportNeon = new String("");
        mobileModel = new String("");
        manufacturer = new String("");
        osName = new String("");
        osVersion= new String("");
        rpSdkName= new String("");
        rpSdkVersion= new String("");
        clientType= new String("");
        livenessSdkName= new String("");
        livenessSdkVersion= new String("");
        availableMemory= new String("");
        totalMemory= new String("");
        appPackName= new String("");
    }

    /**
     * Only the first call gathers data; later calls return the same object untouched, so values
     * such as appVersion are not read again while the process lives. rpSdkName, rpSdkVersion,
     * osName and clientType are fixed literals.
     */
    public static DeviceInfo getInstance(){
        if(DeviceInfo.instance==null){
            instance =new DeviceInfo();
            instance.cpuArch = DeviceInfo.getCpuAbi();
            instance.mobileModel = Build.MODEL;
            instance.manufacturer = Build.MANUFACTURER;
            instance.osName = "Android";
            instance.osVersion = Build.VERSION.RELEASE;
            instance.rpSdkName = "rpsdk";
            instance.rpSdkVersion = "2.4.0.2";
            instance.clientType = "H5";
            instance.appName = DeviceInfo.getAppName();
            instance.appVersion = DeviceInfo.getAppVersion();
            instance.appPackName = RPSDK.getContext().getPackageName();
            // Stored as the text "Yes" or "No" so it fits the string-valued maps.
            instance.supportNeon = DeviceInfo.supportsNeon()?"Yes":"No";
        }
        return instance;
    }


    /**
     * Fills the fields getInstance leaves empty; each call overwrites them with current values, so
     * callers refresh right before building a map.
     */
    public void refreshRuntimeInfo(){
        double cur = getAvailableMemory(RPSDK.getContext());
        double total = getTotalMemory(RPSDK.getContext());
        // String.valueOf on a double uses Java's double formatting, so 3975561216 bytes is stored
        // as "3.975561216E9" and a failed read as "0.0".
        this.availableMemory= String.valueOf(cur);
        this.totalMemory = String.valueOf(total);
        boolean hasFile = false;
        try {
            // A reflective lookup tells whether the liveness SDK is on the classpath;
            // AuthContext.getVersion() is only called once that class is known to load.
            Class.forName("com.alibaba.security.biometrics.face.auth.Setting");
            // 类存在
            hasFile = true;
        } catch (ClassNotFoundException e) {
            // 类不存在
            hasFile = false;
        }
        if(hasFile){
            livenessSdkName = "Hisign";
            livenessSdkVersion = AuthContext.getVersion();
        }else{
            // The SDK name is set either way; only the version stays empty when the class is
            // absent.
            livenessSdkName = "Hisign";
            livenessSdkVersion = "";
        }
    }

    /**
     * Builds a fresh HashMap on each call with all sixteen fields, including appPackName, so
     * callers may change the map without touching this object.
     */
    public Map<String,String> toCamelCaseMap(){
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("appName",this.appName);
        map.put("appVersion",this.appVersion);
        map.put("appPackName",this.appPackName);
        map.put("cpuArch",this.cpuArch);
        map.put("supportNeon",this.supportNeon);
        map.put("mobileModel",this.mobileModel);
        map.put("manufacturer",this.manufacturer);
        map.put("osName",this.osName);
        map.put("osVersion",this.osVersion);
        map.put("rpSdkName",this.rpSdkName);
        map.put("rpSdkVersion",this.rpSdkVersion);
        map.put("clientType",this.clientType);
        map.put("livenessSdkName",this.livenessSdkName);
        map.put("livenessSdkVersion",this.livenessSdkVersion);
        map.put("availableMemory",this.availableMemory);
        map.put("totalMemory",this.totalMemory);
        return map;
    }

    /**
     * Same sixteen values as toCamelCaseMap, keyed by lower-case words joined with underscores,
     * e.g. appPackName becomes "app_pack_name".
     */
    public Map<String,String> toSnakeCaseMap(){
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("app_name",this.appName);
        map.put("app_version",this.appVersion);
        map.put("app_pack_name",this.appPackName);
        map.put("cpu_arch",this.cpuArch);
        map.put("support_neon",this.supportNeon);
        map.put("mobile_model",this.mobileModel);
        map.put("manufacturer",this.manufacturer);
        map.put("os_name",this.osName);
        map.put("os_version",this.osVersion);
        map.put("rp_sdk_name",this.rpSdkName);
        map.put("rp_sdk_version",this.rpSdkVersion);
        map.put("client_type",this.clientType);
        map.put("liveness_sdk_name",this.livenessSdkName);
        map.put("liveness_sdk_version",this.livenessSdkVersion);
        map.put("available_memory",this.availableMemory);
        map.put("total_memory",this.totalMemory);
        return map;
    }

    /**
     * On API 21 and later, joins every supported ABI in the device's preference order, each
     * followed by ";", e.g. "arm64-v8a;armeabi-v7a;armeabi;"; a null list gives "". Older releases
     * report the single Build.CPU_ABI value with no separator.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getCpuAbi() {
        String cpuAbi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] abis = Build.SUPPORTED_ABIS;
            StringBuffer sb = new StringBuffer();
            if(abis!= null){
                for(int i=0;i<abis.length;i++){
                    sb.append(abis[i]).append(";");
                }
            }
            cpuAbi = sb.toString();
        } else {
            cpuAbi = Build.CPU_ABI;
        }
        return cpuAbi;
    }


    /**
     * 获取当前可用内存大小
     *
     * @return 返回可用内存
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);

        // Without the service the figure falls back to 0, which refreshRuntimeInfo stores as
        // "0.0"; otherwise availMem is the system-wide free memory in bytes.
        if (am == null) {
            return 0;
        }

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // 当前系统的可用内存
        return mi.availMem;
    }

    /**
     * 获取总内存大小
     *
     * @return 返回总内存
     */
    public long getTotalMemory(Context context) {
        long totalMemorySize = 0;
        try {
            // Reads only the first line of /proc/meminfo, keeps the text from "MemTotal:" on, and
            // parses its digits as kilobytes. An I/O error gives 0.
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 2048);
            String readLine = br.readLine();
            String sMemoryMemTotalVal = readLine.substring(readLine.indexOf("MemTotal:"));
            br.close();
            // Every run of non-digits is removed and the remaining digits are read as one number:
            // "MemTotal:  3882384 kB" gives 3882384, and the method returns 3882384 * 1024 =
            // 3975561216 bytes.
            totalMemorySize = Long.parseLong(sMemoryMemTotalVal.replaceAll("\\D+", ""));

        } catch (IOException e) {
            return 0;
        }
        return totalMemorySize * 1024;
    }

    /**
     * Returns the label the package manager shows for the host app. It returns "" when the package
     * lookup fails and null when no PackageManager is available.
     */
    public static String getAppName() {
        ApplicationInfo applicationInfo = null;
        PackageManager pm = null;
        try {
            pm = RPSDK.getContext().getPackageManager();
            if (pm == null) {
                return null;
            }
            applicationInfo = pm.getApplicationInfo(RPSDK.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ne) {
        }
        return applicationInfo != null ? (String) pm.getApplicationLabel(applicationInfo) : "";
    }

    /**
     * Returns the host app's versionName, which the manifest may leave null. It returns "" when
     * the package lookup fails and null when no PackageManager is available.
     */
    public static String getAppVersion() {
        String releaseVersion = "";
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = RPSDK.getContext().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            packageInfo = packageManager.getPackageInfo(RPSDK.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            releaseVersion = packageInfo.versionName;
        }
        return releaseVersion;
    }

    /**
     * Finds the first /proc/cpuinfo line that starts with "features" after trimming and
     * lower-casing. Any space-separated token on it that contains "neon" or equals "asimd" gives
     * true. No such line, no match, or any exception while reading gives false.
     */
    public static boolean supportsNeon() {
        try {
            InputStream cpuinfo = new FileInputStream("/proc/cpuinfo");
            InputStreamReader inputStreamReader = new InputStreamReader(cpuinfo);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = null;
            try {
                while ((line = reader.readLine()) != null) {
                    line = line.trim().toLowerCase();
                    if (line.startsWith("features")) {
                        String[] split = line.split(" ");
                        for (String s : split) {
                            if (s.contains("neon") || "asimd".equals(s)) {
                                return true;
                            }
                        }
                        // Stops after the first features line, so later per-core lines are never
                        // examined.
                        break;
                    }
                }
            } finally {
                // Closed in the finally so the file is released on the early return true as well
                // as on errors.
                reader.close();
                inputStreamReader.close();
                cpuinfo.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }




}
