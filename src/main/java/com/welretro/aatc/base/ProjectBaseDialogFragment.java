/*
 * Base dialog fragment that keeps its host ProjectBaseActivity, inflates the layout a subclass
 * supplies, and then calls onInitView once the view exists. A layout id of 0 falls back to
 * DialogFragment's own view.
 */
package com.welretro.aatc.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

public abstract class ProjectBaseDialogFragment extends DialogFragment implements View.OnClickListener {

    private Unbinder mUnbinder;
    protected View fragmentRoot;
    protected ProjectBaseActivity baseA;

    @LayoutRes
    protected abstract int getLayoutResource();

    protected abstract void onInitView(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host Activity is not a ProjectBaseActivity.
        baseA = (ProjectBaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutResource() != 0) {
            // Inflated with a null parent, so the root element's layout_* attributes are not
            // applied against a container.
            fragmentRoot = inflater.inflate(getLayoutResource(), null);
        } else {
            fragmentRoot = super.onCreateView(inflater, container, savedInstanceState);
        }
        return fragmentRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the root view exists, so subclasses can look up child views here.
        onInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only when a binder has been set.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
