/*
 * Compound view showing an icon, a label and a count badge, inflated from one layout. The setters
 * forward to the child views, and setNum hides the badge for a null or "0" count.
 */
package com.dratemex.mobileoa.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratemex.mobileoa.R;

public class RadioButton extends LinearLayout {
	private ImageView imageView;
	private TextView textView;
	private RadioButton tempRadioButton;
	private Context context;
	private TextView numtv;
	private int index = 0;
	private int id = 0;

	public RadioButton(Context context) {
		this(context, null);
	}

	public RadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.radiobutton_item, this, true);
		// In the layout editor the child lookups are skipped and the fields stay null; getText
		// guards against that case.
		if (isInEditMode()) return;
		imageView = (ImageView) findViewById(R.id.iv_radio_item);
	    textView = (TextView) findViewById(R.id.tv_radio_item);
	    numtv=(TextView)findViewById(R.id.tv_radio_num);
	}

	public void SetImage(Drawable drawable) {
		if (drawable != null) {
		  imageView.setImageDrawable(drawable);
		}
	}

	public void setNum(String text) {
		// Null or "0" hides and empties the badge, while any other text, even "00", shows it.
		if (text == null||text.equals("0")){
			numtv.setVisibility(View.GONE); 
			numtv.setText("");
			}
		else{
			numtv.setVisibility(View.VISIBLE); 
			numtv.setText(text);
		}	
	}
	public String getNum() {
		String num=numtv.getText().toString().trim();
		// An empty badge reads as "0", so getNum after setNum("0") returns "0" again.
		if(num==null||"".equals(num)){
			num="0";
		}
		return num;
	}
	public void setText(String text) {
		textView.setText(text);
	}
	public void setTextColor(int colorid) {
		// TextView.setTextColor(int) reads the argument as an ARGB color value.
		textView.setTextColor(colorid);
	}

	public String getText() {
		if(textView==null){
			return "";
		}
		return textView.getText().toString();
	}
}
