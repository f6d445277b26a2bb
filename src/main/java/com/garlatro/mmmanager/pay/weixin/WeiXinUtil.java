/*
 * Prepares WeChat Pay prepay data: random nonce strings, an MD5 signature over a
 * WeiXinPrePayModel, and the XML request body. The calls must run in order: fill the model, call
 * getSign, store its result with setSign, then call model2Xml. That order matters because getSign
 * nulls the sign field so it is never signed over, and model2Xml writes a sign tag only when it is
 * non-null.
 */
package com.garlatro.mmmanager.pay.weixin;

import android.util.Log;

import com.garlatro.mmmanager.util.Md5Utils;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WeiXinUtil {
    /**
     * Draws each of len characters uniformly from the 36 digits and uppercase letters using
     * SecureRandom; len 32 gives a 32-character string, and zero or a negative len gives an empty
     * one.
     */
    public String randomString(int len) {

        String candinatedStr = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        char[] candinated = candinatedStr.toCharArray();

        StringBuffer result = new StringBuffer();

        Random random = new SecureRandom();

        for (int i = 0; i < len; i++) {

            int index = random.nextInt(candinated.length);

            result.append(candinated[index]);

        }

        return result.toString();

    }

    public String getSign(WeiXinPrePayModel weiXinPrePayModel, String key) {
        weiXinPrePayModel.setSign(null);
        ArrayList<String> keyValues = new ArrayList<>();
        // Collect "name=value" for every declared field whose getter returns non-null
        Field[] fields = weiXinPrePayModel.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                String filedName = field.getName();
                // The getter name comes from the field name, so mch_id becomes getMch_id; a field
                // with no such no-argument getter throws, is caught below, and is left out of the
                // signature.
                String methodName = "get" + filedName.substring(0, 1).toUpperCase() + filedName.substring(1, filedName.length());
                Method getMethod = weiXinPrePayModel.getClass().getDeclaredMethod(methodName);
                Object result = getMethod.invoke(weiXinPrePayModel);
                if (result != null) {
                    keyValues.add(field.getName() + "=" + result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Natural String order on the name=value entries, so appid=... sorts before attach=... and
        // body=....
        Collections.sort(keyValues);
        StringBuilder sb = new StringBuilder();
        for (String s : keyValues) {
            sb.append(s).append("&");
        }
        // Drops the trailing ampersand; if no getter returned a value, the builder is empty and
        // this throws StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.length() - 1);


        // Example: entries appid=A and body=B with key K give appid=A&body=B&key=K.
        String stringSignTemp = sb.toString() + "&key=" + key;
        Log.i("gan", "stringSignTemp= " + sb.toString() + "&key=***");
        // getBytes with no argument encodes with the platform default charset before hashing.
        String sign = Md5Utils.md5_32(stringSignTemp.getBytes());
        Log.i("gan", "sign= " + sign);
        Log.i("gan", "signLength= " + sign.length());

        return sign;

    }


    public String model2Xml(WeiXinPrePayModel weiXinPrePayModel) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>\n");
        appendTag(sb, "appid", weiXinPrePayModel.getAppid());
        appendTag(sb, "attach", weiXinPrePayModel.getAttach());
        appendTag(sb, "body", weiXinPrePayModel.getBody());
        appendTag(sb, "mch_id", weiXinPrePayModel.getMch_id());
        appendTag(sb, "nonce_str", weiXinPrePayModel.getNonce_str());
        appendTag(sb, "notify_url", weiXinPrePayModel.getNotify_url());
        appendTag(sb, "out_trade_no", weiXinPrePayModel.getOut_trade_no());
        appendTag(sb, "spbill_create_ip", weiXinPrePayModel.getSpbill_create_ip());
        appendTag(sb, "total_fee", weiXinPrePayModel.getTotal_fee());
        appendTag(sb, "trade_type", weiXinPrePayModel.getTrade_type());
        appendTag(sb, "sign", weiXinPrePayModel.getSign());
        sb.append("</xml>");
        return sb.toString();
    }

    /**
     * Skips null values; a non-null value is written through its toString, so total_fee 100
     * becomes <total_fee>100</total_fee> followed by a newline.
     */
    private static void appendTag(StringBuilder sb, String name, Object value) {
        if (value != null) {
            sb.append("<").append(name).append(">").append(value).append("</").append(name).append(">\n");
        }
    }
}
