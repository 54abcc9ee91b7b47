/*
 * Static helpers that configure a caller-supplied AlertDialog.Builder with a custom view, a title,
 * a message and up to three buttons, then return the created dialog without showing it. The
 * overloads come in two parallel sets: one takes string resource ids as int, the other takes
 * CharSequence text. Each button click forwards to the matching method of a listener type from
 * AlertDialogBtnClickListenerInterface. The remaining helpers show a progress dialog that only the
 * Back key closes, and dismiss dialogs when they are not null. None of the alertDialogShow bodies
 * reads the context parameter.
 */
package com.dratemex.im.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.dratemex.im.interfaces.AlertDialogBtnClickListenerInterface;

/**
 * 弹出框全局性类，不属于任何Activity
 */
public class UtilOfDialog {

	/**
	 * 提示简单的信息，不带按钮
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,int tittle, int message) {
			// The dialog is created but not shown, so the caller must call show(). The builder is
			// mutated in place, so reusing one builder across calls carries over buttons set by an
			// earlier call.
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			AlertDialog dialog =builder.create();
			return dialog;
	}
	
	/**
	 * 提示简单的信息和一个确定按钮，点击按钮后需要利用Listener来实现后续功能
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,int tittle, int message,int positiveButton,final AlertDialogBtnClickListenerInterface.OnPositiveButtonClickListener listener) {
		
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			// AlertDialog dismisses itself when one of these buttons is clicked, so the listener
			// only handles follow-up work; the which argument is ignored.
			builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnPositiveButtonClick();
				}
			});
			AlertDialog dialog =builder.create();
			return dialog;
	}
	
	/**
	 * Yes/no variant: the positive button calls OnPositiveButtonClick and the negative button
	 * calls OnNegativeButtonClick on the same listener.
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,int tittle, int message,int positiveButton,int negativeButton,final AlertDialogBtnClickListenerInterface.OnYesNoButtonClickListener listener) {
			
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnPositiveButtonClick();
				}
			});
			builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnNegativeButtonClick();
				}
			});
			
			AlertDialog dialog =builder.create();
			return dialog;
		
	}
	
	/**
	 * Positive plus neutral buttons with no negative one; the neutral click goes to
	 * OnNeutralButtonClick.
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder,  View layout,int tittle, int message,int positiveButton,int neutralButton,final AlertDialogBtnClickListenerInterface.OnYesIgnoreButtonClickListener listener) {
		
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnPositiveButtonClick();
				}
			});
			builder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnNeutralButtonClick();
				}
			});
			AlertDialog dialog =builder.create();
			return dialog;
		
	}
	
	/**
	 * All three buttons share one OnThreeButtonClickListener; the platform decides their order on
	 * screen.
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout, int tittle,int message,int positiveButton,int negativeButton,int neutralButton,final AlertDialogBtnClickListenerInterface.OnThreeButtonClickListener listener) {
			
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnPositiveButtonClick();
				}
			});
			builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnNegativeButtonClick();
				}
			});
			builder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnNeutralButtonClick();
				}
			});
			AlertDialog dialog =builder.create();
			return dialog;
		
	}
	
	
	
	
	/**
	 * 提示简单的信息，不带按钮
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,CharSequence tittle, CharSequence message) {
			// Same as the int version, but takes text instead of resource ids. The argument types
			// decide which of the two sets is called: ints pick the resource-id overloads, Strings
			// pick these.
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			AlertDialog dialog =builder.create();
			return dialog;
	}
	
	/**
	 * 提示简单的信息和一个确定按钮，点击按钮后需要利用Listener来实现后续功能
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,CharSequence tittle, CharSequence message, CharSequence positiveButton,final AlertDialogBtnClickListenerInterface.OnPositiveButtonClickListener listener) {
		
			builder.setView(layout);
			builder.setTitle(tittle);
			builder.setMessage(message);
			builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.OnPositiveButtonClick();
				}
			});
			AlertDialog dialog =builder.create();
			return dialog;
	}
	
	/**
	 * Text form of the yes/no dialog, wired exactly like the int-id version.
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,CharSequence tittle, CharSequence message, CharSequence positiveButton, CharSequence negativeButton,final AlertDialogBtnClickListenerInterface.OnYesNoButtonClickListener listener) {
		
		builder.setView(layout);
		builder.setTitle(tittle);
		builder.setMessage(message);
		builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnPositiveButtonClick();
			}
		});
		builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnNegativeButtonClick();
			}
		});
		
		AlertDialog dialog =builder.create();
		return dialog;
	
    }
	
	/**
	 * Text form of the positive-plus-neutral dialog.
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder,  View layout,CharSequence tittle,CharSequence message,CharSequence positiveButton,CharSequence neutralButton,final AlertDialogBtnClickListenerInterface.OnYesIgnoreButtonClickListener listener) {
	
		builder.setView(layout);
		builder.setTitle(tittle);
		builder.setMessage(message);
		builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnPositiveButtonClick();
			}
		});
		builder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnNeutralButtonClick();
			}
		});
		AlertDialog dialog =builder.create();
		return dialog;
	
    }
	
	/**
	 * Text form of the three-button dialog; each button maps to its own listener method.
	 */
	public static AlertDialog  alertDialogShow(Context context,AlertDialog.Builder builder, View layout,CharSequence tittle,CharSequence message,CharSequence positiveButton,CharSequence negativeButton,CharSequence neutralButton,final AlertDialogBtnClickListenerInterface.OnThreeButtonClickListener listener) {
		
		builder.setView(layout);
		builder.setTitle(tittle);
		builder.setMessage(message);
		builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnPositiveButtonClick();
			}
		});
		builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnNegativeButtonClick();
			}
		});
		builder.setNeutralButton(neutralButton, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.OnNeutralButtonClick();
			}
		});
		AlertDialog dialog =builder.create();
		return dialog;
	
    }
	
	/**
	 * close the dialog which has been shown
	 * @param dialog
	 */
	public static void  dismissAlertDialog(AlertDialog dialog){
		// A null dialog is ignored, so callers may pass one that was never created.
		if(dialog != null){
			dialog.dismiss();
		}
	}
	
	public static void showProgressDialog(final Context context, final Dialog progressDialog){
		// Non-cancelable blocks the default Back and outside-touch cancel; the key listener below
		// then restores Back as a plain dismiss, so no cancel callback fires.
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// The listener sees Back on key down first, and dismisses there; returning true
				// consumes the key, and any other key falls through unhandled.
				if (KeyEvent.KEYCODE_BACK == keyCode) {
					progressDialog.dismiss();
					return true;
				}
				return false;
			}
		});
		// The dialog must be fully built by the caller; the context parameter is not used here.
		progressDialog.show();
	}
	
	public static void dismissProgressDialog(Dialog dialog){
			// Null is skipped, mirroring dismissAlertDialog but for any Dialog type.
			if(dialog != null){
				dialog.dismiss();
			}
	}

}
