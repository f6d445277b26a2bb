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

        Collections.sort(keyValues);
        StringBuilder sb = new StringBuilder();
        for (String s : keyValues) {
            sb.append(s).append("&");
        }
        sb.deleteCharAt(sb.length() - 1);


        String stringSignTemp = sb.toString() + "&key=" + key;
        Log.i("gan", "stringSignTemp= " + sb.toString() + "&key=***");
        String sign = Md5Utils.md5_32(stringSignTemp.getBytes());
        Log.i("gan", "sign= " + sign);
        Log.i("gan", "signLength= " + sign.length());

        return sign;

    }


    public String model2Xml(WeiXinPrePayModel weiXinPrePayModel) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>\n");
        sb.append("<appid>").append(weiXinPrePayModel.getAppid()).append("</appid>\n");
        sb.append("<attach>").append(weiXinPrePayModel.getAttach()).append("</attach>\n");
        sb.append("<body>").append(weiXinPrePayModel.getBody()).append("</body>\n");
        sb.append("<mch_id>").append(weiXinPrePayModel.getMch_id()).append("</mch_id>\n");
        sb.append("<nonce_str>").append(weiXinPrePayModel.getNonce_str()).append("</nonce_str>\n");
        sb.append("<notify_url>").append(weiXinPrePayModel.getNotify_url()).append("</notify_url>\n");
        sb.append("<out_trade_no>").append(weiXinPrePayModel.getOut_trade_no()).append("</out_trade_no>\n");
        sb.append("<spbill_create_ip>").append(weiXinPrePayModel.getSpbill_create_ip()).append("</spbill_create_ip>\n");
        sb.append("<total_fee>").append(weiXinPrePayModel.getTotal_fee()).append("</total_fee>\n");
        sb.append("<trade_type>").append(weiXinPrePayModel.getTrade_type()).append("</trade_type>\n");
        sb.append("<sign>").append(weiXinPrePayModel.getSign()).append("</sign>\n");
        sb.append("</xml>");
        return sb.toString();
    }
}
