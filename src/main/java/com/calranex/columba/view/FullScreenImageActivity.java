/*
 * Shows one image from the picUrl extra full screen, in a gesture view that takes part in the
 * big_pic shared-element transition. A confirmed single tap closes the screen with the reverse
 * transition. When the EnableGallerySaving extra is true, a long press opens a bottom menu whose
 * one entry saves the image. Saving first asks for storage write permission if it is missing and
 * continues in onRequestPermissionsResult. savePic downloads the bitmap with Picasso on the IO
 * scheduler, stores it in the gallery and shows a toast on the main thread.
 */
package com.calranex.columba.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.retrofit.ExceptionHandler;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.BottomPopMenu;
import com.calranex.columba.viewmodel.FullScreenImageVM;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FullScreenImageActivity extends BaseActivity {

    public static final String PIC_URL = "picUrl";
    public static final String Enable_GallerySaving = "EnableGallerySaving";
    /**
     * Read once in onCreate; when false, a long press does nothing.
     */
    boolean enableGallerySaving;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = umi.getIntentString(PIC_URL);
        enableGallerySaving = umi.getIntentBoolean(Enable_GallerySaving);
        setBinding(R.layout.activity_full_screen_img)
                .setVariable(BR.viewModel, new FullScreenImageVM(this, url));
        GestureImageView imageView = (GestureImageView) getBView(R.id.big_pic);
        // The name big_pic pairs this view with the shared element, so finishAfterTransition can
        // animate it back.
        ViewCompat.setTransitionName(imageView, "big_pic");
        // Long press is enabled on the controller so that onLongPress below can fire.
        imageView .getController()
                .setLongPressEnabled(true);
        imageView.getController().setOnGesturesListener(new GestureController.OnGestureListener() {
            @Override
            public void onDown(@NonNull MotionEvent event) {

            }

            @Override
            public void onUpOrCancel(@NonNull MotionEvent event) {

            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent event) {
                return false;
            }

            // Only a confirmed single tap, one not followed by a second tap, closes the screen.
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                backBtnAction();
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent event) {
                    if (enableGallerySaving) {
                        BottomPopMenu popMenu = new BottomPopMenu(mContext);
                        popMenu.addBtn("保存到相册", 0);
                        popMenu.onMenuClick(new BottomPopMenu.OnBtnClickListener() {
                            @Override
                            public void onBtnClick(int id) {
                                // The id 0 matches the only entry added above.
                                if (id == 0) {
                                    // Request code 1 must match the check in
                                    // onRequestPermissionsResult, where saving resumes once
                                    // permission is granted.
                                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                    } else {
                                        savePic();
                                    }
                                }
                            }
                        });
                        popMenu.show();
                    }
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public boolean statusBarLightMode() {
        return false;
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only index 0 is examined because exactly one permission is requested. If it is denied,
        // nothing is saved and no toast appears.
        if (requestCode == 1 && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            savePic();
        }
    }

    final void savePic() {
        try {
            Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    try {
                        // Picasso's get() loads synchronously and must not run on the main thread,
                        // which is why the subscription below runs on Schedulers.io().
                        Bitmap bitmap = Picasso.with(mContext).load(url).get();
                        // The file name starts with "seed_"; the returned boolean is emitted as
                        // the outcome.
                        boolean b = Utils.saveImageToGallery("seed_", mContext, bitmap);
                        subscriber.onNext(b);
                    } catch (IOException e) {
                        // After an IOException false is emitted, so the failure toast appears.
                        e.printStackTrace();
                        subscriber.onNext(false);
                    }
                    subscriber.onCompleted();
                }
            });


            // subscribeOn moves the download and save onto an IO thread, and observeOn brings the
            // result back to the main thread for the toast.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean success) {
                            umi.makeToast(success ? "保存成功" : "保存失败");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Exceptions other than IOException raised inside the create body
                            // arrive here instead of in the toast action.
                            ExceptionHandler.handleException(throwable);
                        }
                    });
        } catch (Exception e) {
            // Covers failures while building or subscribing the observable, before any background
            // work starts.
            umi.makeToast("保存失败");
            e.printStackTrace();
        }
    }

    @Override
    protected void backBtnAction() {
        // Plays the reverse shared-element transition where the platform supports it, and
        // otherwise just finishes.
        ActivityCompat.finishAfterTransition(this);
    }
}
