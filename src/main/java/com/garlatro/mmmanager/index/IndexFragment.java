/*
 * Shows one guide page. newInstance stores an IndexEntity in the fragment arguments under "data",
 * prepare reads it back into entity, and initView copies its icon, title and content into the
 * bound views. initView therefore relies on prepare having filled entity first.
 */
package com.garlatro.mmmanager.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;

public class IndexFragment extends BaseFragment {
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.content)
    TextView content;

    IndexEntity entity;

    public static IndexFragment newInstance(IndexEntity entity) {
        IndexFragment fragment = new IndexFragment();
        Bundle bundle = new Bundle();
        // Keeping the entity in the arguments rather than only in a field lets it come back when
        // the system recreates the fragment, since arguments are restored with it.
        bundle.putSerializable("data", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void prepare() {
        super.prepare();
        // Requires the arguments set by newInstance, which is the only place here that sets them.
        entity = (IndexEntity) getArguments().getSerializable("data");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        icon.setImageResource(entity.getIcon());
        title.setText(entity.getTitle());
        content.setText(entity.getContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment;
    }
}
