/*
 * Base fragment for MVP screens. onCreateView inflates the layout once, injects views, registers
 * with EventBus and creates the presenter before the subclass init hooks run, then returns the
 * same cached view on later calls. Messages and failures appear as tips anchored to that view, and
 * the dialog hooks are left empty for subclasses.
 */
package com.dratemex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratemex.model.event.ScanEventBus;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.UtilTips;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public abstract class BaseExtFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    protected P mPresenter;
    protected Context mContext;
    protected View mContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by the time onCreate runs, so getActivity() gives the host
        // activity here.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view makes init run once per fragment instance. When the view is requested
        // again, for example on return from the back stack, the old view is returned and EventBus
        // is not registered a second time, which it would reject.
        if (mContentView == null) {
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the container.
            mContentView = inflater.inflate(getLayoutResId(), null);
            x.view().inject(this, mContentView);
            EventBus.getDefault().register(this);
            mPresenter = createPresenter();
            initViewAndData(savedInstanceState);
            setListener();
        }
        return mContentView;
    }

    protected abstract P createPresenter();

    public abstract int getLayoutResId();

    public abstract void initViewAndData(Bundle savedInstanceState);

    public abstract void setListener();

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showMessage(String message) {
        // Both this and onFailure skip the tip when the view was never created, because UtilTips
        // anchors it to mContentView.
        if (mContentView != null) {
            UtilTips.showTips(mContentView, message);
        }
    }


    @Override
    public void onFailure(String code, String message) {
        if (mContentView != null) {
            UtilTips.showTips(mContentView, message);
        }
    }

    @Override
    public <T> void onSuccess(BaseModel<T> model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy rather than onDestroyView, matching the once-per-instance
        // registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandle(String event) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanHander(ScanEventBus mbean) {

    }




}
