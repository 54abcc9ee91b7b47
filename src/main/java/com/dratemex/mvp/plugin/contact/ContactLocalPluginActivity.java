/*
 * Phone-book matching screen that shows one of three panels at a time: a no-permission panel with
 * a button to the app's system settings, an upload prompt, and the matched list with a letter side
 * bar. Once the user agrees in the upload dialog and READ_CONTACTS is granted, the device contacts
 * are read through ContactsHelper, turned into JSON and sent with the bound doctor id to the
 * presenter. The presenter's onSuccessMatchContact then shows the list. The agreement is kept in
 * Hawk, so later visits with the permission held skip the prompt, and onRestart retries while the
 * list is still empty. Rows open the contact's detail screen, and their add button sends a friend
 * request.
 */
package com.dratemex.mvp.plugin.contact;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dratemex.EimMvpApp;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.db.helper.ContactsHelper;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.dialog.tips.NormalTipsDialog;
import com.dratemex.mvp.plugin.contact.adapter.AddFriendSearchPluginAdapter;
import com.dratemex.mvp.plugin.contact.adapter.ContactLocalPluginAdapter;
import com.dratemex.mvp.plugin.contact.presenter.ContactLocalPluginPresenter;
import com.dratemex.mvp.plugin.contact.view.ContactLocalPluginView;
import com.dratemex.mvp.plugin.doctor.DoctorDetailPluginActivity;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.UtilTips;
import com.dratemex.widget.SideBar;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cyrorel.lib.core.utils.HResUtils;

import java.util.List;

import io.reactivex.functions.Consumer;

import org.xutils.common.util.LogUtil;

public class ContactLocalPluginActivity extends BaseExtActivity<ContactLocalPluginPresenter> implements ContactLocalPluginView, AddFriendSearchPluginAdapter.OnClickListener {

    protected TextView tv_phone_number;
    protected RecyclerView rv_list;
    protected SideBar side_bar;
    /**
     * The three panel views are switched together: each branch below sets all three visibilities,
     * so exactly one is shown.
     */
    protected View fl_container;
    protected View fl_no_contact_permission_container;
    protected View fl_upload_contact_container;
    protected View tv_request_permission;
    protected  View tv_upload_contact;
    protected ContactLocalPluginAdapter mContactPluginAdapter;
    LinearLayoutManager mLayoutManager;
    RxPermissions rxPermissions;
    /** Hawk key: the user agreed once to match the phone book. */
    private static final String KEY_MATCH_CONTACT_NOT_FIRST = "match_contact_not_first";


    @Override
    protected ContactLocalPluginPresenter createPresenter() {
        return new ContactLocalPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initToolbar("通讯录朋友");
        rxPermissions = new RxPermissions(this);
        fl_no_contact_permission_container = findViewById(R.id.fl_no_contact_permission_container);
        tv_request_permission = findViewById(R.id.tv_request_permission);
        fl_upload_contact_container = findViewById(R.id.fl_upload_contact_container);
        tv_upload_contact = findViewById(R.id.tv_upload_contact);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        tv_phone_number = (TextView) findViewById(R.id.tv_phone_number);
        side_bar = (SideBar) findViewById(R.id.side_bar);
        fl_container = findViewById(R.id.fl_container);
        mLayoutManager = new LinearLayoutManager(mContext);
        rv_list.setLayoutManager(mLayoutManager);
        mContactPluginAdapter = new ContactLocalPluginAdapter(null);
        rv_list.setAdapter(mContactPluginAdapter);
        // Chooses the first panel as soon as the views are bound.
        handlePermission();
    }

    protected void handlePermission() {
        // Without the permission, the upload prompt shows rather than the no-permission panel; the
        // system request is made only after the user agrees in the dialog, through handleContact.
        if (rxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
            handleContact();
        }else{
            fl_no_contact_permission_container.setVisibility(View.GONE);
            fl_upload_contact_container.setVisibility(View.VISIBLE);
            fl_container.setVisibility(View.GONE);
        }
    }

