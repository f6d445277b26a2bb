/*
 * String helpers for null and blank checks, price and number formatting, pulling digits out of
 * text, phone-number matching, building upload paths and deep-copying lists through Java
 * serialization. The methods are static and mostly independent: getPrice builds on formatDouble,
 * and the path builders on DateUtils.getDateTime. The only shared state is the format field, which
 * each formatNumber method overwrites on every call.
 */
package com.garlatro.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.garlatro.mmmanager.util.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 字符串的工具类
 * <p>
 */
public class StringUtil {

    /**
     * Rebuilt by each formatNumber call before use, so it only ever holds the last pattern; being
     * static, all callers share it.
     */
    private static DecimalFormat format;

    /**
     * 字符串为null或去掉首尾空白后长度为0
     * 
     * @param str
     * @return
     */
    public static boolean isNullOrEmpty(String str) {
        // Unlike isEmpty, this treats whitespace-only input such as "  " as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 字符串为空
     * 
     * @param data
     * @return
     */
    public static boolean isEmpty(String data) {
        return data == null || data.length() <= 0;
    }

    /**
     * 比较两个字符是否相等
     * 
     * @param a
     * @param b
     * @return
     */
    public static boolean equals(String a, String b) {
        // Two nulls count as equal; one null and one non-null do not.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 空字符串
     * 
     * @param str
     * @return
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 匹配6位数字验证码
     * 
     * @param patternContent
     * @return
     */
    public static String patternCode(String patternContent) {
        // The lookbehind and lookahead reject runs that touch other digits. So for "1234567 then
        // 654321" the result is "654321", not the first six digits of the longer run.
        String patternCoder = "(?<!\\d)\\d{6}(?!\\d)";
        if (!TextUtils.isEmpty(patternContent)) {
            Pattern p = Pattern.compile(patternCoder);
            Matcher matcher = p.matcher(patternContent);
            if (matcher.find()) {
                return matcher.group();
            }
        }

        return null;
    }

    /**
     * 截取金额的整数部分
     * 
     * @param money
     * @return
     */
    public static String splitDot(String money) {

        if (!isNullOrEmpty(money)) {
            try {
                // With no dot, lastIndexOf returns -1 and substring throws, so the catch returns
                // the input unchanged. "12.50" gives "12" and "1.2.3" gives "1.2".
                money = money.substring(0, money.lastIndexOf("."));
            } catch (Exception e) {
            }
        }

        return money;
    }

    /**
     * 商城筛选
     *
     * @param str
     * @return
     */
    public static String getMallFiltrate(String str) {
        String result = "index";
        // A null str throws here, because a switch on a String calls hashCode. Any label that
        // matches no case keeps the default "index".
        switch (str) {
            case "综合排序":
                result = "index";
                break;
            case "销量最高":
                result = "sales";
                break;
            case "价格从低到高":
                result = "price_l";
                break;
            case "价格从高到低":
                result = "price_h";
                break;
        }
        return result;
    }

    /**
     * 获取SpannableString(价钱用)
     *
     * @param context
     * @param money
     * @return
     */
    public static SpannableString getPrice(Context context, float money) {
        String $ = "¥";
        String moneyDecimal = $+StringUtil.formatDouble(money);
        SpannableString str = new SpannableString(moneyDecimal);

        // Any exception is swallowed, and spans set before it stay in place.
        try {
            int lastIndexOfDot = moneyDecimal.lastIndexOf(".");
            // The span from 0 to 1 covers the currency sign. The dot at lastIndexOfDot gets no
            // span and keeps the view's own size. For 12.5f the text is "¥12.50": the sign at 16,
            // "12" at 20 and "50" at 14, each passed through UIUtils.sp2px.
            str.setSpan(new AbsoluteSizeSpan(UIUtils.sp2px(context, 16), false), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For values under 1, "0.00" gives "0.50", so the integer span covers the "0".
            str.setSpan(new AbsoluteSizeSpan(UIUtils.sp2px(context, 20), false), 1, lastIndexOfDot,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new AbsoluteSizeSpan(UIUtils.sp2px(context, 14), false), lastIndexOfDot + 1,
                    moneyDecimal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
        }
        return str;
    }

    /**
     * 获取SpannableString(价钱用)
     *
     * @param context
     * @param money
     * @return
     */
    public static SpannableString getPrice(Context context, String money) {
        String $ = "¥";
        String moneyDecimal = $+money;
        SpannableString str = new SpannableString(moneyDecimal);

        try {
            // If money has no dot, lastIndexOfDot is -1 and the second setSpan throws. The catch
            // then leaves only the sign's span.
            int lastIndexOfDot = moneyDecimal.lastIndexOf(".");
            str.setSpan(new AbsoluteSizeSpan(UIUtils.sp2px(context, 14), false), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new AbsoluteSizeSpan(UIUtils.sp2px(context, 14), false), 1, lastIndexOfDot,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new AbsoluteSizeSpan(UIUtils.sp2px(context, 14), false), lastIndexOfDot + 1,
                    moneyDecimal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
        }
        return str;
    }

    /**
     * 取字符串中第一段连续数字并转为int，没有数字时返回0
     */
    public static int getFirstInt(String context) {
        /* 记录数字的开始位置 */
        int start = -1;
        /* 记录数字的结束位置 */
        int end = -1;
        int firstInt = 0;
        if (context == null || context.length() == 0) {
            return firstInt;
        }

        // The loop stops at the first non-digit after a run has started. For "ab12cd34", start is
        // 2 and end is 4, so the result is 12. Only ASCII digits count and a minus sign is
        // skipped, so "-5" returns 5.
        for (int i = 0; i < context.length(); i++) {
            char temp = context.charAt(i);
            if (temp >= '0' && temp <= '9') {
                if (start == -1) {
                    start = i;
                }
            } else {
                if (start != -1) {
                    end = i;
                    break;
                }
            }
        }
        if (start == -1) {
            return firstInt;
        }

        // A run that reaches the end of the string never sets end inside the loop.
        if (end == -1) {
            end = context.length();
        }
        String strTemp = context.substring(start, end);
        // A digit run beyond the int range, such as "99999999999", gives Integer.MAX_VALUE.
        try {
            firstInt = Integer.parseInt(strTemp);
        } catch (NumberFormatException e) {
            firstInt = Integer.MAX_VALUE;
        }
        return firstInt;

    }

    /**
     * 保留两位小数
     * @param money
     * @return
     */
    public static String formatNumberTwo(float money) {
        // "0.00" pads and rounds to two places, so 3.1f gives "3.10". formatNumberOne and
        // formatNumberZero differ only in the pattern.
        format=new DecimalFormat("0.00");
        return format.format(money);
    }

    /**
     * 保留一位小数
     * @param money
     * @return
     */
    public static String formatNumberOne(float money) {
        format=new DecimalFormat("0.0");
        return format.format(money);
    }

    /**
     * 保留0位小数
     * @param money
     * @return
     */
    public static String formatNumberZero(float money) {
        format=new DecimalFormat("0");
        return format.format(money);
    }

    /**
     * List的深复制
     * @pre src 原List
     * @post return List 返回深复制之后的List
     * @return 返回深复制后的对象
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Writing the list to an in-memory object stream and reading it back copies every object
        // reachable from it. The list and all its elements must be Serializable, or writeObject
        // throws NotSerializableException. The cast is unchecked.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * 获取Resources
     * 
     * @param context
     * @return
     */
    public static Resources getResoure(Context context) {
        return context.getResources();
    }

    /**
     * @param context
     * @param resid
     * @return
     * @see Resources#getString(int)
     */
    public static String getString(Context context, int resid) {
        // Resources.getString throws Resources.NotFoundException when resid matches no string.
        return getResoure(context).getString(resid);
    }

    /**
     * 格式化数值数据
     *
     * @param data
     * @return
     */
    public static String formatDouble(float data) {
       // "0.00" keeps the leading zero, so 0.5f becomes "0.50". An exact 0 is special-cased to
       // "0.00".
       return data==0.00?"0.00":new DecimalFormat("0.00").format(data);
    }

    /**
     * 判断一个字符串是否为手机号
     *
     * @param mobiles 待判断的字符串
     * @return 是否是手机 true 是，false 否
     */
    public static boolean isMobileNO(String mobiles) {
        // Accepts 11 digits starting 13 to 19, e.g. "13812345678". Any "+86" form is rejected,
        // and a null input throws.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);

        return m.matches();
    }


    /**
     * 获取视频地址
     */
    public static String[] getVideoFilePath(String uid,String filePath){
        // The thumbnail and the video share one base path, "sell/<uid>/video/<date>/<stamp>", and
        // differ only in ".png" versus ".mp4".
        StringBuilder filePathBuilder = new StringBuilder();
        filePathBuilder.append("sell/" + uid+ "/video/");
        filePathBuilder.append( DateUtils.getDateTime("yyyy-MM-dd") + "/");
        filePathBuilder.append(DateUtils.getDateTime("yyyyMMddHHmmssSSS"));
        String thumPath=filePathBuilder.toString();
        filePathBuilder.append(".mp4");
        // Index 0 holds the thumbnail path and index 1 the video path.
        String []uurl={thumPath+".png", filePathBuilder.toString() };

        return uurl;
    }

    /**
     * A null filePath throws at lastIndexOf.
     */
    public static String getImageFilePath(String uid,String filePath){
        // The extension is taken from the last dot in filePath and includes the dot. With no dot,
        // no extension is added.
        int dot = filePath.lastIndexOf(".");
        // For filePath "pic.jpg" the result is "app/<uid>/equipment/image/<date>/<stamp>.jpg",
        // with date and stamp from two separate getDateTime calls.
        return "app/" + uid + "/equipment/image/" + DateUtils.getDateTime("yyyy-MM-dd")+"/"+  DateUtils.getDateTime("yyyyMMddHHmmssSSS")
                +(dot < 0 ? "" : filePath.substring(dot,filePath.length() ));
    }

}
