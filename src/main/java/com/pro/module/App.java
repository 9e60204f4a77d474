/*
 * Application subclass: super.onCreate runs first, then x.Ext.init is handed this application as
 * the context that xUtils keeps.
 */
package com.pro.module;

import android.app.Application;

import org.xutils.x;

/**
 * Initialises xUtils, whose database DBUtils opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
