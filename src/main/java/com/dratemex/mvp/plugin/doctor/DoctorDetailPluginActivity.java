/*
 * Shows a doctor's profile and, depending on whether the two are friends, offers either a
 * friend-request button or chat, voice/video call and phone-call actions. On creation it reads the
 * ids from the launching Intent, asks DoctorDetailPluginPresenter to load the profile, and hides
 * both action areas. When the presenter calls onSuccessDoctorDetail, that method fills the views,
 * stores mUserModel and picks which area and menu item to show. The chat, call and phone handlers
 * do nothing while mUserModel is still null. Deleting or adding a friend also goes through the
 * presenter, and both success callbacks close the screen.
 */
package com.dratemex.mvp.plugin.doctor;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.model.UserModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.dialog.tips.AudioSelectDialog;
import com.dratemex.mvp.plugin.doctor.presenter.DoctorDetailPluginPresenter;
import com.dratemex.mvp.plugin.doctor.view.DoctorDetailPluginView;
import com.dratemex.utils.EventUtils;
import com.dratemex.utils.GlideUtils;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.UtilTips;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cyrorel.roundedimageview.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.callkit.RongCallAction;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class DoctorDetailPluginActivity
        extends BaseExtActivity<DoctorDetailPluginPresenter>
        implements DoctorDetailPluginView , View.OnClickListener {
    protected RoundedImageView riv_doctor;
    protected AppCompatImageView aiv_gender;
    protected TextView tv_msg;
    protected TextView tv_doctor_name;
    protected TextView tv_phone_number;
    protected TextView tv_hos;
    protected TextView tv_good_at;
    protected TextView tv_intro;
    protected View ll_chat_container;
    protected View tv_add_friend;

    /**
     * Read from the "doctorId" extra; passed first to getDoctorInfo and deleteFriend, and as the
     * presenter's second argument when adding a friend.
     */
    protected String doctorId;
    /**
     * Peer id used for the RongIM conversation, both call intents and each of the three presenter
     * requests.
     */
    protected String targetId;
    protected String name;
    /**
     * A value of 1 makes the menu's third item visible when the menu is created; it defaults to 0
     * when the extra is absent, which leaves the item as inflated.
     */
    protected int delete;
    protected int pageType;

    /**
     * Built on the first call tap and reused for later taps.
     */
    AudioSelectDialog mAudioSelectDialog;

    /**
     * Null until the profile arrives; the chat, call and phone actions check it before doing
     * anything.
     */
    protected UserModel mUserModel;
    /**
     * Kept so that onSuccessDoctorDetail can toggle the third menu item once the friendship state
     * is known.
     */
    Menu mMenu;

    @Override
    protected DoctorDetailPluginPresenter createPresenter() {
        return new DoctorDetailPluginPresenter(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        targetId = getIntent().getStringExtra("targetId");
        name = getIntent().getStringExtra("name");
        //要查看的医生id
        doctorId = getIntent().getStringExtra("doctorId");
        //是否删除
        delete = getIntent().getIntExtra("delete", 0);

        pageType = getIntent().getIntExtra("pageType", 0);

        // The profile request goes out before the views are bound below; onSuccessDoctorDetail
        // writes into those views and into mMenu.
        mPresenter.getDoctorInfo(doctorId, targetId);
        initToolbar("个人资料");

        riv_doctor = findViewById(R.id.riv_doctor);
        aiv_gender = findViewById(R.id.aiv_gender);
        tv_msg = findViewById(R.id.tv_msg);
        tv_doctor_name = findViewById(R.id.tv_doctor_name);
        tv_phone_number = findViewById(R.id.tv_phone_number);
        tv_hos = findViewById(R.id.tv_hos);
        tv_good_at = findViewById(R.id.tv_good_at);
        tv_intro = findViewById(R.id.tv_intro);
        ll_chat_container = findViewById(R.id.ll_chat_container);
        tv_add_friend = findViewById(R.id.tv_add_friend);

        // Both action areas start hidden; onSuccessDoctorDetail later shows exactly one of them,
        // based on isFriend.
        tv_add_friend.setVisibility(View.GONE);
        ll_chat_container.setVisibility(View.GONE);
    }


    @Override
    public void setListener() {
        // All four taps go to onClick, which tells them apart by view id, or by identity for
        // tv_add_friend.
        findViewById(R.id.tv_chat_msg).setOnClickListener(this);
        findViewById(R.id.tv_chat_video).setOnClickListener(this);
        findViewById(R.id.tv_chat_phone).setOnClickListener(this);
        tv_add_friend.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mvp_plugin, menu);
        // Index 2 is the third item of menu_mvp_plugin; onSuccessDoctorDetail sets the same index
        // again after the profile loads, overriding this choice.
        if (1 == delete) {
            menu.getItem(2).setVisible(true);
        }
        mMenu=menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_doctor_detail_plugin;
    }

    @Override
    public void onFailure(String code, String msg) {
        // A failure with a null or empty message shows no tip.
        if (!TextUtils.isEmpty(msg)) {
            UtilTips.showTips(this,msg);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_chat_msg) {
            //聊天
            if (this.mUserModel != null) {
                // The bundle travels with the RongIM private conversation; the conversation title
                // is the doctor name from the loaded profile.
                Bundle bd = new Bundle();
                bd.putString("consultResultJson", "only_chat");
                //启动会话界面
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, this.targetId, this.mUserModel.getDocName(), bd);
            }
        }
        else if (v.getId() == R.id.tv_chat_video) {
            //语音视频
            if (this.mUserModel != null) {
                if (mAudioSelectDialog == null) {
                    // The listener sends the voice choice to startChatAudio and the video choice
                    // to startChatVideo.
                    mAudioSelectDialog = new AudioSelectDialog(this, new AudioSelectDialog.OnClickViewListener() {
                        @Override
                        public void onClickVoice(View view) {
                            startChatAudio();
                        }

                        @Override
                        public void onClickVideo(View view) {
                            startChatVideo();
                        }
                    });
                }
                mAudioSelectDialog.show();
            }
        }
        else if (v.getId() == R.id.tv_chat_phone) {
            //拨打电话
            if (this.mUserModel != null) {
                // Asks for CALL_PHONE on every tap; the onError and onComplete callbacks do
                // nothing.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Dials immediately with ACTION_CALL rather than opening the
                                    // dialer; for example, a phone number of 123 becomes the URI
                                    // tel:123.
                                    Intent intent = new Intent(Intent.ACTION_CALL,
                                            Uri.parse("tel:" + mUserModel.getPhoneNo()));
                                    mContext.startActivity(intent);
                                } else {
                                    UtilTips.showTips(DoctorDetailPluginActivity.this, "请授予应用打电话的权限");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else if (tv_add_friend == v) {
            //添加白令医生
            addBailingDoctor();
        }
    }

    /**
     * Requests the microphone and camera together, so the single emitted Boolean is true only if
     * both are granted. It then refuses to start when RongCallClient reports a session whose start
     * time is above zero, showing the failure text for that session's media type. Otherwise it
     * sends the single-video action to this app as an outgoing private call to targetId.
     */
    public void startChatVideo() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean) {
                    UtilTips.showTips(DoctorDetailPluginActivity.this,"获取视频通话权限失败，请授予程序相机，录音权限");
                    return;
                }
                RongCallSession profile = RongCallClient.getInstance().getCallSession();
                if (profile != null && profile.getStartTime() > 0) {
                    String title = profile.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? mContext.getString(io.rong.callkit.R.string.rc_voip_call_audio_start_fail) : mContext.getString(io.rong.callkit.R.string.rc_voip_call_video_start_fail);
                    UtilTips.showTips(DoctorDetailPluginActivity.this,title);
                    return;
                }

                Intent intent = new Intent("io.rong.intent.action.voip.SINGLEVIDEO");
                // Lowercases with Locale.US so the extra does not change with the device's
                // language rules.
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
                intent.putExtra("targetId", targetId);
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                // Starting an activity from the application context rather than an Activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Limits resolution of the implicit action to activities inside this app's own
                // package.
                intent.setPackage(getPackageName());
                getApplicationContext().startActivity(intent);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                UtilTips.showTips(DoctorDetailPluginActivity.this,"获取视频通话权限失败，请授予程序相机，录音权限");
            }
        });

    }

    public void startChatAudio() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Same flow as startChatVideo, but it needs only the microphone and launches the single
        // audio call action.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (!aBoolean) {
                    UtilTips.showTips(DoctorDetailPluginActivity.this,"获取语音通话权限失败，请授予程序录音权限");
                    return;
                }
                RongCallSession profile = RongCallClient.getInstance().getCallSession();
                // Uses the same busy check as startChatVideo: a session that has already started
                // blocks the new call.
                if (profile != null && profile.getStartTime() > 0) {
                    String title = profile.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? mContext.getString(io.rong.callkit.R.string.rc_voip_call_audio_start_fail) : mContext.getString(io.rong.callkit.R.string.rc_voip_call_video_start_fail);
                    UtilTips.showTips(DoctorDetailPluginActivity.this,title);
                    return;
                }

                Intent intent = new Intent("io.rong.intent.action.voip.SINGLEAUDIO");
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US));
                intent.putExtra("targetId", targetId);
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(getPackageName());
                getApplicationContext().startActivity(intent);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                UtilTips.showTips(DoctorDetailPluginActivity.this,"获取视频通话权限失败，请授予程序相机，录音权限");
            }
        });
    }

    @Override
    public void onSuccessDoctorDetail(UserModel userModel) {
        this.mUserModel = userModel;
        // Relative avatar paths are prefixed with GlobalVar.BaiLingWangYiImagUrl; for example,
        // a/1.png becomes that base plus a/1.png. Paths starting with http are used unchanged, and
        // an empty path skips loading entirely.
        String head_Address = userModel.getHead_Address();

        if (!TextUtils.isEmpty(head_Address)) {

            if (!head_Address.startsWith("http")) {
                head_Address = GlobalVar.BaiLingWangYiImagUrl+head_Address;
            }
            GlideUtils.loadImage(head_Address, riv_doctor);
        }

        tv_doctor_name.setText(userModel.getDocName());
        // Rank and second-level department name are joined by a single space.
        tv_msg.setText(userModel.getRank() + " " + userModel.getDeptLevel2_name());
        tv_phone_number.setText(userModel.getPhoneNo());
        // Introduction and expertise are rendered as HTML rather than plain text.
        tv_intro.setText(Html.fromHtml(userModel.getDocIntroduction()));
        tv_good_at.setText(Html.fromHtml(userModel.getExpertIn()));
        tv_hos.setText(userModel.getHospitalName());

        // A sex value of "1" shows the male icon, "2" shows the female icon, and any other value,
        // including null, hides the icon.
        if (TextUtils.equals("1", userModel.getSex())) {
            aiv_gender.setVisibility(View.VISIBLE);
            aiv_gender.setImageResource(R.drawable.ic_sex_man);
        } else if (TextUtils.equals("2", userModel.getSex())) {
            aiv_gender.setVisibility(View.VISIBLE);
            aiv_gender.setImageResource(R.drawable.ic_sex_woman);
        } else {
            aiv_gender.setVisibility(View.GONE);
        }

        //isFriend 直接判断显示添加医生按钮还是聊天块按钮
        if (TextUtils.equals("1", userModel.getIsFriend())) {
            this.tv_add_friend.setVisibility(View.GONE);
            ll_chat_container.setVisibility(View.VISIBLE);
            // The title switches between the profile title for friends and the friend-request
            // title for others, and the third menu item is visible only for friends.
            mTitle.setText("个人资料");
            mMenu.getItem(2).setVisible(true);//删除好友
        } else {
            this.tv_add_friend.setVisibility(View.VISIBLE);
            ll_chat_container.setVisibility(View.GONE);
            mTitle.setText("好友申请");
            mMenu.getItem(2).setVisible(false);
        }
    }

    @Override
    public void onSuccessDelete() {
        // Posts the contact-refresh event before finishing, so listeners can reload the contact
        // list.
        EventUtils.postRefreshContact();
        finish();
    }

    @Override
    public void onSuccessAddDoctor(String msg) {
        UtilTips.showTips(this,"申请好友成功，等待对方同意");
        tv_add_friend.setVisibility(View.GONE);
        // The screen closes 300 ms later through a Handler on the current thread's looper, after
        // the tip has been shown.
        new Handler().postDelayed(() -> finish(), 300);
    }

    /**
     * Sends a friend request from the viewer (doctorId) to the doctor shown (targetId).
     */
    protected void addBailingDoctor(){
        // The presenter takes (text, doctorId) and sends doctorId first, so this call ends up as
        // requestAddDoctor(doctorId, targetId).
        mPresenter.requestAddFriend(targetId, doctorId);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the delete-friend item starts a request; every item is still passed to the
        // superclass.
        if (item.getItemId() == R.id.menu_delete_friend) {
            mPresenter.deleteFriend(doctorId, targetId);
        }
        return super.onMenuItemClick(item);
    }

}
