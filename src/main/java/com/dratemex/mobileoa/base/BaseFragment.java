/*
 * Base fragment that gives subclasses a loading dialog, the screen size, toast and alert-dialog
 * helpers, and a path for saving and restoring view state through the fragment's arguments. The
 * alert helpers share one AlertDialog.Builder, which is built lazily per attached activity and
 * cleared in onDetach. Each helper stores the dialog it shows in alertDialog, so
 * dismissAlertDialog closes the most recent one. When the view is destroyed, onSaveState fills a
 * bundle that is stored in the arguments. In onActivityCreated that bundle, if present, is passed
 * to onRestoreState; otherwise onFirstTimeLaunched runs. The instance is retained across
 * configuration changes.
 */
package com.dratemex.mobileoa.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dratemex.mobileoa.interfaces.AlertDialogBtnClickListenerInterface.OnPositiveButtonClickListener;
import com.dratemex.mobileoa.interfaces.AlertDialogBtnClickListenerInterface.OnThreeButtonClickListener;
import com.dratemex.mobileoa.interfaces.AlertDialogBtnClickListenerInterface.OnYesIgnoreButtonClickListener;
import com.dratemex.mobileoa.interfaces.AlertDialogBtnClickListenerInterface.OnYesNoButtonClickListener;
import com.dratemex.mobileoa.util.Util;
import com.dratemex.mobileoa.util.UtilOfDialog;

import java.lang.reflect.Field;

public class BaseFragment extends Fragment {
    /**
     * Screen height in pixels, read in onCreateView from the display of the container's context.
     */
    protected int windowheight;
    protected int windowwidth;
    /**
     * Loading dialog, created in onCreate and created again on each onCreateView.
     */
    protected Dialog dialog;
    protected long firstTime;

