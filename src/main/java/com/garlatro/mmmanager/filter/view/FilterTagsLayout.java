/*
 * A frame of six filter header labels that are looked up by id once inflation is done.
 * refreshTagColors first resets every label to gray text with a gray icon, then turns green the
 * label for each kind of entity in the given list. Brand, experience and sort labels are
 * null-checked wherever they are used, so layouts without them still work. Type, address and other
 * are used directly.
 */
package com.garlatro.mmmanager.filter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.entity.SortEntity;

import java.util.List;

public class FilterTagsLayout extends FrameLayout {
    TextView sortView;
    TextView typeView;
    TextView addressView;
    TextView otherView;
    TextView brandView;
    TextView experienceView;

    public FilterTagsLayout(Context context) {
        this(context, null, 0);
    }

    public FilterTagsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * findViewById gives null for any id missing from the inflated children, which the later null
     * checks allow for.
     */
    private void findViews() {
        sortView = (TextView) findViewById(R.id.tv_filter_sort);
        typeView = (TextView) findViewById(R.id.tv_filter_type);
        addressView = (TextView) findViewById(R.id.tv_filter_address);
        otherView = (TextView) findViewById(R.id.tv_filter_other);
        experienceView = (TextView) findViewById(R.id.tv_filter_experience);
        brandView = (TextView) findViewById(R.id.tv_filter_brand);
    }

    /**
     * Children exist only once inflation finishes, so the label fields are filled here and are
     * null before that.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    /**
     * Resetting first means a kind no longer in the list goes back to gray. For example,
     * [DeviceEntity, SortEntity] leaves type and sort green and the rest gray, and an empty list
     * leaves everything gray.
     */
    public void refreshTagColors(List<BaseFilterEntity> newEntities) {
        if (getContext() == null) {
            return;
        }
        typeView.setTextColor(getResources().getColor(R.color.color_333333));
        addressView.setTextColor(getResources().getColor(R.color.color_333333));
        otherView.setTextColor(getResources().getColor(R.color.color_333333));
        if (brandView != null) {
            brandView.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (experienceView != null) {
            experienceView.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (sortView != null) {
            sortView.setTextColor(getResources().getColor(R.color.color_333333));
        }
        setTagIcon(typeView, R.mipmap.filter_gray);
        setTagIcon(addressView, R.mipmap.filter_gray);
        setTagIcon(otherView, R.mipmap.filter_gray);
        setTagIcon(brandView, R.mipmap.filter_gray);
        setTagIcon(experienceView, R.mipmap.filter_gray);
        setTagIcon(sortView, R.mipmap.filter_gray);

        for (BaseFilterEntity entity : newEntities) {
            if (entity instanceof DeviceEntity) {
                typeView.setTextColor(getResources().getColor(R.color.green));
                setTagIcon(typeView, R.mipmap.filter_green);
            }
            if (entity instanceof AddressEntity) {
                addressView.setTextColor(getResources().getColor(R.color.green));
                setTagIcon(addressView, R.mipmap.filter_green);
            }
            // FilterEntity lights the other label, while ExperienceEntity has its own experience
            // label.
            if (entity instanceof FilterEntity || entity instanceof ExperienceEntity) {
                if (entity instanceof FilterEntity) {
                    otherView.setTextColor(getResources().getColor(R.color.green));
                    setTagIcon(otherView, R.mipmap.filter_green);
                } else {
                    if (experienceView != null) {
                        experienceView.setTextColor(getResources().getColor(R.color.green));
                    }
                    setTagIcon(experienceView, R.mipmap.filter_green);
                }
            }
            if (entity instanceof BrandEntity) {
                // Brand and sort are recolored with the same null check used in the reset above, so
                // a selected brand or sort entity is ignored when that view is absent.
                if (brandView != null) {
                    brandView.setTextColor(getResources().getColor(R.color.green));
                }
                setTagIcon(brandView, R.mipmap.filter_green);
            }
            if (entity instanceof SortEntity) {
                if (sortView != null) {
                    sortView.setTextColor(getResources().getColor(R.color.green));
                }
                setTagIcon(sortView, R.mipmap.filter_green);
            }
        }
    }

    /**
     * Does nothing for a null label. Otherwise it sizes the icon to 14dp square, since
     * setCompoundDrawables needs bounds set. It then puts the icon on the right, clearing the
     * other three compound positions.
     */
    private void setTagIcon(TextView tagView, int iconId) {
        if (tagView == null) {
            return;
        }
        Drawable drawable = getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, DensityUtils.dp2px(getContext(), 14.0F), DensityUtils.dp2px(getContext(), 14.0F));
        tagView.setCompoundDrawables(null, null, drawable, null);
    }
}
