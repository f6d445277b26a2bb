/*
 * Builds the random strings, the signature and the XML body for a payment order. buildSign clears
 * the order's sign, hashes the sorted non-null fields followed by the key, and returns the result
 * without storing it. toXml writes whatever sign the order holds, so setSign must be called
 * between the two.
 */
package app.wxpay;

import android.util.Log;

import com.garlatro.mmmanager.util.Md5Util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

//生成签名
public class PaySigner {


    /*
     * 生成随机字符串
     * */
    public String randomString(int length) {
        // 36 symbols, digits and then capitals; each position is drawn independently, and a length
        // of 0 returns an empty string.
        char[] chars = "1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        StringBuffer sb = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    /*
     * 生成签名
     */
    public String buildSign(PayOrder payOrder, String key) {
        // Modifies the caller's order: any earlier sign is discarded, even though sign is not
        // among the fields listed below.
        payOrder.setSign(null);
        //===拼接所有非空的签名参数===
        ArrayList<String> list = new ArrayList<String>();
        // Pairs of parameter name and getter name, resolved by reflection below. The list is
        // already in name order, and it is sorted again after null fields drop out.
        String[][] params = {
                {"appid", "getAppId"},
                {"attach", "getAttach"},
                {"body", "getBody"},
                {"mch_id", "getMchId"},
                {"nonce_str", "getNonceStr"},
                {"notify_url", "getNotifyUrl"},
                {"out_trade_no", "getOutTradeNo"},
                {"spbill_create_ip", "getSpbillCreateIp"},
                {"total_fee", "getTotalFee"},
                {"trade_type", "getTradeType"}
        };
        for(String[] p:params){
            try {
                String getMethodName = p[1];
                // getDeclaredMethod searches only the runtime class itself. A failed lookup or
                // invocation is printed, and that pair is skipped.
                Method getMethod = payOrder.getClass().getDeclaredMethod(getMethodName);
                Object value = getMethod.invoke(payOrder);
                // Null fields are left out of the signed text, while an empty string is still
                // included as "name=".
                if(value!= null){
                    list.add(p[0] + "=" + value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sorts whole "name=value" strings. None of these names is a prefix of another, so the
        // result is the same as sorting by name.
        Collections.sort(list);
        StringBuilder builder = new StringBuilder();
        for (String temp:list){
            builder.append(temp).append("&");
        }
        // Drops the trailing "&". If every field is null the builder is empty, and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.length()-1);

        // Example: with only appid=a and body=b set, the text hashed is "appid=a&body=b&key="
        // followed by the key. The log line below prints it without the key.
        String stringSignTemp = builder.toString()+ "&key=" + key;
        Log.i("tovi","stringSignTemp= "+builder.toString());
        // getBytes uses the platform default charset, which decides the bytes that are hashed for
        // non-ASCII values such as body.
        String sign = Md5Util.md5Hex(stringSignTemp.getBytes());
        Log.i("tovi","sign= "+sign);
        Log.i("tovi","signLength= "+sign.length());
        return sign;
    }

    /**
     * Writes the ten signed fields in the same name order, plus sign. Unlike buildSign, it does
     * not skip null fields; StringBuilder writes them as the text "null".
     */
    public String toXml(PayOrder payOrder) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>\n");
        sb.append("<appid>").append(payOrder.getAppId()).append("</appid>\n");
        sb.append("<attach>").append(payOrder.getAttach()).append("</attach>\n");
        sb.append("<body>").append(payOrder.getBody()).append("</body>\n");
        sb.append("<mch_id>").append(payOrder.getMchId()).append("</mch_id>\n");
        sb.append("<nonce_str>").append(payOrder.getNonceStr()).append("</nonce_str>\n");
        sb.append("<notify_url>").append(payOrder.getNotifyUrl()).append("</notify_url>\n");
        sb.append("<out_trade_no>").append(payOrder.getOutTradeNo()).append("</out_trade_no>\n");
        sb.append("<spbill_create_ip>").append(payOrder.getSpbillCreateIp()).append("</spbill_create_ip>\n");
        sb.append("<total_fee>").append(payOrder.getTotalFee()).append("</total_fee>\n");
        sb.append("<trade_type>").append(payOrder.getTradeType()).append("</trade_type>\n");
        sb.append("<sign>").append(payOrder.getSign()).append("</sign>\n");
        sb.append("</xml>");
        return sb.toString();
    }
}
