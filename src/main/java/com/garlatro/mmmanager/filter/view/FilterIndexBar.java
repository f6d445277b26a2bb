/*
 * Builds the side letter index for a brand list read three entries at a time, where the first
 * entry of a group with id 0 carries the keyword. collectIndexes gathers those keywords in order
 * and without duplicates. getIndexPosition maps a keyword back to its group number, shifted by the
 * header view count.
 */
package com.garlatro.mmmanager.filter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garlatro.library.widget.IndexBar;
import com.garlatro.mmmanager.dao.bean.BrandEntity;

import java.util.List;

public class FilterIndexBar extends IndexBar<BrandEntity> {
    public FilterIndexBar(Context context) {
        this(context, null);
    }

    public FilterIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndexPosition(String keyword) {
        // An empty list, an empty keyword or no match all give -1.
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        if (!TextUtils.isEmpty(keyword)) {
            // With 7 entries, size / 3 is 2, so only entries 0 and 3 are checked.
            for (int index = 0, size = dataList.size(); index < size / 3; index++) {
                BrandEntity entity = dataList.get(index * 3);
                if (keyword.equals(entity.getKeyword()) && entity.getId() == 0) {
                    // Returns the group number, not the data position. For example, a keyword on
                    // entry 3 is group 1, plus the header count.
                    return index + getHeaderViewCount();
                }
            }
        }
        return -1;
    }

    @Override
    public void collectIndexes(List<BrandEntity> data, List<String> indexs) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // 最后不足3个的不需要添加索引
        for (int index = 0, size = data.size(); index < size / 3; index++) {
            BrandEntity entity = data.get(index * 3);
            if (entity != null && entity.getId() == 0) {
                String keyword = entity.getKeyword();
                if (!TextUtils.isEmpty(keyword) && !indexs.contains(keyword)) {
                    indexs.add(keyword);
                }
            }
        }
    }
}
