/*
 * Provides a photo strip whose items are bound to an observable list, working either as a picker
 * or as a read-only viewer. In pick mode the list starts with an add button; tapping it asks for
 * storage permissions or opens MultiImageSelector, and the result returned through the host
 * BaseActivity is reconciled with the current selection. setData adds preloaded photos,
 * deleteClick removes any item, and remote URLs that are removed are collected for getDeletedUrl.
 * One deleteMode flag is shared by the root model and every item, and the add button is only kept
 * while the list holds fewer than max entries.
 */
package com.calranex.columba.util.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.view.FullScreenImageActivity;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 需要申请权限 WRITE_EXTERNAL_STORAGE 与 READ_EXTERNAL_STORAGE
 */

public class LazyPhotoPicker extends LinearLayout {
    public final static int REQUEST_IMG = 9009;
    private int max = 6;
    private Mode mode;
    private BaseActivity mContext;
    private ViewModel rootVM;
    /**
     * Every ViewModel and ItemVM exposes this same instance, so editBtnClick flips delete mode for
     * all items at once; it starts as true.
     */
    public final ObservableBoolean deleteMode = new ObservableBoolean(true);
    /**
     * An item with an empty URL is treated as the add button when clicked.
     */
    public final ItemVM addBtn = new ItemVM("");
    /**
     * Holds the paths last returned by the selector; it is only created in pick mode, by the
     * ViewModel constructor.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Stays null until an item whose URL starts with "http" is deleted.
     */
    private ArrayList<String> deletedUrlPhotos;
    /**
     * Items added by setData, kept apart from selector results so the pick limit can account for
     * them.
     */
    private List<ItemVM> originPhotos;

