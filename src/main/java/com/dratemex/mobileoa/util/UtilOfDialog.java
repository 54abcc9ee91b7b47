/*
 * Builds AlertDialogs from a caller-supplied AlertDialog.Builder through ten overloads. Five take
 * string resource ids and five take CharSequence text, and each pairs a button layout (none,
 * positive only, positive and negative, positive and neutral, or all three) with a matching
 * listener type. Every overload applies the view, title and message, attaches click handlers that
 * forward to the listener, and returns the result of create() without showing it, so the caller
 * must call show(). The builder is changed in place, so reusing one builder across calls carries
 * over any buttons set earlier. Null-tolerant helpers dismiss dialogs, and showProgressDialog
 * shows a non-cancelable dialog that still closes on the back key.
 */
package com.dratemex.mobileoa.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.dratemex.mobileoa.interfaces.AlertDialogBtnClickListenerInterface;

public class UtilOfDialog {
	/**
	 * Sets only the view, title and message, with no buttons. The dialog therefore has no button
	 * row unless the same builder already had buttons set by an earlier call.
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, int title, int message) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * dialog弹出框(一个按钮)
	 * 
	 * @param context
	 * @param builder
	 * @param view
	 * @param message
	 * @param listener
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, int title, int message,
			int positivebtnId, AlertDialogBtnClickListenerInterface.OnPositiveButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		// Each click is reduced to a no-argument callback, so the listener never learns which
		// dialog or index fired it. AlertDialog closes itself after a button click, so the
		// listener does not need to dismiss it.
		builder.setPositiveButton(positivebtnId, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The listener is dereferenced only when the button is clicked, so
								// a null listener fails at click time rather than when the dialog
								// is built.
								listener.OnPositiveButtonClick();
							}
						});

		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * dialog弹出框(是,否)
	 * 
	 * @param context
	 * @param builder
	 * @param message
	 * @param view
	 * @param listener
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, int title, final int message,
			int positivebtnId, int negativebtnid,
			AlertDialogBtnClickListenerInterface.OnYesNoButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positivebtnId, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								listener.OnPositiveButtonClick();
							}
						});
		// Both buttons share the one OnYesNoButtonClickListener, and each slot dispatches to its
		// own method on it.
		builder.setNegativeButton(negativebtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNegativeButtonClick();
					}
				});

		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * dialog弹出框(是,忽略)
	 * 
	 * @param context
	 * @param builder
	 * @param message
	 * @param view
	 * @param listener
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, int title, int message,
			int positivebtnId, int neutralbtnid,
			AlertDialogBtnClickListenerInterface.OnYesIgnoreButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positivebtnId,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						listener.OnPositiveButtonClick();
					}
				});
		// Here the neutral slot plays the "ignore" role and no negative button is added, so only
		// two buttons appear unless the builder carried one over.
		builder.setNeutralButton(neutralbtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNeutralButtonClick();
					}
				});

		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * 是，否，取消
	 * 
	 * @param context
	 * @param builder
	 * @param view
	 * @param title
	 * @param message
	 * @param positivebtnId
	 * @param negativebtnid
	 * @param neutralbtnid
	 * @param listener
	 * @return
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, int title, int message,
			int positivebtnId, int negativebtnid, int neutralbtnid,
			AlertDialogBtnClickListenerInterface.OnThreeButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positivebtnId,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnPositiveButtonClick();
					}
				});
		builder.setNegativeButton(negativebtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNegativeButtonClick();
					}
				});
		// With all three slots filled, AlertDialog decides the on-screen order of the buttons. The
		// listener method that runs depends only on which slot was clicked.
		builder.setNeutralButton(neutralbtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNeutralButtonClick();
					}
				});
		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * CharSequence twin of the resource-id overload, which lets callers pass text built at run
	 * time.
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, CharSequence title,
			CharSequence message) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * dialog弹出框(一个按钮)
	 * 
	 * @param context
	 * @param builder
	 * @param view
	 * @param message
	 * @param listener
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, CharSequence title,
			CharSequence message, CharSequence positivebtnId,
			AlertDialogBtnClickListenerInterface.OnPositiveButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		// Button labels here are CharSequence values rather than resource ids, despite the
		// parameter name.
		builder.setPositiveButton(positivebtnId,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnPositiveButtonClick();
					}
				});

		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * dialog弹出框(是,否)
	 * 
	 * @param context
	 * @param builder
	 * @param message
	 * @param view
	 * @param listener
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, CharSequence title,
			CharSequence message, CharSequence positivebtnId,
			CharSequence negativebtnid, AlertDialogBtnClickListenerInterface.OnYesNoButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positivebtnId,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnPositiveButtonClick();
					}
				});
		// Same wiring as the resource-id yes/no overload, with literal labels.
		builder.setNegativeButton(negativebtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNegativeButtonClick();
					}
				});

		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * dialog弹出框(是,忽略)
	 * 
	 * @param context
	 * @param builder
	 * @param message
	 * @param view
	 * @param listener
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, CharSequence title,
			CharSequence message, CharSequence positivebtnId,
			CharSequence neutralbtnid, AlertDialogBtnClickListenerInterface.OnYesIgnoreButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positivebtnId,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						listener.OnPositiveButtonClick();
					}
				});
		// Neutral slot stands for "ignore", as in the resource-id version.
		builder.setNeutralButton(neutralbtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNeutralButtonClick();
					}
				});

		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * 是，否，取消
	 * 
	 * @param context
	 * @param builder
	 * @param view
	 * @param title
	 * @param message
	 * @param positivebtnId
	 * @param negativebtnid
	 * @param neutralbtnid
	 * @param listener
	 * @return
	 */
	public static AlertDialog alertDialogShow(Context context,
			AlertDialog.Builder builder, View view, CharSequence title,
			CharSequence message, CharSequence positivebtnId,
			CharSequence negativebtnid, CharSequence neutralbtnid,
			AlertDialogBtnClickListenerInterface.OnThreeButtonClickListener listener) {
		builder.setView(view);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positivebtnId,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnPositiveButtonClick();
					}
				});
		builder.setNegativeButton(negativebtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNegativeButtonClick();
					}
				});
		builder.setNeutralButton(neutralbtnid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.OnNeutralButtonClick();
					}
				});
		// The dialog is created but not shown; the caller owns showing and dismissing it.
		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * The null check lets callers dismiss a dialog field that may never have been created.
	 */
	public static void dismissAlertDialog(AlertDialog dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * 显示进度对话框，返回键关闭
	 * @param context
	 * @param progressDialog
	 */
	public static void showProgressDialog(Context context,
			final Dialog progressDialog) {
		// Turning off cancelable stops the default back-key cancel, so the key listener below is
		// what lets the back key close this dialog. It calls dismiss(), so any OnCancelListener on
		// the dialog is not invoked.
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {					// 监听返回按钮

					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						// onKey fires for both key-down and key-up. The first back event dismisses
						// the dialog and returning true consumes it, while other keys return false
						// and keep their default handling.
						if (KeyEvent.KEYCODE_BACK == keyCode) {
							progressDialog.dismiss();
							return true;
						}
						return false;
					}
				});
		// Unlike the alertDialogShow overloads, this method shows the dialog itself.
		progressDialog.show();
	}

	/**
	 * Null-tolerant for the same reason as dismissAlertDialog.
	 */
	public static void dismissProgressDialog(Dialog dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
