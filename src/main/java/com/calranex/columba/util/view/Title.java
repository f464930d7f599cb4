/*
 * Builds a title bar by inflating view_title into itself, then reading the styled attributes, each
 * with a resource or false default, and applying them through its public setters. Callers can use
 * the same setters later to change the pin colour, text or text colour.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calranex.columba.R;

/**
 * <pre>
 * Module:标题栏
 */

public class Title extends RelativeLayout {
    public Title(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.Title);
            int pinColor = typedArray.getColor(R.styleable.Title_pinColor, context.getResources().getColor(R.color.colorPrimary));
            int bgColor = typedArray.getColor(R.styleable.Title_bgColor, context.getResources().getColor(R.color.white));
            int titleColor = typedArray.getColor(R.styleable.Title_titleColor, context.getResources().getColor(R.color.txtBlack));
            // The expand button is only ever made visible here. When the attribute is false, its
            // visibility stays whatever the layout declares.
            boolean showE = typedArray.getBoolean(R.styleable.Title_showExpandBtn, false);
            boolean titleTextBold = typedArray.getBoolean(R.styleable.Title_titleTextBold, false);
            TextView titleView = (TextView) findViewById(R.id.title_titleText);
            // Bold is simulated on the text paint rather than by switching to a bold typeface.
            titleView.getPaint().setFakeBoldText(titleTextBold);
            if (showE) {
                findViewById(R.id.title_btn_expand).setVisibility(VISIBLE);
            }
            // Returns null when the attribute is absent, and a TextView shows null text as empty.
            String titleText = typedArray.getString(R.styleable.Title_titleText);
            setBackgroundColor(bgColor);
            setPinColor(pinColor);
            setTitleText(titleText);
            setTitleColor(titleColor);
        } finally {
            if (null != typedArray) {
                typedArray.recycle();
            }
        }
    }

    public void setPinColor(int pinColor) {
        // Each setter looks its view up by id on every call.
        View pin = findViewById(R.id.title_pin);
        pin.setBackgroundColor(pinColor);
    }

    public void setTitleText(String titleText) {
        TextView titleView = (TextView) findViewById(R.id.title_titleText);
        titleView.setText(titleText);
    }

    public void setTitleColor(int titleColor) {
        TextView titleView = (TextView) findViewById(R.id.title_titleText);
        titleView.setTextColor(titleColor);
    }
}
