/*
 * Gives dialog fragments a titleless dialog sized to its content. onCreateView inflates the
 * subclass layout and binds it with ButterKnife, onViewCreated measures the root, and onResume
 * applies that size to the dialog window with no padding and a transparent background. The size is
 * measured once per view creation. Later content changes do not resize the window unless
 * measureContent runs again before onResume.
 */
package com.garlatro.mmmanager.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {
	private static final String TAG = "BaseFragment";
	protected Context context;
	protected View rootView;
	protected Unbinder unbinder;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 定义没有标题
		rootView = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		measureContent();
	}

	@Override
	public void onResume() {
		super.onResume();
		applyWindowSize();
	}

	@Override
	public void onDestroyView() {
		unbinder.unbind();
		super.onDestroyView();
	}

	protected abstract int getLayoutId();

	int contentWidth;
	int contentHeight;

	// 调整窗体尺寸
	private void applyWindowSize() {
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = contentWidth;
		lp.height = contentHeight;
		window.setAttributes(lp);
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setBackgroundDrawableResource(android.R.color.transparent);
	}

	protected void measureContent() {
		// measure(0, 0) passes UNSPECIFIED specs, so the width and height are what the content
		// asks for, with no parent limit.
		rootView.measure(0, 0);
		contentWidth = rootView.getMeasuredWidth();
		contentHeight = rootView.getMeasuredHeight();
	}

}
