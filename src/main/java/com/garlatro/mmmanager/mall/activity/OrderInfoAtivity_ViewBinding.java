/*
 * Connects the order-detail activity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id under the given source view and writes the typed result
 * into the matching field of the target, so those fields are usable only after it returns. unbind
 * reverses this by nulling every field and then the held target. The two methods must stay in
 * step: every field set in the constructor must also be cleared in unbind.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.TimeTextView;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class OrderInfoAtivity_ViewBinding<T extends OrderInfoAtivity> implements Unbinder {
    /**
     * The activity whose fields are filled; it is non-null from construction until unbind, which
     * sets it to null and so marks this binding as spent.
     */
    protected T target;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is missing under source, or
     * the view found is not of the stated class, the lookup throws and names the field from the
     * description string. A layout change that drops or retypes one of these views therefore fails
     * here rather than later as a null field.
     */
    @UiThread
    public OrderInfoAtivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mallTitleView = Utils.findRequiredViewAsType(source, R.id.id_mall_title, "field 'mallTitleView'", MallTitleView.class);
        target.layPayStatusRoot = Utils.findRequiredViewAsType(source, R.id.lay_orderinfo_pay_status_root, "field 'layPayStatusRoot'", LinearLayout.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_pay_time, "field 'timeTextView'", TimeTextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_username, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_phone, "field 'tvUserPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_address, "field 'tvAddress'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_msg, "field 'tvMsg'", TextView.class);
        target.layCentreinfo = Utils.findRequiredViewAsType(source, R.id.lay_centreinfo_layout, "field 'layCentreinfo'", LinearLayout.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_orderid, "field 'tvOrderid'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_create_time, "field 'tvCreateTime'", TextView.class);
        target.layCallPhone = Utils.findRequiredViewAsType(source, R.id.lay_orderinfo_call_phone, "field 'layCallPhone'", LinearLayout.class);
        target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_cancel_order, "field 'btnCancelOrder'", TextView.class);
        target.btnOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_pay, "field 'btnOrderPay'", TextView.class);
        target.tvShiptype = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shiptype, "field 'tvShiptype'", TextView.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytype, "field 'tvPaytype'", TextView.class);
        target.tvBillInfo = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_billinfo, "field 'tvBillInfo'", TextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_end_money, "field 'tvEndMoney'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_coupon_count, "field 'tvCouponCount'", TextView.class);
        target.tvSummoney = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_summoney, "field 'tvSummoney'", TextView.class);
        // errorRoot is the only field fetched without a class, so it stays a plain View and only
        // its presence is checked.
        target.errorRoot = Utils.findRequiredView(source, R.id.include_error, "field 'errorRoot'");
        target.layOrderinfoVisit_root = Utils.findRequiredViewAsType(source, R.id.lay_orderinfo_visit_root, "field 'layOrderinfoVisit_root'", LinearLayout.class);
        target.tvOfficeTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_office_time, "field 'tvOfficeTime'", TextView.class);
        target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
        target.tvVisitPhone = Utils.findRequiredViewAsType(source, R.id.tv_visit_phone, "field 'tvVisitPhone'", TextView.class);
        target.layOderinfoBottomRoot = Utils.findRequiredViewAsType(source, R.id.lay_oderinfo_bottom_root, "field 'layOderinfoBottomRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here, because the first call cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping each view reference stops the activity from holding its view tree after
        // unbinding; a field added to the constructor must be cleared here too.
        target.mallTitleView = null;
        target.layPayStatusRoot = null;
        target.timeTextView = null;
        target.tvPayStatus = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvAddress = null;
        target.tvMsg = null;
        target.layCentreinfo = null;
        target.tvOrderid = null;
        target.tvCreateTime = null;
        target.layCallPhone = null;
        target.btnCancelOrder = null;
        target.btnOrderPay = null;
        target.tvShiptype = null;
        target.tvPaytype = null;
        target.tvBillInfo = null;
        target.tvCouponMoney = null;
        target.tvEndMoney = null;
        target.tvCouponCount = null;
        target.tvSummoney = null;
        target.errorRoot = null;
        target.layOrderinfoVisit_root = null;
        target.tvOfficeTime = null;
        target.tvVisitName = null;
        target.tvVisitPhone = null;
        target.layOderinfoBottomRoot = null;

        // Cleared last so the null check above catches any repeated call.
        this.target = null;
    }
}
