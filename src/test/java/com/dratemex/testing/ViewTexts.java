package com.dratemex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a user sees of a screen: the texts of its shown views, and the shown view carrying a text. */
public final class ViewTexts {
    private ViewTexts() {
    }

    /** Texts of the shown TextViews under root (EditText hints not included), in layout order. */
    public static List<String> of(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Texts shown in the activity's window, tips (snackbars) included. */
    public static List<String> of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    /** The first shown TextView under root whose text equals text, or null. */
    public static TextView find(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return findIn(root, text);
    }

    /** The direct child of a list (RecyclerView, ListView...) whose row shows text, or null. */
    public static View rowOf(ViewGroup list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findIn(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static TextView findIn(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findIn(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
