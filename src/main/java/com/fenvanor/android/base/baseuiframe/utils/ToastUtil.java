/*
 * Shows short toasts from anywhere through one stored context, which init must set before the
 * first toast.
 */
package com.fenvanor.android.base.baseuiframe.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context sContext;

    /** Called once at start with the application context. */
    public static void init(Context context) {
        // Keeping the application context holds no activity alive.
        sContext = context.getApplicationContext();
    }

    public static void showToast(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
