/*
 * Grid of entry buttons on the home page. The holder has no per-item data, since bindData does
 * nothing, and all behaviour lives in onClick. createHolder inflates the layout and binds both the
 * button fields and the click handler. The handler dispatches on the clicked view's id: some
 * buttons open a screen directly, three show the same in-development toast, and the finance button
 * opens a web screen only for a logged-in user.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.finance.FinanceWebActivity;
import com.garlatro.mmmanager.form.MaintainFixFormActivity;
import com.garlatro.mmmanager.form.FormType;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.jobabout.job.activity.RecruitListActivity;
import com.garlatro.mmmanager.usedcar.activity.TwoHandActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.Iterator;
import java.util.List;

public class HomeMainSquareHolder extends ItemViewHolder<HomeMainHolderType> {

    /**
     * Each field is a required binding, so the layout must contain all eight ids or bind throws.
     */
    @BindView(R.id.btn_twohand)
    Button btn_twohand;

    @BindView(R.id.btn_rent)
    Button btn_rent;

    @BindView(R.id.btn_employ)
    Button btn_employ;

    @BindView(R.id.btn_market)
    Button btn_market;

    @BindView(R.id.btn_maintain)
    Button btn_maintain;

    @BindView(R.id.btn_ask)
    Button btn_ask;

    @BindView(R.id.btn_fix)
    Button btn_fix;

    @BindView(R.id.btn_addition)
    Button btn_addition;

    public HomeMainSquareHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, HomeMainHolderType data, int position) {
    }

    public static ItemViewHolder createHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        HomeMainSquareHolder holder = new HomeMainSquareHolder(context, view, parent);
        ButterKnife.bind(holder, view);
        return holder;
    }
    /**
     * Nine ids are listed, one more than the fields. btn_finance is looked up only for its click,
     * yet it must still be present in the layout.
     */
    @OnClick({R.id.btn_twohand, R.id.btn_rent, R.id.btn_employ, R.id.btn_market,
            R.id.btn_maintain, R.id.btn_ask, R.id.btn_fix, R.id.btn_addition, R.id.btn_finance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_twohand:
                Intent intent1 = new Intent(context, TwoHandActivity.class);
                context.startActivity(intent1);
                break;
            case R.id.btn_rent:
                // Unlike the section headers' "more" links, this sends no "position" extra.
                Intent intent2 = new Intent(context, LeaseActivity.class);
                context.startActivity(intent2);
                break;
            case R.id.btn_employ:
                Intent intent3 = new Intent(context, RecruitListActivity.class);
                context.startActivity(intent3);
                break;
            case R.id.btn_market:
                // The market, ask and addition buttons all show this same toast text.
                ToastUtil.showToast("更多项目正在开发中~");
                break;
            // Maintenance and repair share one form screen, picked by the FormType passed: MAINTAIN
            // here, FIX for repair.
            case R.id.btn_maintain:
                //保养
                MaintainFixFormActivity.start(context, FormType.MAINTAIN);
                break;
            case R.id.btn_ask:
                ToastUtil.showToast("更多项目正在开发中~");
                break;
            case R.id.btn_fix:
                //报修
                MaintainFixFormActivity.start(context, FormType.FIX);
                break;
            case R.id.btn_addition:
                ToastUtil.showToast("更多项目正在开发中~");
                break;
            case R.id.btn_finance:
                // Login is checked first so that the uid is read from the login info only when a
                // user is logged in. Otherwise a toast is shown and no screen opens.
                if (LoginHelper.isLoggedIn()) {
                    FinanceWebActivity.start(context, MMApplication.getInstance().getLoginInfos().getUid(), "", "all");
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
        }
    }

    /**
     * Writes each entity's name to the verbose log with a fixed prefix, in list order. An empty
     * list logs nothing.
     */
    private void logFilterNames(List<BaseFilterEntity> list){
        Iterator<BaseFilterEntity> iterator = list.iterator();
        while(iterator.hasNext()) {
            BaseFilterEntity carBean = iterator.next();
            DebugLog.logVerbose("当前---------。" + carBean.getName());
        }
    }

}
