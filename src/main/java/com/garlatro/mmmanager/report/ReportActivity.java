/*
 * Lets a user report a piece of content, identified by the "cid" extra, by ticking one or more
 * causes, optionally adding a remark and images, and submitting the report. initListener builds
 * one clickable row per string in report_array, starts the image grid fragment and registers on
 * EventBus. Photo-pick events and MediaSelectListener callbacks then update the grid and the
 * chosenMedia list. Pressing btn_ok reads the checked rows and chosenMedia, builds a ReportRequest
 * and sends it through ReportManager, showing a dialog that closes the screen on success.
 * onDestroy undoes the EventBus registration and clears shared picker state.
 */
package com.garlatro.mmmanager.report;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.ResourceUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.ImagesFragment;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.report.entity.ReportEntity;
import com.garlatro.mmmanager.report.entity.ReportRequest;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PhotoPickerManager;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import gallery.callback.MediaSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportActivity extends BaseActivity implements MediaSelectListener {

    @BindView(R.id.cause_layout)
    LinearLayout causeLayout;

    @BindView(R.id.other)
    LinearLayout other;

    @BindView(R.id.cause_edit)
    EditText causeEdit;

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;

    /**
     * Id of the reported content, read from the "cid" extra in initView and sent as the request's
     * cid.
     */
    private String contentId;

    /**
     * One entry per cause string, in array order. Row click handlers index into it by position, so
     * its order must match the rows in causeLayout.
     */
    private List<ReportEntity> reportEntities;

    private List<LocalMedia> pickedMedia = new ArrayList<>();

    /**
     * Media currently shown in the image grid. Photo-pick events replace it wholesale, and submit
     * reads it for image ids.
     */
    private List<LocalMedia> chosenMedia = new ArrayList<>();



    /**
     * Entry point for other screens; the cid passed here is what initView reads back.
     */
    public static void start(Context context, String cid) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        super.initView();
        contentId = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The supplementary section starts hidden and is shown only while the last cause row is
        // checked.
        other.setVisibility(View.GONE);

        causeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length as a counter, so 37 characters gives "(37/200)"; this
                // only displays the count.
                hintTxt.setText("("+ causeEdit.getText().toString().length() + "/200)");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Types are 1-based positions in report_array: the first string gets type 1 and the
        // seventh gets type 7, and these numbers are what the server receives in keys.
        List<String> causeList = ResourceUtils.getStringArrayList(context, R.array.report_array);
        reportEntities = new ArrayList<>();
        for (int i = 0; i < causeList.size(); i++) {
            ReportEntity reportEntity = new ReportEntity();
            reportEntity.setType(i + 1);
            reportEntity.setTitle(causeList.get(i));
            reportEntities.add(reportEntity);
        }

        for (int i = 0; i < reportEntities.size(); i++) {
            final ReportEntity entity = reportEntities.get(i);
            // Each row is inflated without a parent and then added to causeLayout, so rows appear
            // in the same order as reportEntities.
            View view = View.inflate(context, R.layout.report_item, null);
            final ImageView ivCheck = (ImageView) view.findViewById(R.id.check);
            final TextView tvTitle = (TextView) view.findViewById(R.id.title);

            if (entity.isChecked()) {
                ivCheck.setImageResource(R.mipmap.report_checked);
            } else {
                ivCheck.setImageResource(R.mipmap.report_normal);
            }

            tvTitle.setText(entity.getTitle());

            causeLayout.addView(view);

            // Final copy of the loop index, so the click handler can find its entity after the
            // loop has moved on.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReportEntity entity = reportEntities.get(index);
                    // Toggles the selection and then redraws the icon from the new state, keeping
                    // the view and the entity in step.
                    entity.setChecked(!entity.isChecked());

                    ImageView ivCheck = (ImageView) v.findViewById(R.id.check);
                    TextView tvTitle = (TextView) v.findViewById(R.id.title);

                    if (entity.isChecked()) {
                        ivCheck.setImageResource(R.mipmap.report_checked);
                    } else {
                        ivCheck.setImageResource(R.mipmap.report_normal);
                    }
                    tvTitle.setText(entity.getTitle());

                    // Only the last row controls the visibility of the supplementary section.
                    if (index == reportEntities.size() - 1) {
                        if (entity.isChecked()) {
                            other.setVisibility(View.VISIBLE);
                        } else {
                            other.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        // Starts the grid with no media. The "images_fragment" tag is how onChoosePhotoEvent finds
        // it later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_image, ImagesFragment.newInstance(null, "3"), "images_fragment").commit();

        // Paired with the unregister in onDestroy; without it onChoosePhotoEvent never receives
        // events.
        EventBus.getDefault().register(this);

    }

    @OnClick(R.id.btn_ok)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {

            List<ReportEntity> checkedList = new ArrayList<>();
            for (ReportEntity entity : reportEntities) {
                if (entity.isChecked()) {
                    checkedList.add(entity);
                }
            }

            // Nothing is sent and no message is shown when no cause is checked.
            if (checkedList.size() == 0) {
                return;
            }

            // keys becomes a comma-joined list of types in row order, so checking rows 2 and 7
            // gives "2,7". root marks the first item so that no leading comma is added.
            String keys = "";
            boolean root = true;

            //选择其他时，需填写补充说明和上传凭证
            boolean isOtherChecked = false;

            for (ReportEntity entity : checkedList) {
                if (root) {
                    keys += entity.getType();
                    root = false;
                } else {
                    keys += "," + entity.getType();
                }

                if (entity.getType() == 7) {   //选择的原因里面有其他
                    isOtherChecked = true;
                }

            }

            // Media without an id are skipped, so only items carrying an id are sent as images.
            List<String> imageIds = new ArrayList<>();
            for (LocalMedia media : chosenMedia) {
                if (media.getId() != null)
                    imageIds.add(media.getId());
            }

            ReportRequest request = new ReportRequest();
            request.setCid(contentId);
            request.setKeys(keys);
            // When type 7 is among the causes, both a non-empty remark and at least one image id
            // are required, and otherwise a toast is shown and nothing is sent. Remark, images and
            // the delete list are attached only in that case.
            if (isOtherChecked) {
                if (TextUtils.isEmpty(causeEdit.getText().toString()) || imageIds.size() == 0) {
                    ToastUtil.showToast("请填写补充说明和上传凭证！！");
                    return;
                } else {
                    request.setRemark(causeEdit.getText().toString());
                    request.setImage(imageIds);
                    request.setDelete_list(SelectedImageManager.getInstance().getDeleteList());
                }
            }

            // The activity itself is passed as the lifecycle provider for the request. On success
            // a dialog is shown whose button dismisses it and finishes the activity. On failure
            // the server message is toasted and the screen stays open.
            ReportManager.getInstance().submit(context, request, new ResponseCallback() {
                @Override
                public void onSuccess(BaseResponse response, String msg) {
                    super.onSuccess(response, msg);
                    final AlertDialog dialog = new AlertDialog.Builder(context).create();
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.report_dialog, null);
                    dialogView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.setView(dialogView);
                    dialog.show();
                }

                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    ToastUtil.showToast(message);
                }
            }, this);

        }
    }


    /**
     * Delivered on the main thread, so the view changes made here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoosePhotoEvent(EventBusModel eventBusModel) {
        if (eventBusModel == null) {
            return;
        }
        // Events addressed to other screens are ignored; only models whose target is this class
        // are handled.
        if (!getClass().equals(eventBusModel.getTarget())) {
            return;
        }
        int action = eventBusModel.getAction();
        // Only action 237 is handled; other actions are dropped.
        if (action == 237) {
            List<LocalMedia> list = (List<LocalMedia>) eventBusModel.getData();
            Log.e("data", "data");
            ImagesFragment imagesFragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("images_fragment");

            // If the grid fragment cannot be found by its tag, the event is dropped and
            // chosenMedia keeps its old value.
            if (imagesFragment == null) {
                return;
            }
            if (list != null) {
                mFragmentImage.setVisibility(View.VISIBLE);
                chosenMedia = list;
            }
            // The grid receives the new list, and chosenMedia ends up pointing at that same list,
            // which submit later reads.
            imagesFragment.notifyData(list);

            Log.e("out", chosenMedia.size() + "");

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Shared singletons used by the picker are reset, so selections do not carry over to the
        // next screen that uses them.
        SelectedImageManager.getInstance().clear();
        PhotoPickerManager.getInstance().release();
        if (pickedMedia != null) {
            pickedMedia.clear();
            pickedMedia = null;
        }
    }


    @Override
    public void onMediaListChanged(List<LocalMedia> mMediaList) {
        Log.e("onChangImageNumData", "onChangImageNumData");
        mFragmentImage.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_image, ImagesFragment.newInstance(mMediaList, "3"), "images_fragment").commit();
    }

    @Override
    public void onMediaSelected(int type, List<LocalMedia> mMediaList) {
        // Only type 0 makes the grid visible; other types do nothing.
        if (type == 0) {
            mFragmentImage.setVisibility(View.VISIBLE);
            Log.e("onAddAllData", "onAddAllData");
        }
    }
}
