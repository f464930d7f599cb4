/*
 * Bottom action bar for a BaseActivity: a single button fills the bar, and from the second button
 * on, all buttons sit side by side in a container. addButton turns each supported action type into
 * an Action1<View>. It records the button in btns and moves the first button out of the big slot
 * when the second arrives. Container buttons are coloured by their position in btns.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class BottomButtons extends RelativeLayout {

    public BottomButtons(Context context) {
        super(context);
        init(context, null);
    }

    public BottomButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * init casts the context, so the view can only be inflated inside a BaseActivity; any other
     * context throws ClassCastException.
     */
    private BaseActivity mContext;
    private Button bigButton;
    private LinearLayout btnContainer;
    private List<Btn> btns;

    /**
     * Only four colours exist, and the colour is picked by position. A bar can therefore hold at
     * most four buttons before btnColors.get throws IndexOutOfBoundsException.
     */
    public static final List<Integer> btnColors = new LinkedList<>();

    static {
        btnColors.add(0xff65de81);
        btnColors.add(0xff349ce3);
        btnColors.add(0xff169baf);
        btnColors.add(0xff2ebeb9);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = (BaseActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_bottom_buttons, this, true);
        bigButton = (Button) findViewById(R.id.bottom_btn_big);
        btnContainer = (LinearLayout) findViewById(R.id.bottom_btn_container);
    }

    public void addButton(String buttonText, Object action) {
        if (btns == null) btns = new LinkedList<>();

        // action may be an Action1<View>, an Action0 or a ReplyCommand<BaseActivity>
        final Action1<View> clickAction;
        // Generics are erased, so any Action1 passes this check and the cast to Action1<View> is
        // unchecked. Any object that is neither Action1 nor Action0 goes to the ReplyCommand cast,
        // which throws if it is not one.
        if (action instanceof Action1<?>)
            clickAction = (Action1<View>) action;
        else if (action instanceof Action0) {
            clickAction = new Action1<View>() {
                @Override
                public void call(View view) {
                    ((Action0) action).call();
                }
            };
        } else {
            final ReplyCommand<BaseActivity> command = (ReplyCommand<BaseActivity>) action;
            clickAction = new Action1<View>() {
                @Override
                public void call(View view) {
                    // The command receives the hosting activity rather than the clicked view.
                    command.execute(mContext);
                }
            };
        }

        if (btns.size() == 0) {
            bigButton.setText(buttonText);
            bigButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickAction.call(v);
                }
            });
            bigButton.setVisibility(VISIBLE);
            // The record is kept so this first button can be rebuilt in the container when a
            // second one arrives.
            btns.add(new Btn(buttonText, clickAction));
        } else {
            // The order here sets the colours. The first button is moved while btns still holds
            // one entry, so it takes colour index 0. The new Btn is then added before its own
            // view, so btns holds two entries and the new button gets index 1.
            if (btns.size() == 1) {
                bigButton.setVisibility(GONE);
                findViewById(R.id.bottom_btn_layout).setVisibility(VISIBLE);
                addBtnToContainer(btns.get(0).text, btns.get(0).action);
            }

            btns.add(new Btn(buttonText, clickAction));
            addBtnToContainer(buttonText, clickAction);
        }
    }

    private void addBtnToContainer(String buttonText, Action1<View> clickAction) {
        Button button = (Button) LayoutInflater.from(mContext).inflate(R.layout.view_bottom_buttons_btn, btnContainer, false);
        button.setText(buttonText);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction.call(v);
            }
        });
        // Relies on the button's Btn already being in btns, so that size - 1 is its position.
        button.setBackgroundColor(btnColors.get(btns.size() - 1));
        btnContainer.addView(button);
    }

    public static class Btn {
        public Btn(String text, Action1<View> action) {
            this.text = text;
            this.action = action;
        }

        public String text;
        public Action1<View> action;
        public @ColorInt int color;
    }
}
