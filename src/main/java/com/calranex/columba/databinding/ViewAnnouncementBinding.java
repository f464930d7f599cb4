/*
 * Maps the view_announcement layout to public fields (a RelativeLayout root, a pin View, an
 * empty-state TextView and a MarqueeView) so callers can reach them directly. It accepts an
 * AnnounceLite.ViewModel through setVariable or setViewModel but registers no observable fields.
 * executeBindings only clears the dirty flags, so no view is written from the view model here.
 */
package com.calranex.columba.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calranex.columba.R;
import com.calranex.columba.util.view.AnnounceLite;

public class ViewAnnouncementBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id, and each id maps to a slot in the bindings array, with the
        // root in slot 0. The pin id comes from this app's R class; the other two come from the
        // resources R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.announce_pin, 1);
        sViewsWithIds.put(com.welretro.resources.R.id.announce_empty_view, 2);
        sViewsWithIds.put(com.welretro.resources.R.id.marqueeView, 3);
    }
    // views
    public final android.widget.TextView announceEmptyView;
    public final android.view.View announcePin;
    public final android.widget.RelativeLayout announceRoot;
    public final com.gongwen.marqueen.MarqueeView marqueeView;
    // variables
    private AnnounceLite.ViewModel mViewModel;

    public ViewAnnouncementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are declared, while mapBindings below fills four view
        // slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.announceEmptyView = (android.widget.TextView) bindings[2];
        this.announcePin = (android.view.View) bindings[1];
        this.announceRoot = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the three id-mapped views keep whatever tag the layout
        // gave them.
        this.announceRoot.setTag(null);
        this.marqueeView = (com.gongwen.marqueen.MarqueeView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.calranex.columba.util.view.AnnounceLite.ViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.calranex.columba.util.view.AnnounceLite.ViewModel viewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = viewModel;
    }
    public com.calranex.columba.util.view.AnnounceLite.ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is all this pass does; the snapshot is not used
            // further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the layout from the resources R class, the same one inflated and checked below.
        return (ViewAnnouncementBinding) DataBindingUtil.inflate(inflater, com.welretro.resources.R.layout.view_announcement, root, attachToRoot, bindingComponent);
    }
    public static ViewAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAnnouncementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welretro.resources.R.layout.view_announcement, null, false), bindingComponent);
    }
    public static ViewAnnouncementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAnnouncementBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag, or with the tag of another layout, throws here, so bind only accepts
        // a root inflated from view_announcement.
        if (!"layout/view_announcement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAnnouncementBinding(bindingComponent, view);
    }
}
