/*
 * Wraps each adapter view in a checkable TagView and keeps selectedPositions in step with the
 * wrappers' checked state. setAdapter and onDataChanged both clear the set and rebuild every tag
 * through showTags, which checks again the positions the adapter reports as checked or
 * preselected. A tap runs toggle first and then the tag click listener. The select listener gets a
 * copy of the set after each change that toggle makes.
 */
package com.garlatro.mmmanager.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garlatro.mmmanager.homepage.search.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Flow layout of tags made by a TagAdapter. Each tag sits in a checkable TagView; a tap toggles
 * it (up to the maximum selection count), then the select and click listeners are told.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /**
     * Must be set through setAdapter before any selection change, since showTags and the
     * data-changed callback read it.
     */
    private TagAdapter tagAdapter;
    /**
     * -1 (the default) allows any number of selected tags; 1 makes a tap move the selection.
     */
    private int maxSelectCount = -1;
    /**
     * Positions double as child indexes, because showTags adds exactly one child per adapter item
     * in order; getChildAt(pos) elsewhere depends on this.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Registers this layout with the adapter, so later data changes arrive through
        // onDataChanged and rebuild the tags.
        tagAdapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        showTags();
    }

    public void setMaxSelectCount(int count) {
        // Lowering the limit below the current number of selected tags unchecks and clears all of
        // them rather than trimming the set, and the select listener is not told. A negative limit
        // never clears anything.
        if (count >= 0 && selectedPositions.size() > count) {
            for (Integer pos : selectedPositions) {
                ((TagView) getChildAt(pos)).setChecked(false);
            }
            selectedPositions.clear();
        }
        maxSelectCount = count;
    }

    @Override
    public void onDataChanged() {
        selectedPositions.clear();
        showTags();
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        // The adapter's checked set is read once for each rebuild and only tested with contains.
        Set<Integer> preChecked = tagAdapter.getCheckedSet();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tagView = tagAdapter.getView(this, i, item);
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
            // The flow layout places its children by their margins, so the container takes the
            // tag's own (margin) layout params.
            if (tagParams instanceof MarginLayoutParams) {
                container.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) tagParams));
            } else if (tagParams != null) {
                container.setLayoutParams(new MarginLayoutParams(tagParams));
            } else {
                container.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The tag view copies the wrapper's checked and pressed state for its own drawables.
            // Being non-clickable, it leaves taps to the wrapper's listener.
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.setClickable(false);
            container.addView(tagView);
            addView(container);
            // Preselection is applied without looking at maxSelectCount, so more tags than the
            // limit can start out checked.
            if (preChecked.contains(i) || tagAdapter.isPreselected(i, item)) {
                container.setChecked(true);
                selectedPositions.add(i);
            }
            // Final copies let the anonymous listener keep this tag's position and wrapper.
            final int position = i;
            final TagView tag = container;
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(tag, position);
                    // The click listener is called after toggle even when toggle refused the tap.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(TagView tag, int position) {
        if (tag.isChecked()) {
            tag.setChecked(false);
            selectedPositions.remove(position);
        } else if (maxSelectCount == 1 && selectedPositions.size() == 1) {
            Integer previous = selectedPositions.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selectedPositions.remove(previous);
            tag.setChecked(true);
            selectedPositions.add(position);
        } else {
            // A tap past a limit above 1 changes nothing and tells no select listener: with a
            // limit of 3 and {0, 1, 2} selected, a tap on 5 is ignored.
            if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                return;
            }
            tag.setChecked(true);
            selectedPositions.add(position);
        }
        if (onSelectListener != null) {
            // The listener gets a new HashSet, so later changes to the internal set don't show up
            // in the one it was handed.
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }
}
