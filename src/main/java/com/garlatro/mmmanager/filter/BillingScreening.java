/*
 * Shows a panel that slides in from the right, where the user picks income types, expense types
 * and an unpaid flag, and reports the choice as one string. Builder carries the preselected id
 * strings, the result callback and the popup controller. build either rebinds an existing panel
 * found by TAG or makes a new one with its own popup. Loading runs in a fixed order: bindBuilder
 * seeds a first row, loadIncomeTypes then loadExpenseTypes fetch and append rows of four, and only
 * the expense success hands the list to the adapter. Selected entries live in the adapter's map,
 * which reset clears and onHidden turns into the result after a commit.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeListEntity;
import com.garlatro.mmmanager.filter.adapter.BillingScreeningAdapter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class BillingScreening extends BaseFloatingLayer {

    private static final String TAG = "BillingScreening";

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Flat list for the adapter, laid out in rows of four. Each row is either one header or item
     * followed by three nulls, or type entries padded with nulls to a multiple of four.
     */
    private List<WorkTypeEntity> workTypes;
    private BillingScreeningAdapter adapter;
    private Builder builder;
    /**
     * Set only by the commit button and consumed in onHidden, so closing the panel any other way,
     * such as a click outside, reports nothing.
     */
    private boolean commitPressed = false;

    /**
     * Stores the builder without loading anything; loadData later passes it to bindBuilder.
     */
    public void setCloseCallback(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void loadData() {
        super.loadData();
        bindBuilder(builder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.billing_screening_layout;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter is created here because the load callbacks, reset and onHidden all work
        // through its selection map.
        adapter = new BillingScreeningAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }


    @OnClick({R.id.tv_reset, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetSelection();
                break;
            case R.id.tv_commit:
                commitPressed = true;
                notifyClose();
                break;
        }
    }

    /**
     * Adopts a new builder but keeps the popup controller of the one it replaces, so show still
     * reaches the same popup, then starts a fresh load unless one is running.
     */
    public void bindBuilder(Builder builder) {
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;
        // Guards against a second load while requests are in flight; loading is cleared when either
        // request fails or has no list, or when the expense request finishes.
        if (loading) return;
        loading = true;
        // The list starts with a first row made of one viewType 1 item and three null cells.
        workTypes = new ArrayList<>();
        WorkTypeEntity empty = new WorkTypeEntity();
        empty.setViewType(1);
        workTypes.add(empty);
        workTypes.add(null);
        workTypes.add(null);
        workTypes.add(null);
        loadIncomeTypes();
    }

    private boolean loading = false;

    /**
     * Fetches type 2 from getWorkTypes and appends the income section. On success it chains to
     * loadExpenseTypes, so the income section comes before the expense section.
     */
    private void loadIncomeTypes() {
        ApiRequests.getInstance().getWorkTypes(context, 2, new ResponseCallback<BaseResponse<WorkTypeListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<WorkTypeListEntity> workTypeListEntityBaseResponse, String desc) {
                List<WorkTypeEntity> thisList = workTypeListEntityBaseResponse.getData().getThisList();
                // A null list clears loading and returns, so a later bindBuilder call can load
                // again.
                if (thisList == null) {
                    loading = false;
                    return;
                }
                // Section header: a viewType 2 entry plus three nulls fill one row.
                WorkTypeEntity title = new WorkTypeEntity();
                title.setTypeName("收入");
                title.setViewType(2);
                workTypes.add(title);
                workTypes.add(null);
                workTypes.add(null);
                workTypes.add(null);

                // Prepended 全部 entry with id "0". Its type is part of its map key "00", which
                // keeps it apart from the expense 全部 key "01".
                WorkTypeEntity emptyAll = new WorkTypeEntity();
                emptyAll.setTypeName("全部");
                emptyAll.setType(0);
                emptyAll.setId("0");
                thisList.add(0, emptyAll);
                int size = thisList.size();
                // Rows needed, rounded up. With five server types plus 全部, size is 6 and i is 2,
                // so j runs to 8: entries 0 to 5 get type 0 and two nulls are appended. size is
                // read before the loop, so the appended nulls are never dereferenced.
                int i = size % 4 == 0 ? size / 4 : size / 4 + 1;
                // pad with nulls so the list fills complete rows of four
                for (int j = 0; j < i * 4; j++) {
                    if (j < size) {
                        thisList.get(j).setType(0);
                    } else {
                        thisList.add(null);
                    }
                }
                // Each comma-separated preselected id is matched against the list. "-1" selects
                // the 全部 entry, any other token selects the non-全部 entry with that id, and each
                // selected entry is put in the adapter's map under id plus type.
                String[] split = builder.getIncomeIds().split(",");
                for (String id : split) {
                    for (WorkTypeEntity entity : thisList) {
                        if (TextUtils.equals(id, "-1") && entity != null && TextUtils.equals("全部", entity.getTypeName())) {//全部收入
                            entity.setSelect(true);
                            adapter.getWorkTypeMap().put(entity.getId() + entity.getType(), entity);
                            continue;
                        }
                        if (entity != null && TextUtils.equals(id, entity.getId()) && !TextUtils.equals("全部", entity.getTypeName())) {
                            entity.setSelect(true);
                            adapter.getWorkTypeMap().put(entity.getId() + entity.getType(), entity);
                        }
                    }
                }
                workTypes.addAll(thisList);
                loadExpenseTypes();
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                super.onFailure(errCode, errMessage);
                ToastUtil.showToast(errMessage);
                loading = false;
            }
        });
    }

    /**
     * Same steps as the income side but with type 1. It then adds the 其他 section holding the 欠收
     * entry and finally swaps the whole list into the adapter.
     */
    private void loadExpenseTypes() {
        ApiRequests.getInstance().getWorkTypes(context, 1, new ResponseCallback<BaseResponse<WorkTypeListEntity>>() {
            @Override
            public void onSuccess(final BaseResponse<WorkTypeListEntity> workTypeListEntityBaseResponse, String desc) {
                List<WorkTypeEntity> thisList = workTypeListEntityBaseResponse.getData().getThisList();
                // On a null list the adapter is not updated, so the entries appended so far stay
                // unseen until a later load.
                if (thisList == null) {
                    loading = false;
                    return;
                }
                WorkTypeEntity title2 = new WorkTypeEntity();
                title2.setTypeName("支出");
                title2.setViewType(2);
                workTypes.add(title2);
                workTypes.add(null);
                workTypes.add(null);
                workTypes.add(null);

                WorkTypeEntity emptyAll = new WorkTypeEntity();
                emptyAll.setTypeName("全部");
                emptyAll.setType(1);
                emptyAll.setId("0");
                thisList.add(0, emptyAll);
                int size = thisList.size();
                int i = size % 4 == 0 ? size / 4 : size / 4 + 1;
                // pad with nulls so the list fills complete rows of four
                for (int j = 0; j < i * 4; j++) {
                    if (j < size) {
                        thisList.get(j).setType(1);
                    } else {
                        thisList.add(null);
                    }
                }
                // Preselection works as on the income side, with keys such as "01" for this 全部
                // entry.
                String[] split = builder.getExpenseIds().split(",");
                for (String id : split) {
                    for (WorkTypeEntity entity : thisList) {
                        if (TextUtils.equals(id, "-1") && entity != null && TextUtils.equals("全部", entity.getTypeName())) {//全部支出
                            entity.setSelect(true);
                            adapter.getWorkTypeMap().put(entity.getId() + entity.getType(), entity);
                            continue;
                        }
                        if (entity != null && TextUtils.equals(id, entity.getId()) && !TextUtils.equals("全部", entity.getTypeName())) {
                            entity.setSelect(true);
                            adapter.getWorkTypeMap().put(entity.getId() + entity.getType(), entity);
                        }
                    }
                }
                workTypes.addAll(thisList);

                WorkTypeEntity title3 = new WorkTypeEntity();
                title3.setTypeName("其他");
                title3.setViewType(2);
                workTypes.add(title3);
                workTypes.add(null);
                workTypes.add(null);
                workTypes.add(null);

                // 欠收 uses type 2 and id "1", so its key is "12". It is preselected only when
                // unpaidIds is exactly "1".
                WorkTypeEntity emptyUnpaid = new WorkTypeEntity();
                emptyUnpaid.setTypeName("欠收");
                emptyUnpaid.setType(2);
                emptyUnpaid.setId("1");
                if (TextUtils.equals(builder.getUnpaidIds(), "1")) {
                    emptyUnpaid.setSelect(true);
                    adapter.getWorkTypeMap().put(emptyUnpaid.getId() + emptyUnpaid.getType(), emptyUnpaid);
                }
                workTypes.add(emptyUnpaid);
                workTypes.add(null);
                workTypes.add(null);
                workTypes.add(null);

                // The adapter receives the list only here, after both requests succeed, and
                // earlier contents are replaced.
                adapter.clearData();
                adapter.setData(workTypes);
                loading = false;
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                super.onFailure(errCode, errMessage);
                ToastUtil.showToast(errMessage);
                loading = false;
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * Takes the controller from the builder, so nothing is shown while the builder has no popup.
     */
    public void show() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * Deselects every entry in the adapter's map, empties the map and redraws. A null or empty map
     * returns early.
     */
    private void resetSelection() {
        HashMap<String, WorkTypeEntity> stringWorkTypeEntityHashMap = adapter.getWorkTypeMap();
        if (stringWorkTypeEntityHashMap == null || stringWorkTypeEntityHashMap.size() <= 0) return;
        Collection<WorkTypeEntity> values = stringWorkTypeEntityHashMap.values();
        for (WorkTypeEntity value : values) {
            value.setSelect(false);
        }
        stringWorkTypeEntityHashMap.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHidden() {
        // Reads and clears the commit flag first, so the next close starts unset whatever happens
        // below.
        boolean committed = commitPressed;
        commitPressed = false;
        if (builder == null || builder.getListener() == null || !committed) return;
        HashMap<String, WorkTypeEntity> stringWorkTypeEntityHashMap = adapter.getWorkTypeMap();
        if (stringWorkTypeEntityHashMap == null) return;
        Collection<WorkTypeEntity> values = stringWorkTypeEntityHashMap.values();
        String typeIds1 = null;
        String typeIds2 = null;
        String typeIds3 = null;
        // Each selected map entry adds to one part. Type 0 and type 1 entries give their id, or
        // "-1" for 全部, and the 欠收 entry gives "1", each followed by a comma. The order follows
        // HashMap iteration and is not fixed.
        for (WorkTypeEntity value : values) {
            if (value.getType() == 0) {//收入
                if (TextUtils.equals(value.getTypeName(), "全部") && value.isSelect()) {
                    if (typeIds1 == null) typeIds1 = "";
                    typeIds1 = typeIds1 + "-1" + ",";
                } else if (value.isSelect()) {
                    if (typeIds1 == null) typeIds1 = "";
                    typeIds1 = typeIds1 + value.getId() + ",";
                }
            }
            if (value.getType() == 1) {//支出
                if (TextUtils.equals(value.getTypeName(), "全部") && value.isSelect()) {
                    if (typeIds2 == null) typeIds2 = "";
                    typeIds2 = typeIds2 + "-1" + ",";
                } else if (value.isSelect()) {
                    if (typeIds2 == null) typeIds2 = "";
                    typeIds2 = typeIds2 + value.getId() + ",";
                }
            }
            if (TextUtils.equals(value.getTypeName(), "欠收") && value.isSelect()) {//欠收
                if (typeIds3 == null) typeIds3 = "";
                typeIds3 = typeIds3 + "1" + ",";
            }
        }
        // Drops the trailing comma.
        if (typeIds1 != null) {
            typeIds1 = typeIds1.substring(0, typeIds1.length() - 1);
        }
        if (typeIds2 != null) {
            typeIds2 = typeIds2.substring(0, typeIds2.length() - 1);
        }
        if (typeIds3 != null) {
            typeIds3 = typeIds3.substring(0, typeIds3.length() - 1);
        }
        // With nothing selected the result is "-1|-1|0". Otherwise any empty part becomes "0", so
        // choosing only income ids 3 and 5 gives "3,5|0|0" or "5,3|0|0".
        if (typeIds1 == null && typeIds2 == null && typeIds3 == null) {
            typeIds1 = "-1";
            typeIds2 = "-1";
            typeIds3 = "0";
        }
        typeIds1 = typeIds1 == null ? "0" : typeIds1;
        typeIds2 = typeIds2 == null ? "0" : typeIds2;
        typeIds3 = typeIds3 == null ? "0" : typeIds3;
        // The parts are joined with | in the order income, expense, unpaid.
        String e = typeIds1 + "|" + typeIds2 + "|" + typeIds3;
        builder.getListener().onSuccess(e, "");
    }

    /**
     * The popup slides in and out on the right, dims the background and reacts to clicks outside
     * it. TAG is the same tag that build uses to find an existing panel.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer view) {
        return new FloatingLayerController(new FloatingLayerConfig(
                context, view, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_right, R.animator.lib_pop_slide_out_right)
                .applyDimBackground()
                .setClickOutside(true));
    }

    private static BillingScreening newInstance(Builder builder) {
        BillingScreening billingScreening = new BillingScreening();
        billingScreening.setCloseCallback(builder);
        return billingScreening;
    }


    /**
     * Holds the panel's inputs: preselected ids as comma-separated strings ("-1" meaning 全部;
     * unpaid "1" selects 欠收), the listener for the result, and the popup controller shared across
     * rebinds.
     */
    public static class Builder {


        private BillingScreening screening;
        private Context context;
        private TypedCallback listener;
        private FloatingLayerController popup;
        private String incomeIds;
        private String expenseIds;
        private String unpaidIds;

        public String getIncomeIds() {
            return incomeIds;
        }

        public Builder setIncomeIds(String incomeIds) {
            this.incomeIds = incomeIds;
            return this;
        }

        public String getExpenseIds() {
            return expenseIds;
        }

        public Builder setExpenseIds(String expenseIds) {
            this.expenseIds = expenseIds;
            return this;
        }

        public String getUnpaidIds() {
            return unpaidIds;
        }

        public Builder setUnpaidIds(String unpaidIds) {
            this.unpaidIds = unpaidIds;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * context must be a LibBaseActivity, since it is cast to reach the fragment manager. A
         * panel already registered under TAG is reused and reloaded with this builder; otherwise a
         * new panel is made with a new popup.
         */
        public BillingScreening build() {
            screening = (BillingScreening) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);

            if (screening != null) {
                screening.bindBuilder(this);
            } else {
                if (screening == null) {
                    screening = newInstance(this);
                }
                if (popup == null) {
                    popup = createPopup(context, screening);
                }
            }
            return screening;
        }

        public void show() {
            build().show();
        }

        public TypedCallback getListener() {
            return listener;
        }

        public Builder setListener(TypedCallback listener) {
            this.listener = listener;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }
    }
}
