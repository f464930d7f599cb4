/*
 * Renders a settings-style row whose layout is chosen by the lineMenuType attribute: type 0
 * inflates a plain row with an optional icon and end-text styling, and type 1 data-binds an avatar
 * row to this view. Both types then set the title and may hide the arrow, so each layout must
 * supply line_menu_title and line_menu_arrow. Click listeners are attached both to this view and
 * to its inner root.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calranex.columba.BR;
import com.calranex.columba.R;

public class LineMenu extends RelativeLayout {

    private String titleText, txtEnd, hintEnd;
    private int endTxtColor;
    /**
     * Created only for type 1, where the bound layout reads it through the "view" variable;
     * setAvatarUrl relies on it.
     */
    public ObservableField<String> avatarUrl;

    public LineMenu(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray ta = null;

        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.LineMenu);
            int type = ta.getInt(R.styleable.LineMenu_lineMenuType, 0);
            switch (type) {
                case 0:
                    LayoutInflater.from(context).inflate(R.layout.view_line_menu, this);

                    Drawable icon = ta.getDrawable(R.styleable.LineMenu_lineMenuIcon);
                    ImageView iconView = (ImageView) findViewById(R.id.line_menu_icon);

                    // Without an icon attribute the icon view is hidden (GONE), so it takes no
                    // space.
                    if (icon != null) {
                        iconView.setImageDrawable(icon);
                    } else {
                        iconView.setVisibility(View.GONE);
                    }

                    // The constructor only stores the end text, hint and colour; setTxtEnd is what
                    // puts them on the view.
                    txtEnd = ta.getString(R.styleable.LineMenu_lineMenuEndTxt);

                    hintEnd = ta.getString(R.styleable.LineMenu_lineMenuEndTxtHint);

                    // If no colour attribute is given, the end text defaults to the txtGrayL
                    // resource colour.
                    endTxtColor = ta.getColor(R.styleable.LineMenu_lineMenuEndTxtColor, context.getResources().getColor(R.color.txtGrayL));


                    break;
                case 1:
                    //头像 item
                    avatarUrl = new ObservableField<>();
                    ViewDataBinding root = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_line_menu_mod_avatar, this, true);
                    root.setVariable(BR.view, this);
                    break;
            }
            titleText = ta.getString(R.styleable.LineMenu_lineMenuTitle);
            setTitleText(titleText);


            // The arrow is shown unless lineMenuShowArrow is explicitly false.
            boolean showArrow = ta.getBoolean(R.styleable.LineMenu_lineMenuShowArrow, true);
            if (!showArrow) {
                findViewById(R.id.line_menu_arrow).setVisibility(View.GONE);
            }

        } finally {
            // The TypedArray is recycled on every path, including when inflation or a lookup
            // throws.
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    public void setAvatarUrl(String url) {
        avatarUrl.set(url);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // The inner root also gets the listener, so taps it receives trigger the same action as
        // taps on this view.
        findViewById(R.id.line_menu_root).setOnClickListener(l);
    }


    public void setTitleText(String titleText) {
        final TextView viewById = findViewById(R.id.line_menu_title);
        viewById.setText(titleText);
    }

    public void setTxtEnd(String txtEnd) {
        this.txtEnd = txtEnd;
        final TextView txtEndV = findViewById(R.id.line_menu_txt);

        // A null text hides the end view. Any non-null value, even an empty one, shows it in the
        // stored colour, and the hint is applied only when it is non-empty.
        if (txtEnd != null) {
            txtEndV.setText(txtEnd);
            if (!TextUtils.isEmpty(hintEnd)) {
                txtEndV.setHint(hintEnd);
            }

            txtEndV.setTextColor(endTxtColor);
            txtEndV.setVisibility(View.VISIBLE);
        } else {
            txtEndV.setVisibility(View.GONE);
        }
    }

    public String getTitleText() {
        return titleText;
    }

    public String getTxtEnd() {
        return txtEnd;
    }

    public int getEndTxtColor() {
        return endTxtColor;
    }
}