    private void handleContact() {
        // Until the user has agreed, only the upload prompt shows, and no contacts are read or
        // sent.
        if (isFirstMatch()) {
            fl_no_contact_permission_container.setVisibility(View.GONE);
            fl_upload_contact_container.setVisibility(View.VISIBLE);
            fl_container.setVisibility(View.GONE);
        } else {
            // RxPermissions asks the system only when the permission is not yet held; when it is
            // held, it emits granted straight away.
            rxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    LogUtil.e("---------获取到通讯录权限：---" + permission.granted);
                    if (permission.granted) {
                        // Reads all device contacts and serialises them into one JSON string,
                        // which the presenter sends together with the doctor id.
                        String s = GsonUtils.bean2Json(ContactsHelper.selectContactsInfo(getContentResolver()));
                        handlePermissionContact(s);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        fl_no_contact_permission_container.setVisibility(View.VISIBLE);
                        fl_upload_contact_container.setVisibility(View.GONE);
                        fl_container.setVisibility(View.GONE);
                    } else {
                        fl_no_contact_permission_container.setVisibility(View.VISIBLE);
                        fl_upload_contact_container.setVisibility(View.GONE);
                        fl_container.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    protected boolean isFirstMatch() {
        // True until the user agreed once to match the phone book (putMatchContactNotFirst).
        return !Hawk.get(KEY_MATCH_CONTACT_NOT_FIRST, false);
    }

    protected void handlePermissionContact(String s) {
        mPresenter.requestAppPhoneBookFilter(getDoctorId(), s);
    }

    /** The bound chat account's doctor id, "" while none is bound. */
    protected String getDoctorId() {
        return EimMvpApp.getCurrentUser() == null ? "" : EimMvpApp.getCurrentUser().getDoctorId();
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // On return, for instance from the settings page, the match is retried only while the list
        // is empty, so a filled list is not reloaded.
        if (mContactPluginAdapter != null && mContactPluginAdapter.getItemCount() <= 0) {
            handleContact();
        }
    }

    @Override
    public void setListener() {

        tv_request_permission.setOnClickListener(v -> {
            // Opens this app's details page in system settings, where the contact permission can
            // be granted by hand; FLAG_ACTIVITY_NEW_TASK starts it in a separate task.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        mContactPluginAdapter.setAddFiendListener(this);
        tv_upload_contact.setOnClickListener(v -> {
            NormalTipsDialog dialog = new NormalTipsDialog(this);
            dialog.setTipsText(HResUtils.getString(R.string.tips_upload_contact))
                    .setTipTextSize(TypedValue.COMPLEX_UNIT_DIP, 14)
                    .setLeftText("否")
                    .setRightText("是")
                    .setOnRightClickListener(v1 -> {
                        // Records the agreement first, so the following handleContact passes the
                        // isFirstMatch check and goes on to request the permission.
                        putMatchContactNotFirst();
                        handleContact();
                    });
            dialog.show();
        });

        side_bar.setOnTouchingLetterChangedListener(letter -> {
            // The presenter returns -1 when no entry starts with the letter, and the list then
            // stays where it is; this adapter has no header views, so the position is used as is.
            int position = mPresenter.findLetterFirstPosition(letter, mContactPluginAdapter.getData());
            if (position != -1) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        mContactPluginAdapter.setOnClickListener(v -> {
            // The row's tag carries its ContactModel; rows with no tag, or another type of tag, do
            // nothing.
            if (v.getTag() != null && v.getTag() instanceof ContactModel) {
                onClickDoctorDetail((ContactModel) v.getTag());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_contact_local_plugin;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }

    protected void putMatchContactNotFirst() {
        // Stored as true once and not reset anywhere here, so after the first agreement the prompt
        // does not return while the permission stays granted.
        Hawk.put(KEY_MATCH_CONTACT_NOT_FIRST, true);
    }

    @Override
    public void onSuccessMatchContact(List<ContactInterface> data) {
        // Any successful reply switches to the list panel, even an empty one; a null or empty list
        // keeps the adapter's current rows instead of clearing them.
        fl_no_contact_permission_container.setVisibility(View.GONE);
        fl_upload_contact_container.setVisibility(View.GONE);
        fl_container.setVisibility(View.VISIBLE);
        if (data != null && !data.isEmpty()) {
            mContactPluginAdapter.setNewData(data);
        }
    }

    @Override
    public void onSuccessAddDoctor(String message) {
        UtilTips.showTips(this, TextUtils.isEmpty(message) ? "已发送好友申请，请等待对方同意" : message);
    }

    @Override
    public void onFailureAddDoctor(String message) {
        UtilTips.showTips(this, TextUtils.isEmpty(message) ? "添加好友失败" : message);
    }

    @Override
    public boolean onClick(View view) {
        if (view.getTag() instanceof ContactModel) {
            // The friend is identified by getFriendId, the same id the detail screen receives as
            // targetId; true is returned even when the tag is not a ContactModel.
            mPresenter.addBaiLingDoctor(getDoctorId(), ((ContactModel) view.getTag()).getFriendId());
        }
        return true;
    }


    /**
     * Opens the detail screen of the tapped contact.
     */
    protected void onClickDoctorDetail(ContactModel item) {
        Intent intent = new Intent(this, DoctorDetailPluginActivity.class);
        intent.putExtra("doctorId", getDoctorId());
        intent.putExtra("targetId", item.getFriendId());
        intent.putExtra("name", item.getFriendName());
        startActivity(intent);
    }
}
