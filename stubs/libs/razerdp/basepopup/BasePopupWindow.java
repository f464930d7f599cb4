// Stand-in for BasePopup 2.x (razerdp.basepopup): a PopupWindow over a dimmed screen that shows the subclass's content view centred, with its show/dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final int DEFAULT_BACKGROUND = 0x8f000000;
    private static final long DEFAULT_ANIMATION_DURATION = 300;

    private final Context context;
    private final FrameLayout decor;
    private final View contentView;
    private final PopupWindow popupWindow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean dismissing;

    /** Builds the content through onCreateContentView() before the subclass constructor goes on. */
    public BasePopupWindow(Context context) {
        this.context = context;
        decor = new FrameLayout(context);
        decor.setBackgroundColor(DEFAULT_BACKGROUND);
        contentView = onCreateContentView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ViewGroup.LayoutParams own = contentView.getLayoutParams();
        if (own != null) {
            lp.width = own.width;
            lp.height = own.height;
        }
        decor.addView(contentView, lp);
        contentView.setClickable(true);
        // A tap on the dimmed area outside the content closes the popup.
        decor.setOnClickListener(v -> dismiss());
        popupWindow = new PopupWindow(decor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(@LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public BasePopupWindow setWidth(int width) {
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.width = width;
        contentView.setLayoutParams(lp);
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the popup over the whole window of the activity it was made with. */
    public void showPopupWindow() {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) return;
        showPopupWindow(activity.getWindow().getDecorView());
    }

    /**
     * This stub uses the anchor only to reach its root view and always centres the popup there,
     * unlike BasePopup, which places the popup relative to the anchor view.
     */
    public void showPopupWindow(View anchorView) {
        if (popupWindow.isShowing() || anchorView == null) return;
        dismissing = false;
        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.CENTER, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) return;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        // Closed after the animation's time, whether or not its frames were drawn.
        handler.postDelayed(() -> {
            dismissing = false;
            if (popupWindow.isShowing()) popupWindow.dismiss();
        }, animation.getDuration());
        contentView.startAnimation(animation);
    }

    /** Grows from (in) or shrinks to (out) the centre of the content. */
    protected Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f, to = in ? 1f : 0f;
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DEFAULT_ANIMATION_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
