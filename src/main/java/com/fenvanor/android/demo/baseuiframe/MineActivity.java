/*
 * Supplies TempActivity's four overrides: MainActivity as native target class, BuildConfig's app
 * id, a fixed package-name string, and "0" from getWho.
 */
package com.fenvanor.android.demo.baseuiframe;

import com.abc.packagelibrary.TempActivity;

public class MineActivity extends TempActivity {
    @Override
    public Class<?> getTargetNativeClazz() {
        return MainActivity.class;
    }

    @Override
    public int getAppId() {
        return BuildConfig.app_id;
    }

    @Override
    protected String getRealPackageName() {
        return "com.dayecheng.dayecheng";
    }

    @Override
    public String getWho() {
        return "0";
    }
}
