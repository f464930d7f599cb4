/*
 * Binds a line-menu row that shows an avatar and a title to a LineMenu object, loading the image
 * from its avatarUrl observable. Setting the LineMenu, or a change to avatarUrl, sets a dirty bit
 * and requests a rebind. executeBindings then reads the current url, re-registers the listener on
 * it and passes the url to the shared image adapter. The title view is only referenced, not bound.
 * Instances come from the inflate and bind factories, which require the layout's tag on the root.
 */
package com.calranex.columba.databinding;

import android.view.View;

import com.welretro.resources.R;

public class ViewLineMenuModAvatarBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_menu_title, 2);
    }
    // views
    public final com.github.siyamed.shapeimageview.CircularImageView lineMenuAvatar;
    public final android.widget.LinearLayout lineMenuRoot;
    public final android.widget.TextView lineMenuTitle;
    // variables
    private com.calranex.columba.util.view.LineMenu mView;
    /**
     * Dirty bits are 0x1 for an avatarUrl change, 0x2 for a new LineMenu and 0x4 for a full
     * invalidate, so 0x7 covers all three. Starting at -1 keeps hasPendingBindings true until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewLineMenuModAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0, the avatarUrl observable.
        super(bindingComponent, root, 1);
        // Three slots: root 0, avatar 1 and title 2. Tags are cleared only on the two views found
        // by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lineMenuAvatar = (com.github.siyamed.shapeimageview.CircularImageView) bindings[1];
        this.lineMenuAvatar.setTag(null);
        this.lineMenuRoot = (android.widget.LinearLayout) bindings[0];
        this.lineMenuRoot.setTag(null);
        this.lineMenuTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which alone selects every step of executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the LineMenu. Any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setView((com.calranex.columba.util.view.LineMenu) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setView(com.calranex.columba.util.view.LineMenu View) {
        // Stored outside the lock; the rebind requested after notifyPropertyChanged(1) reads it
        // again.
        mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.calranex.columba.util.view.LineMenu getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAvatarUrl((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAvatarUrl(android.databinding.ObservableField<String> ViewAvatarUrl, int fieldId) {
        // Only a whole-object change, field id 0, marks the avatar dirty and asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass set new bits
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calranex.columba.util.view.LineMenu view = mView;
        java.lang.String viewAvatarUrlGet = null;
        android.databinding.ObservableField<String> viewAvatarUrl = null;

        // All three bits lead to the same work, so any cause re-reads the url.
        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read view.avatarUrl
                    viewAvatarUrl = view.avatarUrl;
                }
                // Moves the slot-0 listener to the current avatarUrl, or removes it when the
                // LineMenu or its avatarUrl is null.
                updateRegistration(0, viewAvatarUrl);


                if (viewAvatarUrl != null) {
                    // read view.avatarUrl.get()
                    viewAvatarUrlGet = viewAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null LineMenu or url still reaches the adapter, as a null url. The adapter gets
            // null for the drawable argument and for the three Boolean options.
            com.calranex.columba.base.BindingAdapter.imgURL(this.lineMenuAvatar, viewAvatarUrlGet, (Integer) null, (Boolean) null, (Boolean) null, (Boolean) null);
        }
    }

    public static ViewLineMenuModAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLineMenuModAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the layout from the resources R class imported at the top.
        return (ViewLineMenuModAvatarBinding)android.databinding.DataBindingUtil.<ViewLineMenuModAvatarBinding>inflate(inflater, R.layout.view_line_menu_mod_avatar, root, attachToRoot, bindingComponent);
    }

    public static ViewLineMenuModAvatarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLineMenuModAvatarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.view_line_menu_mod_avatar, null, false), bindingComponent);
    }

    public static ViewLineMenuModAvatarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewLineMenuModAvatarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry "layout/view_line_menu_mod_avatar_0"; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/view_line_menu_mod_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewLineMenuModAvatarBinding(bindingComponent, view);
    }
}
