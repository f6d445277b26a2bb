/*
 * Shows a bottom sheet listing the user's personal devices and passes the tapped one to a
 * DeviceSelectListener. showDialog stores the listener and request tag, then shows the fragment.
 * onCreate fixes the style, onCreateView inflates and binds the layout, onViewCreated sets up the
 * list and starts the first load, and onResume sizes the window. loadDevices fills the adapter and
 * the devices field from the same response, so a tap reads its device from the list the adapter
 * shows. Pull-to-refresh reloads from the first page, and the empty view appears whenever a
 * response holds no devices.
 */
package com.garlatro.mmmanager.accounttools;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.adapter.BottomSelectDeviceDialogAdapter;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceListEntity;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.List;

/**
 * @desc 选择设备 Dialog
 */
public class BottomSelectDeviceDialog extends DialogFragment {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Created in initRecyclerView and holds the rows on screen, while devices keeps the same list
     * for click lookups.
     */
    private BottomSelectDeviceDialogAdapter adapter;

    /**
     * Starts at 1 and is written only by resetPage, which sets it back to 1; onLoadMore and the
     * success handler read it.
     */
    private int page = 1;

    /**
     * List from the last non-empty response; a refresh that returns nothing sets it to null, and
     * item clicks then do nothing.
     */
    private List<PersonalDeviceEntity> devices;

    /**
     * Activity captured in onCreate; used for the adapter, the layout manager, the dp conversion
     * and the request.
     */
    private Context context;

    private static final String DIALOG_TAG = "bottom_select_device_dialog";


    /**
     * Passed with each request in loadDevices; only showDialog sets it.
     */
    private LifecycleProvider requestTag;

    /**
     * 设备被选中回调接口
     */
    public interface DeviceSelectListener {
        void onDeviceSelected(PersonalDeviceEntity deviceEntity);
    }

    /**
     * Set by showDialog; if it is null, a tap only dismisses the dialog.
     */
    private DeviceSelectListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window exists by onResume, so these params are applied each time the
        // fragment resumes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 326 dp, converted to pixels by DensityUtil for the current screen.
        params.height = DensityUtil.dip2px(context, 326f);
        // Full width plus bottom gravity makes the dialog sit as a sheet along the screen's bottom
        // edge, and dimAmount 0.5 half-dims what is behind it.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before the view
        // is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setWindowAnimations(R.style.pop_exit_style);
        View rootView = inflater.inflate(R.layout.bottom_select_device_dialog, container, false);
        // Fills mXRecyclerView and llEmpty and wires the cancel button; initRecyclerView depends
        // on these being bound first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // The first load runs as a refresh, so it ends the refresh state rather than the load-more
        // state.
        loadDevices(1, true);
    }

    private void initRecyclerView() {
        adapter = new BottomSelectDeviceDialogAdapter(context);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setAdapter(adapter);

        mXRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps while no device list is held, for example after an empty refresh.
                if (devices == null) return;
                // The dialog is dismissed first, and then the chosen device is reported.
                dismiss();
                if (listener != null) {
                    // The position indexes devices directly, in the same order that
                    // adapter.setData received.
                    listener.onDeviceSelected(devices.get(position));
                }
            }
        });

        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the page to 1 makes the success handler clear the old rows before
                // setting the new ones.
                resetPage();
                loadDevices(page, true);
            }

            @Override
            public void onLoadMore() {
                // While page is 1 or less, the load-more gesture is ended at once and no request
                // is sent.
                if (page <= 1) {
                    mXRecyclerView.loadMoreComplete();
                } else {
                    loadDevices(page, false);
                }
            }
        });
    }

    private void resetPage() {
        page = 1;
    }

    /**
     * 加载设备列表
     */
    private void loadDevices(int page, final boolean isRefresh/*是否是刷新*/) {
        // The page parameter shadows the field, so the callback reads
        // BottomSelectDeviceDialog.this.page to decide whether to clear; isRefresh chooses which
        // XRecyclerView state to end.
        ApiRequests.getInstance().getPersonalDevices(context, new ResponseCallback<BaseResponse<PersonalDeviceListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PersonalDeviceListEntity> response, String msg) {
                //有数据
                if (response.getData().getThisList() != null && response.getData().getThisList().size() > 0) {
                    // A non-empty list hides the empty view and replaces devices with the new
                    // list.
                    llEmpty.setVisibility(View.GONE);
                    devices = response.getData().getThisList();
                    if (isRefresh) {
                        mXRecyclerView.refreshComplete();
                    } else {
                        mXRecyclerView.loadMoreComplete();
                    }
                    // Rows are cleared only when the page field is 1, so a refresh replaces the
                    // list instead of appending to it.
                    if (adapter != null && BottomSelectDeviceDialog.this.page == 1) {
                        adapter.clearData();
                    }
                    adapter.setData(response.getData().getThisList());
                } else {
                    // For an empty or null list the empty view shows either way, but only a
                    // refresh drops devices and the adapter rows; a load-more keeps what is on
                    // screen.
                    llEmpty.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        mXRecyclerView.refreshComplete();
                        devices = null;
                        if (adapter != null) {
                            adapter.clearData();
                        }
                    } else {
                        mXRecyclerView.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the refresh or load-more state is ended and a toast is shown.
                if (isRefresh) {
                    mXRecyclerView.refreshComplete();
                } else {
                    mXRecyclerView.loadMoreComplete();
                }
                // Shows the failure message from the request as a toast.
                ToastUtil.showToast(msg);
            }
        }, requestTag);
    }

    /**
     * The listener and tag are stored before show, because the show transaction runs later and the
     * first load in onViewCreated reads requestTag.
     */
    public void showDialog(FragmentManager fragmentManager, DeviceSelectListener listener, LifecycleProvider requestTag) {
        this.listener = listener;
        this.requestTag = requestTag;
        show(fragmentManager, getDialogTag());
    }

    /**
     * Every instance returns the same tag, and show uses it.
     */
    public String getDialogTag() {
        return DIALOG_TAG;
    }
}
