/*
 * Static helpers for the lease screens that turn raw server values into display text and load
 * images into views. Text helpers replace null or empty input with a fixed fallback label, or map
 * numeric codes to labels. The parsers return -1 for null or empty input. Image helpers use a URL
 * containing "http" as it is, and otherwise put a host prefix in front before loading through
 * ImageLoader. getStandardDate builds a relative age label and falls back to getDate for anything
 * a day or older.
 */
package com.garlatro.mmmanager.homepage.lease.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 租赁工具类
 */

public class MyUtils {

    /**
     * A null or empty str shows "无" instead of leaving the view's previous text.
     */
    public static void setTextViewText(TextView textView, String str) {
        if (str != null && !str.isEmpty() && str.length() > 0) {
            textView.setText(str);
        } else {
            textView.setText("无");
        }
    }

    //将秒级时间戳格式化为日期
    public static String getDate(String date) {
        String timeStr = "不限";
        // Only a positive numeric string is formatted. Null, empty, zero or negative input keeps
        // "不限", and non-numeric text makes Long.valueOf throw NumberFormatException.
        if (date != null && date.length() > 0 && Long.valueOf(date) > 0) {
            // The input is in seconds, so it is multiplied by 1000 for Date's millisecond
            // constructor. It is then formatted in the device's default time zone.
            Date d = new Date(Long.valueOf(date) * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA);
            timeStr = "";
            timeStr = timeStr + sdf.format(d);
        }
        return timeStr;
    }

    /**
     * 替换0，1，2类型的标重字段
     */
    public static String getType(int p) {
        // Code 0 and any code other than 1 or 2 both yield "不限".
        String type = "不限";
        switch (p) {
            case 0:
                type = "不限";
                break;
            case 1:
                type = "上租";
                break;
            case 2:
                type = "下租";
                break;

        }
        return type;
    }
    //替换0，1，2类型的标重字段
    public static String getLeaseType(int p) {
        // Only codes 1 and 2 have labels; any other value, including 0, stays "不限".
        String type = "不限";
        switch (p) {
            case 1:
                type = "干租(不带机手)";
                break;
            case 2:
                type = "湿租(带机手)";
                break;
        }
        return type;
    }
    //获得价格信息
    public static String getStringPrice(String str){
        return  TextUtils.isEmpty(str)?"面议":str;
    }

    public static String getStringPriceWithUnit(String price,String unit) {
        // The unit is appended only when a price exists, so a missing price never shows a bare
        // unit.
        return  TextUtils.isEmpty(price)?"面议":price+unit;
    }

    /**
     * Loads the image cropped to an oval. A null url leaves the view untouched and sets no
     * placeholder.
     */
    public static void setCircleImage(String url,ImageView view,Context context){
        if(url!=null){
            // Any url containing "http", including https ones, is treated as absolute. Others are
            // relative paths joined to a fixed upload prefix.
            if (url.contains("http")) {
                ImageLoader.with(context)
                        .load(url)
                          .bitmapTransform(ShapeMode.OVAL)
                          .into(view);
            } else {
                String comUrl="http://images.example/upload/"+url;
                Log.v("comUrl",comUrl);
                ImageLoader.with(context)
                        .load(comUrl)
                        .bitmapTransform(ShapeMode.OVAL)
                        .into(view);
            }
        }

    }

    //加载机械图片
    public static void setNormalImage(String url,ImageView view,Context context){
        // A null url shows the default machine image directly. Relative paths also show it as a
        // placeholder while loading; absolute ones do not.
        if(url!=null){
            if (url.contains("http")) {
                ImageLoader.with(context)
                        .load(url)
                        .into(view);
            } else {
                //测试域名
                String comUrl="http://images.example/upload/"+url;
                Log.v("comUrl",comUrl);
                ImageLoader.with(context)
                        .load(comUrl)
                        .placeholder(R.mipmap.default_machine_img)//占位图
                        .into(view);
            }
        }else {
            view.setImageResource(R.mipmap.default_machine_img);
        }

    }

    //加载机械图片
    public static void setAliYunImage(String url,ImageView view,Context context){
        if(url!=null){
            if (url.contains("http")) {
                ImageLoader.with(context)
                        .load(url)
                        .into(view);
            } else {
                // Same flow as setNormalImage, except that relative paths are joined to
                // UrlConstant.ALIYUN_IMAGE_URL.
                String comUrl= UrlConstant.ALIYUN_IMAGE_URL+url;
                Log.v("comUrl",comUrl);
                ImageLoader.with(context)
                        .load(comUrl)
                        .placeholder(R.mipmap.default_machine_img)//占位图
                        .into(view);
            }
        }else {
            view.setImageResource(R.mipmap.default_machine_img);
        }

    }
    // 替换为不限
    public static String getStringUnlimit(String str){
        return str==null||str.equals("") ? "不限":str;
    }

    //替换0，1，2类型的标重字段
    public static String getStringWorkTime(String str, int type){
        String workTime;
        if (TextUtils.isEmpty(str)){
            workTime="不限";
        }else {
            // Type 1 appends " 台班" with a leading space and type 2 appends "月", so ("3", 2) gives
            // "3月". Any other type returns the string without a unit.
            switch (type){
                case 1:
                    workTime=str+" 台班";
                    break;
                case 2:
                    workTime=str+"月";
                    break;
                    default:
                        workTime=str;
                        break;
            }
        }
        return workTime;
    }

    // 替换为暂无
    public static String getStringNo(String str){
        return str==null||str.equals("") ? "暂无":str;
    }

    public static int getProveStatus(String proveStatus){
        // Null or empty input yields -1, so callers can tell a missing value from a real code.
        // Non-numeric text throws NumberFormatException. The two methods below follow the same
        // rule.
        return proveStatus==null||proveStatus.equals("") ? -1:Integer.valueOf(proveStatus);
    }
    public static int getMachineProve(String umIsTrue){
        return umIsTrue==null||umIsTrue.equals("") ? -1:Integer.valueOf(umIsTrue);
    }
    public static int getPriceType(String priceType){
        return priceType==null||priceType.equals("") ? -1:Integer.valueOf(priceType);
    }

    public static String getStandardDate(String timeStr) {

        StringBuffer sb = new StringBuffer();
        if (timeStr!=null) {
            long mTime = Long.parseLong(timeStr);
            long currentTime = System.currentTimeMillis();

            // Elapsed milliseconds since the seconds-based timestamp. A future timestamp gives a
            // negative value and ends in "刚刚".
            long time = (currentTime - mTime * 1000);
            // For 12,000,000 ms (3 h 20 min), hour is 3 and day is 0, so the result is "3小时前".
            long hour = (long)Math.floor(time/60/60/1000f);
            long day = (long)Math.floor(time/24/60/60/1000f );
            if (day >= 1) {
                sb.append(getDate(timeStr));
            } else if (hour >=24) {
                sb.append(getDate(timeStr));
            }else if (hour < 24 && hour >= 1) {
                sb.append(hour+"小时");
            } else{
                sb.append("刚刚");
            }
            // Only the hour branch produces text containing "时", so only it gets the "前" suffix.
            if (sb.toString().contains("时")) {
                sb.append("前");
            }
        }else {
            // A null timestamp gives "未知"; non-numeric text makes Long.parseLong throw.
            sb.append("未知");
        }

        return (sb.toString());

    }

}
