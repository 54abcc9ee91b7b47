/*
 * A compound input for an IPv4 address plus port: four octet fields and a port field inflated from
 * one layout. Each field has a click listener that moves the cursor to the end and a TextWatcher
 * that corrects input as it is typed. The octet watchers strip dots and cap each field at three
 * characters, moving an overflowing fourth character into the next field. They also clear values
 * above 255 and move focus forward, so typing runs from octet to octet and then into the port.
 * Calling setText inside onTextChanged fires the same watcher again, so each watcher has to settle
 * on its own corrected text. setText splits an "a.b.c.d:port" string into the fields, and getText
 * joins them back.
 */
package com.dratemex.mobileoa.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dratemex.mobileoa.R;

public class IPEditText extends LinearLayout{
	private EditText mFirstIP;
	private EditText mSecondIP;
	private EditText mThirdIP;
	private EditText mFourthIP;
	private EditText ip_port;
	/**
	 * Holds the last value each watcher settled on or that setText parsed. The watchers use these
	 * for the range and focus decisions, while getText reads the fields directly.
	 */
	private String mText1;
	private String mText2;
	private String mText3;
	private String mText4;
	private String mTextprot;
	public IPEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The inflated layout must contain the five EditText ids looked up below. A missing id
		// leaves that field null, and OperatingEditText then fails when it adds listeners.
		LayoutInflater.from(context).inflate(R.layout.custom_my_edittext, this);
		mFirstIP = (EditText) findViewById(R.id.ip_first1);
		mSecondIP = (EditText) findViewById(R.id.ip_second1);
		mThirdIP = (EditText) findViewById(R.id.ip_third1);
		mFourthIP = (EditText) findViewById(R.id.ip_fourth1);
		ip_port = (EditText) findViewById(R.id.ip_port);
		// Listeners are attached only after all five fields are found, because each octet watcher
		// writes into the next field.
		OperatingEditText(context);
	}
	private void OperatingEditText(Context context) {
		// Clicking puts the cursor at the end, so new digits append rather than insert mid-field.
		mFirstIP.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				String text =mFirstIP.getText().toString();
				mFirstIP.setSelection(text.length());			
			}
		});
		mFirstIP.addTextChangedListener(new TextWatcher() {				
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Acts only at three or more characters or when a dot is present; shorter dot-free
				// input is left as typed.
				if (s != null && s.length() > 0) {
					if (s.length() > 2 || s.toString().trim().contains(".")) {
						if (s.toString().trim().contains(".")) {
							// Removes every dot, so "12." becomes "12". Writing it back re-enters
							// this watcher with dot-free text, which is short enough to pass
							// through untouched.
							mText1 = s.toString().replace(".", "");
							mFirstIP.setText(mText1);
							// A lone "." leaves an empty field, and returning here keeps focus
							// where it is.
							if (s.toString().trim().equals(".")) {
								return;
							}
						} else {
							mText1 = s.toString().trim();
						}

						// A fourth character overflows. For "1234" the field keeps "123" and "4"
						// starts the second octet, unless the overflow character is a dot, which
						// is dropped.
						if (s.length() > 3) {
							mText1 = s.toString().substring(0,s.length() - 1);
							mFirstIP.setText(mText1);
							mSecondIP.setFocusable(true);
							mSecondIP.requestFocus();
							String temp = s.toString().substring(s.length() - 1,s.length());
							if (!temp.equals(".")) {
								mSecondIP.setText(temp);
							}
						}

						// Range check: "300" clears the field and keeps focus, while "123" (or
						// "12" after a dot) moves focus to the second octet. An empty value is
						// also cleared.
						if (TextUtils.isEmpty(mText1) || (!TextUtils.isEmpty(mText1) && Integer.parseInt(mText1) > 255)) {
							mFirstIP.setText("");
							mFirstIP.requestFocus();
						} else {
							mSecondIP.setFocusable(true);
							mSecondIP.requestFocus();
						}
					}

				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		 });

		mSecondIP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			     String text=mSecondIP.getText().toString();
			     mSecondIP.setSelection(text.length());
			  }
			});
        // Same rules as the first octet, with overflow and focus going to the third field.
        mSecondIP.addTextChangedListener(new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s != null && s.length() > 0) {
					if (s.length() > 2 || s.toString().trim().contains(".")) {
						if (s.toString().trim().contains(".")) {
							mText2 = s.toString().replace(".", "");
							mSecondIP.setText(mText2);
							if (s.toString().trim().equals(".")) {
								return;
							}
						} else {
							mText2 = s.toString().trim();
						}

						if (s.length() > 3) {
							mText2 = s.toString().substring(0,s.length() - 1);
							mSecondIP.setText(mText2);
							mThirdIP.setFocusable(true);
							mThirdIP.requestFocus();
							String temp = s.toString().substring(s.length() - 1,s.length());
							if (!temp.equals(".")) {
								mThirdIP.setText(temp);
							}
						}

						if (TextUtils.isEmpty(mText2) || (!TextUtils.isEmpty(mText2) && Integer.parseInt(mText2) > 255)) {
							mSecondIP.setText("");
							mSecondIP.requestFocus();
						} else {
							mThirdIP.setFocusable(true);
							mThirdIP.requestFocus();
						}
					}
				}
			}
		    @Override
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
			}
		   @Override
		  public void afterTextChanged(Editable s) {
		    }
	  });

	mThirdIP.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		    String text=mThirdIP.getText().toString();
		    mThirdIP.setSelection(text.length());
		   }
	   });
	mThirdIP.addTextChangedListener(new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			if (s != null && s.length() > 0) {
				if (s.length() > 2 || s.toString().trim().contains(".")) {
					// Unlike the first two watchers, an overlong dot-free entry is trimmed here as
					// well. For "1234" the field becomes "123" before the overflow step below
					// repeats the trim and moves "4" on.
					if (s.toString().trim().contains(".")|| s.length() > 3) {
						mText3 = s.toString().trim().contains(".") ? s.toString().replace(".", "") : s.toString().substring(0, s.length() - 1);
						mThirdIP.setText(mText3);
						if (s.toString().trim().equals(".")) {
							return;
						}
					} else {
						mText3 = s.toString().trim();
					}
					if (s.length() > 3) {
						mText3 = s.toString().substring(0, s.length() - 1);
						mThirdIP.setText(mText3);
						mFourthIP.setFocusable(true);
						mFourthIP.requestFocus();
						String temp = s.toString().substring(s.length() - 1,s.length());
						if (!temp.equals(".")) {
							mFourthIP.setText(temp);
						}
					}

					if (TextUtils.isEmpty(mText3) || (!TextUtils.isEmpty(mText3) && Integer.parseInt(mText3) > 255)) {
						mThirdIP.setText("");
						mThirdIP.requestFocus();
					} else {
						mFourthIP.setFocusable(true);
						mFourthIP.requestFocus();
					}
				}

			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	 });
	mFourthIP.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String text=mFourthIP.getText().toString();
		     mFourthIP.setSelection(text.length());
		}
	});
	// Same rules as the third octet, but overflow and focus go to the port field.
	mFourthIP.addTextChangedListener(new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
					if (s != null && s.length() > 0) {
						if (s.length() > 2 || s.toString().trim().contains(".")) {
							if (s.toString().trim().contains(".") || s.length() > 3) {
								mText4 = s.toString().trim().contains(".") ? s.toString().replace(".", "") : s.toString().substring(0, s.length() - 1);
								mFourthIP.setText(mText4);
								if (s.toString().trim().equals(".")) {
									return;
								}
							} else {
								mText4 = s.toString().trim();
							}
							if (s.length() > 3) {
								mText4 = s.toString().substring(0,s.length() - 1);
								mFourthIP.setText(mText4);
								ip_port.setFocusable(true);
								ip_port.requestFocus();
								String temp = s.toString().substring(s.length() - 1,s.length());
								if (!temp.equals(".")) {
									ip_port.setText(temp);
								}
							}
							if (TextUtils.isEmpty(mText4) || (! TextUtils.isEmpty(mText4) && Integer.parseInt(mText4) > 255)) {
								mFourthIP.setText("");
								mFourthIP.requestFocus();
							} else {
								ip_port.setFocusable(true);
								ip_port.requestFocus();
							}
						}										
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,int count, int after) {
					
				}
				@Override
				public void afterTextChanged(Editable s) {
			}
		});
	ip_port.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String text=ip_port.getText().toString();
			ip_port.setSelection(text.length());			
		}
	});
	ip_port.addTextChangedListener(new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			// The port watcher only drops the last character when a dot is present, so "80."
			// becomes "80". It applies no length or range limit, and any exception from parsing is
			// caught and discarded, so no input is rejected here.
			try{
				if (s != null && s.length() > 0) {
					if (s.length() > 2 || s.toString().trim().contains(".")) {
						if (s.toString().trim().contains(".")) {
						    mTextprot = s.toString().substring(0, s.length() - 1);
							ip_port.setText(mTextprot);
							if (s.toString().trim().equals(".")) {
								return;
							}
						} else {
							mTextprot = s.toString().trim();
						}

						if (s != null && s.length() > 0) {
							mTextprot = s.toString().trim();
							if(!TextUtils.isEmpty(mTextprot)){
								Integer.parseInt(mTextprot);
							}
						}

					}

				 }
			 }catch(Exception e){			
				}
			}
		@Override
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
				
			}
	
		   @Override
			public void afterTextChanged(Editable s) {
		    }
	   });
	}	

