/*
 * Builds a compound input for an IPv4 address and port: four octet boxes and a port box inflated
 * from custom_my_edittext. Each octet box's TextWatcher reacts once the text reaches three
 * characters or contains a dot. It trims the text, carries a fourth character on to the next box,
 * and moves focus forward when the value is at most 255. setText splits "a.b.c.d:port" into the
 * five boxes, and getText joins their current text back into that form. The segment fields are
 * written both by the watchers and by setText.
 */
package com.dratemex.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dratemex.mvp.R;

public class IPEditText extends LinearLayout {
    /**
     * mText1 to mText4 and mTextprot hold the latest segment text taken by a watcher or parsed by
     * setText; getText reads the boxes themselves, not these fields.
     */
    private String mText, mText1, mText2, mText3, mText4, mTextprot;
    private EditText mFirstIP, mSecondIP, mThirdIP, mFourthIP, ip_port;

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children here, which is what
        // lets the findViewById calls below find the five boxes.
        LayoutInflater.from(context).inflate(R.layout.custom_my_edittext, this);

        mFirstIP = (EditText) findViewById(R.id.ip_first1);
        mSecondIP = (EditText) findViewById(R.id.ip_second1);
        mThirdIP = (EditText) findViewById(R.id.ip_third1);
        mFourthIP = (EditText) findViewById(R.id.ip_fourth1);
        ip_port = (EditText) findViewById(R.id.ip_port);
        // Listeners are attached only after all five fields are assigned, because each octet
        // watcher writes to the following box.
        OperatingEditText(context);
    }

    private void OperatingEditText(Context context) {
        //第一个edittext
        mFirstIP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String s = mFirstIP.getText().toString();
                // Clicking puts the cursor at the end, so typed digits are appended instead of
                // inserted.
                mFirstIP.setSelection(s.length());
            }
        });
        mFirstIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override    //监听到数据发生变化时调用
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // The watcher does nothing until the text has three or more characters or contains
                // a dot; for example, "19" is left alone, while "192" or "1." goes on.
                if (arg0 != null && arg0.length() > 0 && (arg0.length() > 2 || arg0.toString().trim().contains("."))) {
                    if (arg0.toString().trim().contains(".")) {
                        // The last character is dropped, so "12." becomes "12". Calling setText on
                        // the box runs this watcher again, and "12" is short enough to pass
                        // through untouched.
                        mText1 = arg0.toString().substring(0, arg0.length() - 1);
                        mFirstIP.setText(mText1);
                        // A lone dot leaves the box empty and stops here, so focus does not move
                        // and no value is checked.
                        if (arg0.toString().trim().equals(".")) {
                            return;
                        }
                    } else {
                        // Three characters without a dot are kept as they are; for example, "192"
                        // becomes the candidate octet.
                        mText1 = arg0.toString().trim();
                    }
                    // A fourth character means the box is full. The first three characters stay
                    // here, focus moves on, and the extra character starts the next box unless it
                    // is a dot. For example, "1921" leaves "192" here and puts "1" in the second
                    // box.
                    if (arg0.length() > 3) {
                        mText1 = arg0.toString().substring(0, arg0.length() - 1);
                        mFirstIP.setText(mText1);
                        mSecondIP.setFocusable(true);
                        mSecondIP.requestFocus();
                        String a = arg0.toString().substring(arg0.length() - 1, arg0.length());
                        if (!a.equals(".")) {
                            mSecondIP.setText(a);
                        }
                    }
                    // A value of at most 255 moves focus to the next box; a larger value clears
                    // this box.
                    if (!TextUtils.isEmpty(mText1) && Integer.parseInt(mText1) <= 255) {
                        mSecondIP.setFocusable(true);
                        mSecondIP.requestFocus();
                    } else {
                        mText1 = "";
                        mFirstIP.setText("");
                    }
                }
            }

        });
        //第二个edittext
        mSecondIP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mSecondIP.getText().toString();
                mSecondIP.setSelection(s.length());
            }
        });
        mSecondIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Same steps as the first box, with the overflow character and focus going to the
                // third box.
                if (arg0 != null && arg0.length() > 0 && (arg0.length() > 2 || arg0.toString().trim().contains("."))) {
                    if (arg0.toString().trim().contains(".")) {
                        mText2 = arg0.toString().substring(0, arg0.length() - 1);
                        mSecondIP.setText(mText2);
                        if (arg0.toString().trim().equals(".")) {
                            return;
                        }
                    } else {
                        mText2 = arg0.toString().trim();
                    }
                    if (arg0.length() > 3) {
                        mText2 = arg0.toString().substring(0, arg0.length() - 1);
                        mSecondIP.setText(mText2);
                        mThirdIP.setFocusable(true);
                        mThirdIP.requestFocus();
                        String a = arg0.toString().substring(arg0.length() - 1, arg0.length());
                        if (!a.equals(".")) {
                            mThirdIP.setText(a);
                        }
                    }
                    if (!TextUtils.isEmpty(mText2) && Integer.parseInt(mText2) <= 255) {
                        mThirdIP.setFocusable(true);
                        mThirdIP.requestFocus();
                    } else {
                        mText2 = "";
                        mSecondIP.setText("");
                    }
                }
            }
        });
        //第三个edittext
        mThirdIP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mThirdIP.getText().toString();
                mThirdIP.setSelection(s.length());
            }
        });
        mThirdIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (arg0 != null && arg0.length() > 0 && (arg0.length() > 2 || arg0.toString().trim().contains("."))) {
                    // Unlike the first two boxes, a fourth character also takes this branch, so
                    // mText3 is first set to the first three characters and the block below sets
                    // it again to the same value.
                    if (arg0.toString().trim().contains(".") || (arg0.length() > 3)) {
                        mText3 = arg0.toString().substring(0, arg0.length() - 1);
                        mThirdIP.setText(mText3);
                        if (arg0.toString().trim().equals(".")) {
                            return;
                        }
                    } else {
                        mText3 = arg0.toString().trim();
                    }
                    if (arg0.length() > 3) {
                        mText3 = arg0.toString().substring(0, arg0.length() - 1);
                        mThirdIP.setText(mText3);
                        mFourthIP.setFocusable(true);
                        mFourthIP.requestFocus();
                        String a = arg0.toString().substring(arg0.length() - 1, arg0.length());
                        if (!a.equals(".")) {
                            mFourthIP.setText(a);
                        }
                    }
                    if (!TextUtils.isEmpty(mText3) && Integer.parseInt(mText3) <= 255) {
                        mFourthIP.setFocusable(true);
                        mFourthIP.requestFocus();
                    } else {
                        mText3 = "";
                        mThirdIP.setText("");
                    }
                }
            }
        });
        //第四个edittext
        mFourthIP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mFourthIP.getText().toString();
                mFourthIP.setSelection(s.length());
            }
        });
        mFourthIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (arg0 != null && arg0.length() > 0 && (arg0.length() > 2 || arg0.toString().trim().contains("."))) {
                    // Same steps as the third box, with the overflow character and focus going to
                    // the port box.
                    if (arg0.toString().trim().contains(".") || (arg0.length() > 3)) {
                        mText4 = arg0.toString().substring(0, arg0.length() - 1);
                        mFourthIP.setText(mText4);
                        if (arg0.toString().trim().equals(".")) {
                            return;
                        }
                    } else {
                        mText4 = arg0.toString().trim();
                    }
                    if (arg0.length() > 3) {
                        mText4 = arg0.toString().substring(0, arg0.length() - 1);
                        mFourthIP.setText(mText4);
                        // The port box receives focus and any carried character, so typing runs
                        // straight from the last octet into the port.
                        ip_port.setFocusable(true);
                        ip_port.requestFocus();
                        String a = arg0.toString().substring(arg0.length() - 1, arg0.length());
                        if (!a.equals(".")) {
                            ip_port.setText(a);
                        }
                    }
                    if (!TextUtils.isEmpty(mText4) && Integer.parseInt(mText4) <= 255) {
                        ip_port.setFocusable(true);
                        ip_port.requestFocus();
                    } else {
                        mText4 = "";
                        mFourthIP.setText("");
                    }
                }
            }
        });
        //端口
        ip_port.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = ip_port.getText().toString();
                ip_port.setSelection(s.length());
            }
        });
        ip_port.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                try {
                    // The port watcher uses the same entry test and dot trimming as the octet
                    // boxes, but it never moves focus and never clears the box.
                    if (arg0 != null && arg0.length() > 0 && (arg0.length() > 2 || arg0.toString().trim().contains("."))) {
                        if (arg0.toString().trim().contains(".")) {
                            mTextprot = arg0.toString().substring(0, arg0.length() - 1);
                            ip_port.setText(mTextprot);

                            if (arg0.toString().trim().equals(".")) {
                                return;
                            }
                        } else {
                            mTextprot = arg0.toString().trim();
                        }
                        if (arg0 != null && arg0.length() > 0) {
                        	 // mTextprot is reassigned from the full current text and the parsed
                        	 // number is not kept. Any exception in this watcher is swallowed by
                        	 // the catch below, so text that fails to parse stays in the box.
                        	 mTextprot = arg0.toString().trim();
	                        if (!TextUtils.isEmpty(mTextprot)) {
	                        	Integer.parseInt(mTextprot);
	                        }
                       }
                    }
                    } catch(Exception e){}
            }
        });
    }

    /**
     * Expects the form "a.b.c.d:port"; a null or empty argument returns at once and leaves the
     * boxes as they are.
     */
    public void setText(String mText) {
    	if (TextUtils.isEmpty(mText)) {
			return;
		}
        try {
            String[] split = mText.split("\\.");
            mText1 = split[0];
            mText2 = split[1];
            mText3 = split[2];
            String[] split2 = split[3].split("\\:");
            mText4 = split2[0];
            mTextprot = split2[1];
            // Setting each box's text runs that box's watcher. A part of three or more digits
            // above 255, such as "300", is therefore cleared, and a valid one moves focus forward.
            mFirstIP.setText(mText1);
            mSecondIP.setText(mText2);
            mThirdIP.setText(mText3);
            mFourthIP.setText(mText4);
            ip_port.setText(mTextprot);
        } catch (Exception e) {
            mText1 = "";
            mText2 = "";
            mText3 = "";
            mText4 = "";
            mTextprot = "";
        }
    }

    public String getText(Context mContext) {
        if (TextUtils.isEmpty(mFirstIP.getText().toString()) || TextUtils.isEmpty(mSecondIP.getText().toString()) || TextUtils.isEmpty(mThirdIP.getText().toString()) || TextUtils.isEmpty(mFourthIP.getText().toString()) || TextUtils.isEmpty(ip_port.getText().toString())) {
            return "";
        } else {
            String mTextMac = mFirstIP.getText().toString() + "." + mSecondIP.getText().toString() + "." + mThirdIP.getText().toString() + "." + mFourthIP.getText().toString() +":"+ip_port.getText().toString() ;
            return mTextMac;
        }
    }
}
