/* Stand-in for the ZXing Android scanner screen com.google.zxing.client.android.CaptureActivity (not served by any
   registry). It has no camera decoding: the code's text is typed (or pasted) instead. */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "Scan" screen: returns RESULT_OK with the code text in the extra "encoderesult", or
 * RESULT_CANCELED. When started with a non-empty "encoderesult" extra it returns that text at
 * once; otherwise it asks for the text in an input field.
 */
public class CaptureActivity extends Activity {

    /** Result extra holding the scanned text. */
    public static final String EXTRA_RESULT = "encoderesult";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent() != null ? getIntent().getStringExtra(EXTRA_RESULT) : null;
        if (!TextUtils.isEmpty(given)) {
            finishWith(given);
            return;
        }
        setResult(RESULT_CANCELED);

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("此设备无法扫描，请输入二维码内容");
        root.addView(hint);

        input = new EditText(this);
        input.setSingleLine(true);
        input.setHint("二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                input.setError("请输入内容");
            } else {
                finishWith(text);
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        setContentView(root);
    }

    private void finishWith(String text) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
