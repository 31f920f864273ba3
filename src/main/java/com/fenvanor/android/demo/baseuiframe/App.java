/*
 * At process start, readies ToastUtil and registers the activity stack before any activity is
 * created, so every activity is tracked.
 */
package com.fenvanor.android.demo.baseuiframe;

import android.app.Application;

import com.fenvanor.android.base.baseuiframe.activity.BaseActivityStack;
import com.fenvanor.android.base.baseuiframe.utils.ToastUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        registerActivityLifecycleCallbacks(BaseActivityStack.getInstance());
    }
}
