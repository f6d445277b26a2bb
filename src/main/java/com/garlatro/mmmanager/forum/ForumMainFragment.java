/*
 * Provides the forum main fragment's layout and, once its views exist, hides the title bar inside
 * the bound CommonTitleView; commonTitleView must already be bound when initView runs.
 */
package com.garlatro.mmmanager.forum;

import android.view.View;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class ForumMainFragment  extends BaseFragment {


    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_main;
    }

    @Override
    protected void initView(View rootView) {
        commonTitleView.rootLayout.setVisibility(View.GONE);
    }
}
