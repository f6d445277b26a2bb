/*
 * Model that supplies the presenter's text. getData returns one of two fixed strings, chosen by
 * whether its context is non-null.
 */
package com.garlatro.mmmanager.mvpdemo.test.model;

import android.content.Context;

import javax.inject.Inject;

public class MvpModel {
    private Context context;

    @Inject
    public MvpModel(Context context) {
        this.context = context;
    }
    public String getData(){
        if(context!=null)
            return "我是MVP";
        return "我是MPV";
    }
}
