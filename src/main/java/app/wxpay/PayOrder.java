/*
 * Holds the fields of a payment order as plain strings with getters and setters, plus a nested
 * goods-item type. PaySigner reads it: buildSign fetches ten fields by getter name through
 * reflection and skips null values, and toXml writes the same ten fields plus sign. Renaming one
 * of those getters makes its reflective lookup fail; the error is printed and the field silently
 * drops out of the signature. deviceInfo, signType, timeStart, timeExpire, productId, openId,
 * goodsList and detail are stored here but are neither signed nor serialized by PaySigner.
 */
package app.wxpay;

import java.util.ArrayList;

public class PayOrder {

    //应用ID
    private String appId;
    //商户号
    private String mchId;

    /**
     * Carried only; PaySigner does not sign or serialize it.
     */
    private String deviceInfo;
    //随机字符串
    private String nonceStr;

    /**
     * PaySigner.buildSign sets this to null and returns the new signature without storing it. The
     * caller must therefore call setSign before toXml, or the XML carries an empty sign.
     */
    private String sign;

    /**
     * Carried only; the signature text does not include it.
     */
    private String signType;

    private String body;
    //商品详细信息
    private ArrayList<GoodsItem> goodsList;
    //附加数据

    private String attach;
    //商户订单号
    private String outTradeNo;

    private String timeStart;

    /**
     * Kept as a string. PaySigner copies it verbatim into both the signed text and the XML, so
     * this exact text is what gets signed.
     */
    private String totalFee;

    /**
     * One of the ten fields that PaySigner signs and writes into the XML.
     */
    private String spbillCreateIp;

    private String timeExpire;

    private String productId;

    private String openId;

    /**
     * Signed and serialized; a null value is omitted from the signature but appears as the text
     * null in the XML.
     */
    private String notifyUrl;

    private String tradeType;

    private String detail;

    /**
     * This exact method name is looked up by PaySigner.buildSign through reflection, as are the
     * other nine signed getters, so none of them may be renamed.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns the stored list itself, so callers that change it change this order's list.
     */
    public ArrayList<GoodsItem> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the reference it is given without copying it.
     */
    public void setGoodsList(ArrayList<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * One item of the goods detail; all values are strings, the type has no behaviour, and
     * PaySigner uses none of its fields.
     */
    public static class GoodsItem {
        private  String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsTag() {
            return goodsTag;
        }

        public void setGoodsTag(String goodsTag) {
            this.goodsTag = goodsTag;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getGoodsRemark() {
            return goodsRemark;
        }

        public void setGoodsRemark(String goodsRemark) {
            this.goodsRemark = goodsRemark;
        }

        /**
         * The remaining fields are declared below their accessors; their order has no effect.
         */
        private String goodsName;

        private String goodsCount;

        private String goodsPrice;

        private String goodsTag;

        private String goodsUrl;

        private String goodsRemark;
    }
}
