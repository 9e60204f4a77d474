/*
 * Base for the home-page fragments: each view creation inflates a fresh layout, keeps it in view,
 * and runs the subclass setup against it.
 */
package com.pro.module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId(), then calls initView(), in which findViewById looks in that layout.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(getLayoutId(), container, false);
        initView();
        return view;
    }

    /**
     * Works only after onCreateView has stored view; called earlier, view is null and the lookup
     * throws a NullPointerException.
     */
    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
