/*
 * Text view that shrinks its measured width to its widest laid-out line, optionally capped by an
 * RCMaxWidth attribute, and can turn substrings into clickable spans. The two span builders find
 * each target string in a caller-supplied text and wrap the matching range of the view's current
 * text in a URLSpan. On click, the span posts a PartEvent to the default EventBus instead of
 * opening a URL. The text must already be set, because spans are added to a copy of getText().
 */
package cn.rongcloud;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import io.rong.eventbus.EventBus;
import io.rong.imkit.R;

import java.util.List;

import org.json.JSONArray;

public class MyUrlLinkTextView extends AppCompatTextView {

    /**
     * Width cap in pixels read from RCMaxWidth, where 0 means no cap; it stays 0 with the
     * one-argument constructor, which skips initWidth.
     */
    private int mMaxWidth;

    public MyUrlLinkTextView(Context context) {
        super(context);
    }

    public MyUrlLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidth(context, attrs);
    }

    public MyUrlLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidth(context, attrs);
    }

    private void initWidth(Context context, AttributeSet attrs) {
        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView);
        mMaxWidth = attribute.getDimensionPixelSize(R.styleable.AutoLinkTextView_RCMaxWidth, 0);
        // The cap also goes through setMaxWidth, so line wrapping respects it, not only the final
        // width set in onMeasure.
        if (mMaxWidth != 0) {
            setMaxWidth(mMaxWidth);
        }
        attribute.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first so that getLayout reflects the current text and the width it was
        // wrapped to.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = getLayout();
        float layoutWidth = 0.0F;
        for (int i = 0; i < layout.getLineCount(); i++) {
            layoutWidth = Math.max(layoutWidth, layout.getLineWidth(i));
        }

        layoutWidth = layoutWidth + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (getBackground() != null) {
            layoutWidth = Math.max(layoutWidth, getBackground().getIntrinsicWidth());
        }

        if (mMaxWidth != 0) {
            layoutWidth = Math.min(layoutWidth, mMaxWidth);
        }
        setMeasuredDimension((int) Math.ceil(layoutWidth), getMeasuredHeight());
    }

    /**
     * Each JSON string is matched only at its first occurrence in fullText, and that same range is
     * spanned in the displayed text, so fullText must line up with getText() character for
     * character. Strings that are not found are skipped. If any step throws, the error is printed
     * and setText is skipped, so no spans appear.
     */
    public void setLinkSpan(final String msgText, final JSONArray jsonArray, String fullText, String specialLight) {
        SpannableString spannableString = new SpannableString(getText());
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                String linkText = jsonArray.getString(i);
                int start = fullText.indexOf(linkText);
                // This is copied into a final local so that each anonymous span reports its own
                // index when clicked.
                final int position = i;
                if (start >= 0) {
                    int end = start + linkText.length();
                    spannableString.setSpan(new URLSpan(specialLight) {
                        @Override
                        public void onClick(View widget) {
                            // 向上传递点击事件
                            EventBus.getDefault().post(new PartEvent(msgText, jsonArray, position));

                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same matching as setLinkSpan, keyed on each model's drug name; the click event
     * carries that name and the jump URL rather than an index.
     */
    public void setLinkVSpan(final List<RCModel> list,  String fullText) {
        SpannableString spannableString = new SpannableString(getText());
        try {
            for (int i = 0; i < list.size(); i++) {
                RCModel rcModel = list.get(i);
                final String drugName = rcModel.getDrugName();
                final String jumpUrl = rcModel.getJumpUrl();
                int start = fullText.indexOf(drugName);
                if (start >= 0) {
                    int end = start + drugName.length();
                    spannableString.setSpan(new URLSpan(jumpUrl) {
                        @Override
                        public void onClick(View widget) {
                            // 向上传递点击事件
                            EventBus.getDefault().post(new PartEvent(drugName,jumpUrl));

                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two-string constructor fills drugName and jumpUrl, and the three-argument one fills
     * msgText, jsonArray and position; the other fields stay null or 0.
     */
    public static class PartEvent {
        public String drugName;
        public String jumpUrl;
        private String msgText;
        private JSONArray jsonArray;
        private int position;

        public PartEvent(String drugName, String jumpUrl) {
            this.drugName = drugName;
            this.jumpUrl = jumpUrl;
        }

        public PartEvent(String msgText, JSONArray jsonArray, int position) {
            this.msgText = msgText;
            this.jsonArray = jsonArray;
            this.position = position;
        }

        public String getMsgText() {
            return msgText;
        }

        public void setMsgText(String msgText) {
            this.msgText = msgText;
        }

        public JSONArray getArray() {
            return jsonArray;
        }

        public void setArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * URLSpan that keeps the normal link styling but turns the underline off.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
