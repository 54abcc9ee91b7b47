/*
 * A touch listener that turns an EditText into a date-and-time picker. On each touch-down it
 * inflates a dialog holding a DatePicker and a TimePicker and pre-fills them from the field's
 * text. On confirm it writes the chosen value back to the field. The text is expected as
 * "year-month-day hour:minute".
 */
package com.dratemex.im.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.dratemex.yixinlib.R;

public class AlertDateTimeDialogOnEditText implements View.OnTouchListener{
	private Context mContext;
	private EditText etDate;
	private  String title;
	public AlertDateTimeDialogOnEditText(Context mContext,EditText etDate,String title)
	{
		this.mContext = mContext;
		this.etDate = etDate;
		this.title = title;
		
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			LinearLayout datelayout =(LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.im_datetime_dialog,null);
			final DatePicker date = (DatePicker)datelayout.findViewById(R.id.date);
			final TimePicker time = (TimePicker)datelayout.findViewById(R.id.time);
			AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
			mBuilder.setTitle(title);
			mBuilder.setView(datelayout);
			String sDate = etDate.getText().toString().trim();
			// Text with no space, fewer than three '-' parts or non-numeric pieces throws while
			// parsing. A month of 3 in the text becomes 2, because DatePicker months are
			// zero-based.
			if(sDate!=null&&!sDate.equals(""))
			{
				String ymd = sDate.split(" ")[0];
				String[] arry = ymd.split("-");
				int year =Integer.parseInt(arry[0]);
				int month=Integer.parseInt(arry[1])-1;
				int day =Integer.parseInt(arry[2]);
				date.init(year, month, day, null);
				String his = sDate.split(" ")[1];
				String[] arry1= his.split(":");
				time.setCurrentHour(Integer.parseInt(arry1[0]));
				time.setCurrentMinute(Integer.parseInt(arry1[1]));
			}
			mBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Values are written without zero padding. Picker month 2 becomes "3", and
					// minute 7 stays "7", so the text parses back the same way on the next touch.
					String Datestr = date.getYear()+"-"+(date.getMonth()+1)+"-"+date.getDayOfMonth();
					String Timestr = Datestr+" "+time.getCurrentHour()+":"+time.getCurrentMinute();
					etDate.setText(Timestr);	
				}
			});
			mBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					
				}
			});
			mBuilder.create().show();
		}
		// Returning false leaves the touch unconsumed, so the EditText still handles it; each
		// touch-down opens a new dialog.
		return false;
	}

}
