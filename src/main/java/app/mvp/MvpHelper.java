/*
 * Holds a Context and returns one of two fixed greetings, depending on whether that Context is
 * null.
 */
package app.mvp;

import android.content.Context;

import javax.inject.Inject;

public class MvpHelper {

    private Context context;

    @Inject
    public MvpHelper(Context context) {
        this.context = context;
   }

    public String getGreeting() {
        return context!=null?"我是MVP":"我是MPV";

    }
}