    protected SharedPreferences sharedPreferences;
    protected AlertDialog.Builder builder;
    protected AlertDialog alertDialog;
    protected Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The size is read from the container's context, so a null container (a fragment with no
        // parent view) throws here.
        WindowManager width = (WindowManager) container.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        windowheight = width.getDefaultDisplay().getHeight();
        windowwidth = width.getDefaultDisplay().getWidth();
        dialog = Util.createLoadingDialog(getActivity(),"正在加载.......");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = Util.createLoadingDialog(getActivity(),"正在加载.......");
        gson=new Gson();
        // A retained instance is not recreated on configuration changes, so fields such as gson
        // and savedState survive rotation.
        setRetainInstance(true);
    }


    /**
     * A null or empty message shows no toast.
     */
    protected void showToast(CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showToast(@StringRes int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The builder is made once per attached activity, and the cancelable flag is applied on every
     * call.
     */
    protected void alertBuilderInstance(boolean cancelable) {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setCancelable(cancelable);
    }

    /**
     * The only alert overload that leaves the dialog cancelable; every other overload passes
     * false.
     */
    protected void showAlertDialog(View view, CharSequence title, CharSequence message) {
        alertBuilderInstance(true);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, CharSequence title, CharSequence message, CharSequence button1Text, final OnPositiveButtonClickListener button1Listener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button1Listener);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, CharSequence title, CharSequence message, CharSequence button1Text, CharSequence button2Text, final OnYesNoButtonClickListener buttonClickListener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button2Text, buttonClickListener);
        alertDialog.show();
    }

    /**
     * Builds a new dialog on each call, separate from the shared builder. Its cancel button only
     * closes the dialog, and the caller must show it.
     */
    public Dialog getAlertDialog(String title, String message, DialogInterface.OnClickListener onOk, String txtOk) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(txtOk, onOk)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    /**
     * Same as getAlertDialog but with no negative button, so the dialog closes through the
     * positive button, the back key, or a tap outside.
     */
    public Dialog getDialog(String title, String message, DialogInterface.OnClickListener onOk, String txtOk) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(txtOk, onOk)
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    protected void showAlertDialog(View view, CharSequence title, CharSequence message, CharSequence button1Text, CharSequence button2Text, final OnYesIgnoreButtonClickListener buttonClickListener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button2Text, buttonClickListener);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, CharSequence title, CharSequence message, CharSequence button1Text, CharSequence button2Text, CharSequence button3Text, final OnThreeButtonClickListener buttonClickListener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button2Text, button3Text, buttonClickListener);
        alertDialog.show();
    }

    /**
     * Unlike the CharSequence overload with the same shape, this one makes the dialog
     * non-cancelable.
     */
    protected void showAlertDialog(View view, @StringRes int title, @StringRes int message) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, @StringRes int title, @StringRes int message, @StringRes int button1Text, final OnPositiveButtonClickListener button1Listener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button1Listener);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, @StringRes int title, @StringRes int message, @StringRes int button1Text, @StringRes int button2Text, final OnYesNoButtonClickListener buttonClickListener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button2Text, buttonClickListener);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, @StringRes int title, @StringRes int message, @StringRes int button1Text, @StringRes int button2Text, final OnYesIgnoreButtonClickListener buttonClickListener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button2Text, buttonClickListener);
        alertDialog.show();
    }

    protected void showAlertDialog(View view, @StringRes int title, @StringRes int message, @StringRes int button1Text, @StringRes int button2Text, @StringRes int button3Text, final OnThreeButtonClickListener buttonClickListener) {
        alertBuilderInstance(false);
        alertDialog = UtilOfDialog.alertDialogShow(getActivity(), builder, view, title, message, button1Text, button2Text, button3Text, buttonClickListener);
        alertDialog.show();
    }

    protected void dismissAlertDialog() {
        UtilOfDialog.dismissAlertDialog(alertDialog);
    }

    /**
     * Static, so it can be called without a fragment. It shows the toast on AppManager's current
     * activity and does nothing when there is none.
     */
    public static void showMessage(String msg) {
        if (null == AppManager.getAppManager().currentActivity()) {
            return;
        }

        Toast toast = Toast.makeText(AppManager
                .getAppManager().currentActivity(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the builder makes the next attach build a new one for its own activity.
        builder = null;
        try {
            // Clears the support Fragment's private child manager field by reflection. If the
            // support library has no field of that name, detaching throws a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A bundle found in the arguments means the view existed before, so the subclass restores
        // state instead of running its first-launch setup.
        boolean restore = restoreStateFromArguments();
        if (!restore) {
            onFirstTimeLaunched();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is gone, so onSaveState must work from fields rather than view
        // lookups.
        saveStateToArguments();
    }

    /**
     * Holds the last saved view state. It lives as long as the retained instance and is reused
     * when no view exists to save from.
     */
    Bundle savedState;

    private void saveStateToArguments() {
        // A fresh state is taken only when a view exists; otherwise the previously held savedState
        // is written again.
        if (getView() != null)
            savedState = saveState();
        if (savedState != null) {
            Bundle b = getArguments();
            // With no arguments bundle nothing is stored, so the next onActivityCreated treats the
            // fragment as launched for the first time.
            if (b == null) return;
            // The same fixed key is read in restoreStateFromArguments, so the two strings must
            // stay identical.
            b.putBundle("internalSavedViewState8954201239547", savedState);
        }

    }

    private boolean restoreStateFromArguments() {
        Bundle b = getArguments();
        // A fragment created without arguments is always treated as a first launch.
        if (b == null) return false;
        savedState = b.getBundle("internalSavedViewState8954201239547");
        if (savedState != null) {
            restoreState();
            return true;
        }
        return false;
    }

    private void restoreState() {
        if (savedState != null) onRestoreState(savedState);
    }

    private Bundle saveState() {/* called from onDestroyView() */
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }

    /**
     * Called by onActivityCreated() if fragment is launched for the first time
     */
    protected void onFirstTimeLaunched() {
    }

    /**
     * Called by onActivityCreated() if fragment is launched again after it was destroyed
     */
    protected void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * Called by onDestroyView()
     */
    protected void onSaveState(Bundle outState) {
    }

}
