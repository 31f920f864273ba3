package com.fenvanor.android.demo.baseuiframe.fragment.itface;

import android.view.KeyEvent;

/** A page that may use a key before its activity does; true when it used it. */
public interface FragmentKeyDown {
    /**
     * False lets the activity handle the key, so Back can still finish it.
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
