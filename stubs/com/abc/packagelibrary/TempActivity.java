package com.abc.packagelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the launcher library com.abc.packagelibrary (no registry serves it). The real activity asks its
 * server, with the app id, package name and "who", what the app opens; this plain stand-in always opens
 * {@link #getTargetNativeClazz()} and finishes.
 */
public abstract class TempActivity extends Activity {

    public abstract Class<?> getTargetNativeClazz();

    public abstract int getAppId();

    protected abstract String getRealPackageName();

    public abstract String getWho();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, getTargetNativeClazz()));
        finish();
    }
}
