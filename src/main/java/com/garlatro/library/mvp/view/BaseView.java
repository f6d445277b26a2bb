package com.garlatro.library.mvp.view;

/**
 * View side of a presenter/view pair; the presenter hands itself over through setPresenter.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
