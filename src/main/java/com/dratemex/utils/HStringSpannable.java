package com.dratemex.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * A {@link SpannableStringBuilder} that appends pieces of text in their own colour, size or
 * style.
 */
public class HStringSpannable extends SpannableStringBuilder {

    public HStringSpannable() {
        super();
    }

    public HStringSpannable(CharSequence text) {
        super(text);
    }

    /** Appends text in the given colour. */
    public HStringSpannable append(CharSequence text, int color) {
        if (text == null) {
            return this;
        }
        int start = length();
        super.append(text);
        setSpan(new ForegroundColorSpan(color), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Appends text in the given colour and size (in sp). */
    public HStringSpannable appendSized(CharSequence text, int color, int textSizeSp) {
        if (text == null) {
            return this;
        }
        int start = length();
        append(text, color);
        setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Appends text in the given colour and typeface style (e.g. Typeface.BOLD). */
    public HStringSpannable appendStyle(CharSequence text, int color, int style) {
        if (text == null) {
            return this;
        }
        int start = length();
        append(text, color);
        setSpan(new StyleSpan(style), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