    public LazyPhotoPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (BaseActivity) context;
        if (attrs != null) {
            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.LazyPhotoPicker, 0, 0);
            try {
                mode = Mode.valueOf(typedArray.getInt(R.styleable.LazyPhotoPicker_pickerMode, 0));
            } finally {
                typedArray.recycle();
            }
            // ViewModel's constructor reads mode, so the mode must be parsed from the attributes
            // first, as it is above.
            rootVM = new ViewModel();
            ViewDataBinding root = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_lazy_photopicker, this, true);
            root.setVariable(BR.viewModel, rootVM);

            initPhotoError();

        }
    }

    private void initPhotoError() {
        // install an empty VM policy so file URIs can be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Returns null if setData never received a list; otherwise it returns the URLs of the
     * preloaded items still present after deletions.
     */
    public List<String> getOriginPhotos() {
        List<String> ret;
        if (originPhotos == null) {
            ret = null;
        } else {
            ret = new ArrayList<>();

            for (ItemVM photo : originPhotos) {
                ret.add(photo.url.get());
            }
        }
        return ret;
    }


    public ViewModel getViewModel() {
        return rootVM == null ? new ViewModel() : rootVM;
    }

    public List<String> getData() {
        return selectedPhotos;
    }


    public List<String> getDeletedUrl() {
        return deletedUrlPhotos;
    }


    public void setData(List<String> data) {
        // isEmpty is true only in view mode when the data is null or empty.
        rootVM.isEmpty.set(mode.equals(Mode.view) && (data == null || data.size() == 0));
        if (data != null) {
            // The add button is removed so new photos go in front of it, then added back at the
            // end if room is left. For example, with max 6 and 4 URLs in pick mode the list
            // becomes 4 photos plus the add button, while 6 URLs leave no add button.
            rootVM.items.remove(addBtn);
            if (originPhotos == null) {
                originPhotos = new ArrayList<>();
            }
            // Each call adds to originPhotos and items instead of replacing them.
            for (String s : data) {
                ItemVM itemVM = new ItemVM(s);
                originPhotos.add(itemVM);
                rootVM.items.add(itemVM);
            }
            if (rootVM.items.size() < max) {
                rootVM.items.add(addBtn);
            }
        }
    }

    public void startPick(int count) {
        // If either permission is missing, both are requested with request code 1 and no selector
        // opens; the user has to tap again after granting them.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            //pick images
            MultiImageSelector.create()
                    .count(count)
                    .origin(selectedPhotos)
                    .start(mContext, REQUEST_IMG);
        }

    }

    private enum Mode {
        pick(0),
        view(1);
        public int value;

        Mode(int value) {
            this.value = value;
        }

        /**
         * Maps the styled attribute: 0 gives pick, and 1 or any other value gives view.
         */
        static Mode valueOf(int i) {
            Mode ret;
            switch (i) {
                case 0:
                    ret = pick;
                    break;
                case 1:
                default:
                    ret = view;
                    break;
            }
            return ret;
        }
    }

    public class ViewModel {
        public final ObservableBoolean inDeleteMode = deleteMode;
        public final ObservableBoolean editMode = new ObservableBoolean();
        public final ObservableBoolean isEmpty = new ObservableBoolean();
        public final ObservableList<ItemVM> items = new ObservableArrayList<>();
        public final ItemView itemView = ItemView.of(BR.viewModel, R.layout.view_lazy_photopicker_item);
        public final ReplyCommand editBtnClick = new ReplyCommand(() -> {
            deleteMode.set(!deleteMode.get());
        });

        public ViewModel() {
            if (mode.equals(Mode.pick)) {
                selectedPhotos = new ArrayList<>();
                items.add(addBtn);
            }
        }
    }

    public class ItemVM {
        public final ObservableBoolean inDeleteMode = deleteMode;
        public final ObservableField<String> url = new ObservableField<>();
        public final ReplyCommand<View> click = new ReplyCommand<View>((view) -> {

            if (TextUtils.isEmpty(url.get())) {
                // add
                startPick(max - (originPhotos == null ? 0 : originPhotos.size()));
                mContext.addActivityResultListener((requestCode, resultCode, data) -> {
                    if (requestCode == REQUEST_IMG) {
                        if (resultCode == Activity.RESULT_OK) {
                            List<String> pathList = data.getStringArrayListExtra("select_result");
                            rootVM.items.remove(addBtn);
                            // Items from the previous selection that are missing from the new
                            // result are removed. Preloaded items are never in selectedPhotos, so
                            // they are kept. For example, previous [a, b] and result [b, c]
                            // removes a, keeps b and appends c.
                            for (ItemVM item : new ArrayList<>(rootVM.items)) {
                                if (selectedPhotos.contains(item.url.get()) && !pathList.contains(item.url.get())) {
                                    rootVM.items.remove(item);
                                }
                            }
                            for (String path : pathList) {
                                if (!selectedPhotos.contains(path)) {
                                    rootVM.items.add(new ItemVM(path));
                                }
                            }
                            if (rootVM.items.size() < max) {
                                rootVM.items.add(addBtn);
                            }
                            // The result replaces the selection only after the diff, because the
                            // diff needs the old contents.
                            selectedPhotos.clear();
                            selectedPhotos.addAll(pathList);
                        }
                    }
                });
            } else {
                //show the big image
                Intent intent = new Intent(mContext, FullScreenImageActivity.class);
                // The shared-element transition uses the name "big_pic"; its bundle can be null,
                // in which case a new bundle is made to carry the extras.
                ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext, view, "big_pic");
                Bundle bundle = transitionActivityOptions.toBundle();

                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("picUrl", url.get());
                // Saving to the gallery is offered only in view mode.
                bundle.putBoolean("EnableGallerySaving", mode.equals(Mode.view));
                intent.putExtras(bundle);
                // The same bundle is passed as intent extras and as the launch options.
                ActivityCompat.startActivity(mContext, intent, bundle);
            }
        });
        public final ReplyCommand deleteClick = new ReplyCommand(() -> {
            // Only URLs starting with "http" are recorded as deleted; local paths are simply
            // dropped.
            if (!TextUtils.isEmpty(url.get()) && url.get().startsWith("http")) {
                if (deletedUrlPhotos == null) {
                    deletedUrlPhotos = new ArrayList<>();
                }
                deletedUrlPhotos.add(url.get());
            }
            // The item is removed from the visible list, the preloaded list and the selection, so
            // later picks and getOriginPhotos no longer include it.
            rootVM.items.remove(this);
            if (originPhotos != null) {
                originPhotos.remove(this);
            }
            if (selectedPhotos != null) {
                selectedPhotos.remove(url.get());
            }
            // The add button comes back once the count drops below max, unless it is already
            // shown.
            if (rootVM.items.size() < max && !rootVM.items.contains(addBtn)) {
                rootVM.items.add(addBtn);
            }

        });

        public ItemVM(String url) {
            this.url.set(url);
        }
    }
}
