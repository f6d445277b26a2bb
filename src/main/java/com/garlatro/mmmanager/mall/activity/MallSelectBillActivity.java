/*
 * Lets the user choose whether to request an invoice and, if so, of which title type and under
 * which title text, then returns the choice to the caller. Choosing the no-invoice radio hides the
 * detail section. The second radio group only changes the input hint. On confirm, a BillEntity is
 * filled in and sent back with RESULT_OK, or the screen stays open when a requested invoice has no
 * title.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mall.entity.BillEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;

public class MallSelectBillActivity extends BaseActivity {
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitle;
    @BindView(R.id.edtBillInfo)
    EditText edtBillInfo;
    @BindView(R.id.groupType)
    RadioGroup groupType;
    @BindView(R.id.radioNoBill)
    RadioButton radioNoBill;
    @BindView(R.id.radioCommon)
    RadioButton radioCommon;
    @BindView(R.id.groupTitle)
    RadioGroup groupTitle;
    @BindView(R.id.radioPersonage)
    RadioButton radioPersonage;
    @BindView(R.id.radioCompany)
    RadioButton radioCompany;
    @BindView(R.id.lay_bill_child)
    LinearLayout layBillChild;
    @BindView(R.id.btn_bill_confirm)
    Button btnBillConfirm;
    /**
     * A single instance is created in onCreate and refilled on each confirm tap, so fields set by
     * an earlier tap stay on it.
     */
    private BillEntity billEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bill;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitle.setTitle("设置发票信息");
        mallTitle.setTitleRight("发票须知");

        billEntity = new BillEntity();
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The no-invoice button hides the detail section. Any other checked id in the
                // group, including a cleared selection, shows it.
                if (checkedId == radioNoBill.getId()) {
                    ToastUtil.show("不开发票");
                    layBillChild.setVisibility(View.GONE);
                } else {
                    ToastUtil.show("普通发票");
                    layBillChild.setVisibility(View.VISIBLE);
                }
            }
        });

        groupTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the hint text changes here. The title type itself is read from the group
                // when confirm is pressed.
                if (checkedId == radioPersonage.getId()) {
                    edtBillInfo.setHint("请填写个人信息");
                } else {
                    edtBillInfo.setHint("请填写单位信息");
                }
            }
        });
        btnBillConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String company = edtBillInfo.getText().toString();
                Intent intent = new Intent();
                // The invoice choice is read from the button state at tap time, not taken from the
                // listener above.
                if (radioNoBill.isChecked()) {
                    billEntity.setIs_tax(false);
                } else {
                    billEntity.setIs_tax(true);
                    // If neither title button is checked, no case matches and tax_type keeps
                    // whatever value it had before.
                    switch (groupTitle.getCheckedRadioButtonId()) {
                        case R.id.radioPersonage:
                            billEntity.setTax_type("person");
                            break;
                        case R.id.radioCompany:
                            billEntity.setTax_type("company");
                            break;
                    }
                    // The title is required only when an invoice is requested. Returning here
                    // skips setResult and finish, so the user stays on the screen to fill it in.
                    if (StringUtils.isEmpty(company)) {
                        ToastUtil.show("请填写发票抬头");
                        return;
                    }
                    billEntity.setTax_company(company);
                }
                intent.putExtra("billInfo", billEntity);
                // The result goes back under the extra key billInfo, which the caller must read
                // with the same key.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
