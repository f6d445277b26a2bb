/*
 * Untitled dialog that shows a notice chosen by the int type given to newInstance, with one button
 * that dismisses it. onCreateView picks the text, and onStart resizes, centres and clears the
 * background of the dialog window.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class LeaseDialogFragment extends DialogFragment {
    private int type;

    /**
     * type travels in the arguments Bundle rather than a field, so it is read back in onCreateView
     * even after the fragment is recreated.
     */
    public static LeaseDialogFragment newInstance(int type) {
        LeaseDialogFragment res = new LeaseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        res.setArguments(bundle);
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lease_tip_fragement, container, false);

        TextView tv_msg = (TextView) view.findViewById(R.id.textView6);
        View tv_agree = view.findViewById(R.id.tv_agree);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A missing type key falls back to 0.
        type = getArguments().getInt("type", 0);

        // Types 1 and 2 each set their own fixed message. Any other value leaves the text from the
        // layout.
        if (type == 1) {
            tv_msg.setText("风险提示：请于设备入场前与出租/承租方签订合法、有效的书面租赁/施工合同。");
        } else if (type == 2) {
            tv_msg.setText("请用户自行核实应聘人/招聘方详细信息，并签订劳动合同或协议。");
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 14/18 of the screen width, so 1080 px gives 840 px; the height keeps the
        // window's current value.
        getDialog().getWindow().setLayout((dm.widthPixels * 14) / 18, getDialog().getWindow().getAttributes().height);
        // A fully transparent window background, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(lp);
    }
}
