package com.garlatro.library.mvp.presenter;

/**
 * Presenter side of a presenter/view pair: subscribe starts its work for the view, unSubscribe
 * stops it and lets go of the view.
 */
public abstract class BasePresenter {

    protected abstract void subscribe();

    protected abstract void unSubscribe();
}
