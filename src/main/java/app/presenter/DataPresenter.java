package app.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.Collection;

import rx.e_2;
import rx.k_2;

public abstract class DataPresenter<T> {
    protected Context context;
    protected LifecycleProvider client;

    public DataPresenter(Context context, LifecycleProvider client) {
        this.context = context;
        this.client = client;
    }

    @SuppressLint("NewApi")
    protected void load(final TypedCallback callback) {

        e_2.a(new e_2.a_2<Collection<? extends T>>() {
            @Override
            public void call(k_2<? super Collection<? extends T>> subscriber) {
                buildObservable(subscriber);
            }
        }).d(lj.c_2.e()).a(ld.a_2.a()).g(new lf.c_2<Collection<? extends T>>() {
            @Override
            public void call(Collection<? extends T> list) {

                // Deliver only while the hosting activity is still alive
                if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()
                        ) {
                    callback.onSuccess(list, "");
                }
            }
        });
    }

    protected void buildObservable(k_2<? super Collection<? extends T>> subscriber) {

    }

}
