/*
 * Application subclass that stores itself in a static field in onCreate, so code without a Context
 * can use getInstance to reach getImageDir, the app's external Pictures path.
 */
package com.ca.cabeauty;

import android.app.Application;
import android.os.Environment;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getImageDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
