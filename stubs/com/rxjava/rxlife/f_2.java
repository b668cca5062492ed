// Stand-in for RxLife.
package com.rxjava.rxlife;

import android.app.Activity;
import android.os.*;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class f_2<T> {

    private final Observable<T> upstream;
    private final Activity activity;

    f_2(Observable<T> upstream, Activity activity) {
        this.upstream = upstream;
        this.activity = activity;
    }

    public void a(Consumer<T> onNext, Consumer<Throwable> onError) {
        // Drops rather than disposes: items and errors that arrive after destroy are discarded,
        // whereas RxLife disposes on destroy.
        upstream.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .filter(value -> !activity.isDestroyed())
                .onErrorComplete(error -> activity.isDestroyed())
                .subscribe(onNext, onError);
    }
}
