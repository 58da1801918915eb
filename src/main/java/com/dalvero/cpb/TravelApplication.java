/*
 * Keeps a static reference to the Application and initializes ARouter in onCreate, before any
 * activity starts.
 */
package com.dalvero.cpb;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class TravelApplication extends Application {

    private static TravelApplication sTravelApplication;

    /**
     * Returns null until onCreate has run.
     */
    public static TravelApplication getTravelApplication() {
        return sTravelApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sTravelApplication = this;
        ARouter.init(this);
    }
}
