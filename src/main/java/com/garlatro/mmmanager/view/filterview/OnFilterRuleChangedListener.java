/*
 * The rule arrives as an untyped Object, so receivers cast it themselves.
 */
package com.garlatro.mmmanager.view.filterview;

/**
 * 描述：过滤规则变化监听
 */
public interface OnFilterRuleChangedListener {

    void onFilterRuleChanged(Object filterRule);

}
