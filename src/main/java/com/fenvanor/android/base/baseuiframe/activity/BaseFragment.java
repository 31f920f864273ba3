/*
 * Base for fragments that inflate a layout chosen by the subclass, then hand the new view to
 * initUI before returning it.
 */
package com.fenvanor.android.base.baseuiframe.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host context to be an Activity; any other context fails this cast.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(getLayoutResId(), container, false);
        initUI(view);
        return view;
    }

    protected abstract int getLayoutResId();

    protected abstract void initUI(View v);
}
