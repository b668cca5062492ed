// Stand-in for RxLife.
package com.rxjava.rxlife;

import android.app.Activity;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class h_2 {

    public static <T> ObservableConverter<T, f_2<T>> c(Activity activity) {
        return upstream -> new f_2<>(upstream, activity);
    }
}