/**按“IP:端口”格式拆分字符串并填入各输入框*/
public void setText(String url){	
	if(!TextUtils.isEmpty(url)){
		try{
		String [] p = url.split("\\.");
		mText1 = p[0];
		mText2 = p[1];
		mText3 = p[2];	
		String[]ip = p[3].split("\\:");	
		mText4=ip[0];
		mTextprot=ip[1];
		// Each setText runs that field's watcher, so values are corrected as if typed; for
		// example, an octet over 255 is cleared.
		mFirstIP.setText(mText1);
		mSecondIP.setText(mText2);
		mThirdIP.setText(mText3);
		mFourthIP.setText(mText4);
		ip_port.setText(mTextprot);		
		}catch(Exception ex){
			// A missing part throws during the index lookups before any field is written. In that
			// case only the cached strings are reset, and the visible fields keep their old text.
			mText1 = "";
			mText2 = "";
			mText3 = "";
			mText4 = "";
			mTextprot = "";
		}
		return;
	}
  }
public String getText(Context cotext){
	String mip11="";
	if(TextUtils.isEmpty(mFirstIP.getText().toString())||TextUtils.isEmpty(mSecondIP.getText().toString())||
		TextUtils.isEmpty(mThirdIP.getText().toString())||TextUtils.isEmpty(mFourthIP.getText().toString())
		   ||TextUtils.isEmpty(ip_port.getText().toString())){
	 return mip11;
	}else{
		mip11=mFirstIP.getText().toString()+"."+mSecondIP.getText().toString()+"."+mThirdIP.getText().toString()+"."+mFourthIP.getText().toString()+":"+ip_port.getText().toString();
	   return mip11;
			}
   }
 }
