/*
 * Lets callers insert text such as " @name " as one unit marked by an AtSpan, and lets a key
 * handler delete such a unit in a single press. addSpan inserts at the cursor and marks the range.
 * lastSpan and KeyDownHelper both rely on spanBeforeCursor, which matches only a span that ends
 * exactly at a collapsed cursor. The static helpers work on any Editable passed to them by the
 * caller's key handling.
 */
package com.welretro.aatc.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 仿微信 @人 的输入框：addSpan 插入的 " @名字 " 是一个整体，删除键整体删掉
 */
public class CopyWeChatEditText extends EditText {

    /** 标记一段 @人 文字 */
    public static class AtSpan extends ForegroundColorSpan {
        private final String text;

        public AtSpan(String text) {
            super(Color.parseColor("#3188e7"));
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public CopyWeChatEditText(Context context) {
        super(context);
    }

    public CopyWeChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CopyWeChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在光标处插入一段整体文字，插入后光标移到其后
     */
    public void addSpan(String text) {
        Editable editable = getText();
        // getSelectionStart is -1 when there is no selection, so the text then goes to the front.
        int start = Math.max(0, getSelectionStart());
        editable.insert(start, text);
        int end = start + text.length();
        // Exclusive on both ends, so characters typed right before or after do not join the span.
        // Example: "hi" with the cursor at 2 and text " @Tom " gives a span over 2..8 and moves
        // the cursor to 8.
        editable.setSpan(new AtSpan(text), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(end);
    }

    /**
     * 光标正好在一段 @人 文字末尾时返回这段文字，否则返回 null
     */
    public static String lastSpan(Editable editable) {
        AtSpan span = spanBeforeCursor(editable);
        return span == null ? null : editable.subSequence(editable.getSpanStart(span), editable.getSpanEnd(span)).toString();
    }

    /**
     * 删除键处理：光标前是一段 @人 文字时整体删除并返回 true（消费按键），否则返回 false
     */
    public static boolean KeyDownHelper(Editable editable) {
        AtSpan span = spanBeforeCursor(editable);
        if (span == null) {
            return false;
        }
        int start = editable.getSpanStart(span);
        int end = editable.getSpanEnd(span);
        editable.removeSpan(span);
        editable.delete(start, end);
        return true;
    }

    private static AtSpan spanBeforeCursor(Editable editable) {
        if (editable == null) {
            return null;
        }
        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        // A range selection, or a cursor at position 0, cannot sit right after a span, so nothing
        // matches.
        if (selStart != selEnd || selEnd <= 0) {
            return null;
        }
        AtSpan[] spans = editable.getSpans(0, editable.length(), AtSpan.class);
        for (AtSpan span : spans) {
            // The start check rejects empty spans whose text has already been deleted.
            if (editable.getSpanEnd(span) == selEnd && editable.getSpanStart(span) < selEnd) {
                return span;
            }
        }
        return null;
    }
}
