/*
 * Groups the button-click callbacks that a dialog hands back to the screen showing it. The class
 * has no fields or methods of its own. Each nested interface covers one button layout, from three
 * buttons down to a single positive one, and a caller implements whichever matches its dialog.
 */
package com.dratemex.im.interfaces;

/**
 * 自定义按钮点击监听事件接口，传递给Ｆｒａｍｅｗｏｒｋ一个点击按钮的事件。供各个页面实现
 */
public abstract class AlertDialogBtnClickListenerInterface {

    public interface OnThreeButtonClickListener {
        /**
         * 是按钮被点击的回调方法
         */
        public void OnPositiveButtonClick();

        /**
         * 否取消按钮被点击的回调方法
         */
        public void OnNegativeButtonClick();

        /**
         * 中间按钮被点击的回调方法
         */
        public void OnNeutralButtonClick();
    }
    public interface OnYesNoButtonClickListener {
        /**
         * 是按钮被点击的回调方法
         */
        public void OnPositiveButtonClick();
        /**
         * 否取消按钮被点击的回调方法
         */
        public void OnNegativeButtonClick();

    }

    /**
     * The ignore choice comes back through OnNeutralButtonClick rather than a negative callback.
     * The neutral slot is reused here, and there is no cancel method.
     */
    public interface OnYesIgnoreButtonClickListener {
        /**
         * 是按钮被点击的回调方法
         */
        public void OnPositiveButtonClick();
        /**
         * 忽略按钮被点击的回调方法
         */
        public void OnNeutralButtonClick();

    }

    public interface OnPositiveButtonClickListener {
        /**
         * 是按钮被点击的回调方法
         */
        public void OnPositiveButtonClick();
    }

}
