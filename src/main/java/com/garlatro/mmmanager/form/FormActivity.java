/*
 * Shows a RecyclerView form for one posting type chosen by intoType, either blank for a new post
 * or filled from an existing record when an id extra is given. The presenter is injected through
 * Dagger in initListener and loads the form, then calls showEntities. showEntities fills the
 * adapter and keeps a deep-copied snapshot. Back navigation compares the live entities with that
 * snapshot and asks for confirmation before discarding changes. Submit hands the form to the
 * presenter, and results for request code 901 go to the adapter's cached item.
 */
package com.garlatro.mmmanager.form;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.garlatro.library.util.SerializationUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.form.adapter.FormAdapter;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import form.contract.FormContract;

import form.di.DaggerFormComponent;
import form.di.FormModule;

import java.util.List;

import javax.inject.Inject;

import app.release.presenter.ReleasePresenter;

public class FormActivity extends BaseActivity implements PageLoadListener, CodedItem, FormContract.FormView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    CommonTitleView title;
    @BindView(R.id.rl_content)
    View rl_content;
    @BindView(R.id.submit_layout)
    View submit_layout;
    /**
     * One of 0 to 5 or 8, as handled in setTitleByType; -1 when the extra is missing.
     */
    private int intoType;
    FormAdapter adapter;
    /**
     * Non-empty only when started through startForEdit; it selects the edit titles and the edit
     * branch of initData.
     */
    private String recordId;
    private String deviceId;
    private String deviceTypeId;
    @Inject
    ReleasePresenter presenter;

    /**
     * Deep copy taken after showEntities and compared with entityList, which is the same list the
     * adapter edits.
     */
    private List<FormEntity> snapshotList;
    private List<FormEntity> entityList;

    @BindView(R.id.hint)View hint;
    private boolean editMode;

    public static void start(Context context, int intoType, String deviceId, String deviceTypeId) {
        Intent intent = new Intent(context, FormActivity.class);
        intent.putExtra("intoType", intoType);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceTypeId", deviceTypeId);
        context.startActivity(intent);
    }

    /**
     * No deviceTypeId is passed, so it stays null in edit mode, where initData does not use it.
     */
    public static void startForEdit(Context context, int intoType, String id, String deviceId) {
        Intent intent = new Intent(context, FormActivity.class);
        intent.putExtra("intoType", intoType);
        intent.putExtra("id", id);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        intoType = getIntent().getIntExtra("intoType", -1);
        recordId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Injection must come before initData, which calls presenter.
        DaggerFormComponent
                .builder()
                .appModule(new DependencyModule(this, this))
                .formModule(new FormModule(this))
                .build()
                .injectForm(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new FormAdapter(this);

        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);

        setTitleByType(intoType);
        dialogBuilder = new AlertDialog.Builder(this);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void setTitleByType(int intoType) {
        // hint is hidden first so that only type 8 shows it; an unlisted type, such as the default
        // -1, leaves the title text unset.
        hint.setVisibility(View.GONE);
        switch (intoType) {
            case 0:
                title.setTitleText("发布出售");

                if (!TextUtils.isEmpty(recordId)) {
                    title.setTitleText("编辑出售");
                }
                break;
            case 1:
                title.setTitleText("发布求购");
                if (!TextUtils.isEmpty(recordId)) {
                    title.setTitleText("编辑求购");
                } else {
                    // Only new posts of types 1, 2, 3 and 5 register this activity as page-load
                    // listener and coded item; edit mode and types 0, 4 and 8 do not.
                    adapter.setRetryCallback((PageLoadListener) this).setCacheConfig((CodedItem) this);
                }
                break;
            case 2:
                title.setTitleText("发布招聘");
                if (!TextUtils.isEmpty(recordId)) {
                    title.setTitleText("编辑招聘");
                } else {
                    adapter.setRetryCallback((PageLoadListener) this).setCacheConfig((CodedItem) this);
                }
                break;
            case 3:
                title.setTitleText("发布求职");
                if (!TextUtils.isEmpty(recordId)) {
                    title.setTitleText("编辑求职");
                } else {
                    adapter.setRetryCallback((PageLoadListener) this).setCacheConfig((CodedItem) this);
                }
                break;
            case 4:
                title.setTitleText("发布出租");
                if (!TextUtils.isEmpty(recordId)) {
                    title.setTitleText("编辑出租");
                }
                break;
            case 5:
                title.setTitleText("发布求租");
                if (!TextUtils.isEmpty(recordId)) {
                    title.setTitleText("编辑求租");
                } else {
                    adapter.setRetryCallback((PageLoadListener) this).setCacheConfig((CodedItem) this);
                }

                break;
            case 8:
                title.setTitleText("发布货物");
                hint.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    protected void initData() {
        super.initData();
        // A missing or empty id loads a blank form from intoType, deviceId and deviceTypeId;
        // otherwise loadFormById is called with the record id.
        if (TextUtils.isEmpty(recordId)) {
            editMode = false;
            presenter.loadForm(intoType, deviceId, deviceTypeId);
        } else {
            editMode = true;
            presenter.loadFormById(intoType, recordId, deviceId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form;
    }

    @OnClick({R.id.tv_submit, R.id.btn_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_left:
                onBackPressed();
                break;
            case R.id.tv_submit:
                presenter.submitForm(intoType);
                break;
        }
    }

    @Override
    public int getCode() {
        return 1;
    }

    @Override
    public void setPresenter(ReleasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEntities(final List<FormEntity> entities) {
        adapter.clearData();
        adapter.setData(entities);
        // The snapshot is taken in a posted Runnable, so it runs after the current message; on
        // first load both lists stay null until then, and back navigation exits without asking.
        rv.post(new Runnable() {
            @Override
            public void run() {
                entityList = entities;
                snapshotList = SerializationUtils.deepCopy(entities);
            }
        });
    }

    /**
     * Compares content and contentId pairwise by index over the size of source, so destnation must
     * be at least as long. A null list on either side counts as unchanged. Example: if item 2's
     * content was empty in the snapshot and now holds text, the result is false.
     */
    private boolean isContentUnchanged(List<FormEntity> source, List<FormEntity> destnation) {
        if (source != null && destnation != null) {
            int length = source.size();
            for (int i = 0; i < length; i++) {
                if (!(TextUtils.equals(source.get(i).getContent(), destnation.get(i).getContent()) &&
                        TextUtils.equals(source.get(i).getContentId(), destnation.get(i).getContentId()))) {
                    DebugLog.logVerbose("onBackPressed" + source.get(i).getContent() + "-" + destnation.get(i).getContent() + ";" + source.get(i).getContentId() + "-" + destnation.get(i).getContentId());

                    return false;
                }
            }
        } else {
            return true;
        }
        return true;
    }

    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;

    @Override
    public void onBackPressed() {
        DebugLog.logVerbose("onBackPressed" + !isContentUnchanged(snapshotList, entityList));
        // A null adapter means initListener has not run, so dialogBuilder is still null too, and
        // the activity simply finishes.
        if (adapter == null || isContentUnchanged(snapshotList, entityList)) {
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) view.findViewById(R.id.text_title);
        TextView hintText = (TextView) view.findViewById(R.id.text_hint);
        title.setText("提示");
        hintText.setText("您未发布完成，确定退出发布?");
        dialogBuilder.setView(view);
        // The dialog is not cancelable, so it closes only through its two buttons; confirm also
        // finishes the activity.
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onLoading() {
        // Repeats initData, so the same new-or-edit choice is made again.
        initData();
    }

    @Override
    public String getLabel() {
        // Example: intoType 1 gives FormActivity1.
        return getClass().getSimpleName() + intoType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果不是正常返回
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PickContactLayout.REQUEST_PICK_CONTACT && adapter.getPickContactLayout() != null) {
            adapter.getPickContactLayout().onActivityResult(requestCode, resultCode, data);
        }
    }

}
