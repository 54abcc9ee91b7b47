/*
 * Callback interfaces for dialog buttons, grouped inside an abstract holder class. Each nested
 * interface matches one button layout, from a lone positive button up to positive, neutral and
 * negative together.
 */
package com.dratemex.mobileoa.interfaces;

/**
 * AlertDialog的几种button点击事件的回调接口
 * 
 */
public abstract class AlertDialogBtnClickListenerInterface {
	public interface OnYesNoButtonClickListener {
		public void OnPositiveButtonClick();

		public void OnNegativeButtonClick();

	}

	public interface OnYesIgnoreButtonClickListener {
		public void OnPositiveButtonClick();

		public void OnNeutralButtonClick();
	}

	public interface OnThreeButtonClickListener {
		public void OnPositiveButtonClick();

		public void OnNeutralButtonClick();

		public void OnNegativeButtonClick();
	}

	public interface OnPositiveButtonClickListener {
		public void OnPositiveButtonClick();
	}
}
