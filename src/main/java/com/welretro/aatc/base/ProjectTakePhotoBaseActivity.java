/*
 * Adds photo capture and album picking to the base screen through the TakePhoto library.
 * getTakePhoto creates one TakePhoto per screen, and onActivityResult forwards each result to it.
 * The library then reports back through takeSuccess, takeFail or takeCancel, which here only log.
 * showBottomDialog opens the chooser; each choice first closes it, and subclasses override those
 * choices to start the actual capture.
 */
package com.welretro.aatc.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.welretro.resources.R;
import com.welretro.aatc.util.LogUtils;

/**
 * ProjectBaseActivity with the TakePhoto library: getTakePhoto() and its result callbacks, and a
 * bottom chooser between the camera (DialogTakePhoto) and the album (DialogSelectPic).
 */
public abstract class ProjectTakePhotoBaseActivity extends ProjectBaseActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;
    private Dialog photoDialog;

    /**
     * The TakePhoto instance of this screen; its results come back to takeSuccess/takeFail/takeCancel.
     */
    public TakePhoto getTakePhoto() {
        // Created on first use, so results forwarded here and the capture calls from subclasses
        // share the same instance.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result first, then the base class gets it too.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtils.i("takeSuccess：" + (result != null && result.getImage() != null ? result.getImage().getOriginalPath() : ""));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.i("takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        LogUtils.i("takeCancel");
    }

    /**
     * Bottom chooser: take a photo, pick one from the album, or cancel.
     */
    public void showBottomDialog(Activity activity) {
        // A second call while the chooser is still open does nothing, so the dialogs never stack.
        if (photoDialog != null && photoDialog.isShowing()) {
            return;
        }
        photoDialog = new Dialog(activity);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = View.inflate(activity, R.layout.dialog_take_photo, null);
        photoDialog.setContentView(inflate);
        Window dialogWindow = photoDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Fills the screen width at the bottom, with only the height the content needs.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        inflate.findViewById(R.id.take_photo_camera).setOnClickListener(v -> DialogTakePhoto());
        inflate.findViewById(R.id.take_photo_album).setOnClickListener(v -> DialogSelectPic());
        inflate.findViewById(R.id.take_photo_cancel).setOnClickListener(v -> photoDialog.dismiss());
        photoDialog.show();
    }

    /**
     * 拍照：关闭选择框，子类接着调用 getTakePhoto() 拍照
     */
    public void DialogTakePhoto() {
        // Subclasses override this and call it first, then start the camera with getTakePhoto().
        dismissPhotoDialog();
    }

    /**
     * 从相册选择：关闭选择框，子类接着调用 getTakePhoto() 选图
     */
    public void DialogSelectPic() {
        dismissPhotoDialog();
    }

    private void dismissPhotoDialog() {
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before the activity is destroyed, so the dialog's window is not leaked.
        dismissPhotoDialog();
        super.onDestroy();
    }
}
