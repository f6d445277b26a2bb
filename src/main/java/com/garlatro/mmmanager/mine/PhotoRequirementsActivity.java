/*
 * Shows five fixed photo-upload guidelines in a text view, and closes the screen when the finish
 * image is tapped; the layout comes from getLayoutId.
 */
package com.garlatro.mmmanager.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

public class PhotoRequirementsActivity extends BaseActivity {

    @BindView(R.id.tv_require)
    TextView mTvRequire;
    @BindView(R.id.btn_finish)
    ImageView mBtnFinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views are used right after super.onCreate, so they must already be bound by then,
        // or these calls fail on a null field.
        mTvRequire.setText("1. 请上传清晰彩色，完整的原件扫描件或者照片\n" +
                "2. 身份证各项信息及头像清晰可见，容易识别\n" +
                "3. 证件必须真实拍摄，不能使用复印件\n" +
                "4. 建议横屏拍摄，以满足照片上传效果\n" +
                "5. 手持照需免冠、五官可见，完整露出手臂耳朵\n");

        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_photo_requirements;
    }
}
