/*
 * Base activity for a chat plugin screen that shows a group-video banner with a collapsible member
 * strip and join and cancel buttons. chatVideoStatus asks the server for a group's video state,
 * and its callback picks hideChatVideo, showChatVideo or initChatVideoMember; onClick then toggles
 * visibility as the user responds. The video views and adapter are protected fields that must be
 * bound before any visibility method runs. When the video is not beginning, the data is missing or
 * isOne is false, the group code is removed from the comma-terminated list stored in Hawk under
 * "key_notice_video".
 */
package com.dratemex.mvp.plugin.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.model.ChatGroupVideoModel;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.model.MDTGroupModel;
import com.dratemex.mvp.R;
import com.dratemex.mvp.plugin.chat.adapter.GroupVideoPluginAdapter;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.utils.UtilTips;
import com.orhanobut.hawk.Hawk;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import java.util.List;

/**
 * 融云私信插件页面
 */
public class IntranetConversationPluginActivity extends BaseExtActivity implements View.OnClickListener {

    public String mdtId;
    public String patInHosId;
    protected View mMdtView;

    public TextView tv_msg;
    public ImageView iv_link;
    public TextView tv_read_status;
    public TextView tv_jump_detail;
    public TextView tv_username;
    public MDTGroupModel mdtGroupModel;

    // 下方是群视频逻辑
    protected View ll_chat_video_container;
    protected View ll_video_member_container;
    protected RecyclerView rv_list;
    protected TextView tv_chat_video_status;
    protected TextView tv_cancel;
    protected TextView tv_confirm;

    protected GroupVideoPluginAdapter mGroupVideoPluginAdapter;


    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    protected void initMDTView(View view) {
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_read_status = view.findViewById(R.id.tv_read_status);
        tv_jump_detail = view.findViewById(R.id.tv_jump_detail);
        tv_username = view.findViewById(R.id.tv_username);
        iv_link = view.findViewById(R.id.iv_link);
    }

    @Override
    public void setListener() {

    }

    /**
     * Does nothing while rv_list is unbound; the first call creates the adapter and a horizontal
     * layout manager, and later calls only swap the list through setNewData.
     */
    protected void initChatVideoMember(List<GroupMemberInfo> members) {
        if(rv_list == null){
            return;
        }

        if(mGroupVideoPluginAdapter == null){
            mGroupVideoPluginAdapter = new GroupVideoPluginAdapter(members);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
            rv_list.setLayoutManager(linearLayoutManager);
            rv_list.setAdapter(mGroupVideoPluginAdapter);
        }else{
            mGroupVideoPluginAdapter.setNewData(members);
        }
    }

    /**
     * Shows the member row in place of the status text; like the other visibility helpers, it
     * dereferences the views without null checks.
     */
    protected void showChatVideoDetail(){
        ll_video_member_container.setVisibility(View.VISIBLE);
        tv_chat_video_status.setVisibility(View.GONE);
    }

    protected void cancelJoinChatVideo(){
        ll_video_member_container.setVisibility(View.GONE);
        tv_chat_video_status.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses the banner contents and persists "1" under the Hawk key, so the value outlives
     * this activity.
     */
    protected void confirmJoinChatVideo(){
        ll_video_member_container.setVisibility(View.GONE);
        tv_chat_video_status.setVisibility(View.GONE);
        Hawk.put("com.im.call.auto.receive", "1");
    }

    /**
     * Hides the container too, unlike cancel and confirm, which leave it visible.
     */
    protected void hideChatVideo(){
        ll_video_member_container.setVisibility(View.GONE);
        tv_chat_video_status.setVisibility(View.GONE);
        ll_chat_video_container.setVisibility(View.GONE);
    }
    protected void showChatVideo(){
        ll_video_member_container.setVisibility(View.GONE);
        tv_chat_video_status.setVisibility(View.VISIBLE);
        ll_chat_video_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onClick(View v) {
        // Matches by view identity; clicks from any other view do nothing.
        if(v == tv_chat_video_status){
            showChatVideoDetail();
        }else if(v == tv_cancel){
            cancelJoinChatVideo();
        }else if(v == tv_confirm){
            confirmJoinChatVideo();
        }
    }

    /**
     * A call session with a start time above zero means a call is running, so the banner is hidden
     * and no request is sent; code and id are passed on as groupCode and targetId.
     */
    protected void refreshGroupChat(String code, String id){
        RongCallClient callClient = RongCallClient.getInstance();
        if(callClient == null){
            return;
        }
        RongCallSession callSession = callClient.getCallSession();
        if(callSession != null && callSession.getStartTime() > 0){
            hideChatVideo();
        }else{
            chatVideoStatus(code,id);
        }
    }

    public String getTargetId(){
        return "";
    }

    /**
     * Removes each whole entry equal to code. The added leading comma lets the first entry match
     * ",code,", and substring(1) strips that comma again. The loop matters because replace skips
     * adjacent duplicates: ",g1,g1," becomes ",g1," on the first pass and "," on the second, which
     * is returned as "". An entry with no trailing comma is not matched.
     */
    private static String removeNoticedCode(String noticed, String code){
        String s = "," + noticed;
        String token = "," + code + ",";
        while(s.contains(token)){
            s = s.replace(token, ",");
        }
        return s.substring(1);
    }

    /**
     * With data, the title is set first. A joined user with a live call session hides the banner,
     * a beginning video shows it with its members, and any other state hides it and drops
     * groupCode from the noticed list. An empty list is rewritten as empty, except when isOne is
     * false, where it is left unchanged.
     */
    public void chatVideoStatus(String groupCode,String targetId){
        CommonInterface.requestChatVideoStatus(targetId, groupCode, new AppResultCallback<ChatGroupVideoModel>(ChatGroupVideoModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<ChatGroupVideoModel> obj) {
                if(obj.isOne()){ //群视频状态有数据
                    if(obj.getData() != null ){
                        tv_chat_video_status.setText(obj.getData().getShowTitle());
                        if(obj.getData().isJoin() && RongCallClient.getInstance().getCallSession() != null){ //已加入群视频就不显示
                            hideChatVideo();
                        }else{
                            if (obj.getData().isBeginning()){ //群有效状态，显示群视频状态
                                showChatVideo();
                                initChatVideoMember(obj.getData().getMembers());
                            }else{ //群无效状态就不显示了，下面是通知逻辑
                                hideChatVideo();
                                String noticedVideo = Hawk.get("key_notice_video", "");
                                if(!TextUtils.isEmpty(noticedVideo)){ //群无效就把标识去掉
                                    // Only whole codes equal to groupCode are removed.
                                    // For example, "g1,g2," with groupCode g1 becomes "g2,".
                                    Hawk.put("key_notice_video",removeNoticedCode(noticedVideo, groupCode));
                                }else{
                                    Hawk.put("key_notice_video","");
                                }
                            }
                        }
                    }else{  //群视频状态没有数据
                        hideChatVideo();
                        String noticedVideo = Hawk.get("key_notice_video", "");
                        if(!TextUtils.isEmpty(noticedVideo)){ //群无效就把标识去掉
                            Hawk.put("key_notice_video",removeNoticedCode(noticedVideo, groupCode));
                        }else{
                            Hawk.put("key_notice_video","");
                        }
                    }
                }else{  //接口返回失败
                    hideChatVideo();
                    String noticedVideo = Hawk.get("key_notice_video", "");
                    if(!TextUtils.isEmpty(noticedVideo)){ //群无效就把标识去掉
                        Hawk.put("key_notice_video",removeNoticedCode(noticedVideo, groupCode));
                    }
                }
            }
        });

    }



    public void startChatGroupVideo(String title,String groupCode,List<String> userIds,String groupName,View.OnClickListener clickListener){
        if(userIds == null || userIds.isEmpty()){
            return;
        }
        // Joins the ids with commas and deletes the trailing one, so [a, b] gives "a,b"; the empty
        // check above keeps deleteCharAt from running on an empty builder, where it would throw.
        StringBuilder sb = new StringBuilder();
        for(String userId : userIds){
            sb.append(userId);
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        CommonInterface.requestStartChatVideo(title, groupCode, sb.toString(), groupName, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> obj) {
               // The listener gets a null view on success, so it must not use its argument; a null
               // listener or a false isOne shows the response message as a tip.
               if(clickListener != null && obj.isOne()){
                   clickListener.onClick(null);
               }else{
                   UtilTips.showTips(IntranetConversationPluginActivity.this,obj.getMsg());
               }

            }
        });

    }

    public void applyChatGroupVideo(String groupCode,String groupName){
        // The callback only delegates to the base handling, so the result is not acted on here.
        CommonInterface.requestApplyChatVideo(groupCode, groupName, new AppResultCallback<Object>(Object.class) {
            @Override
            public void onRespObjSuccess(BaseModel<Object> obj) {
                super.onRespObjSuccess(obj);
            }
        });
    }


    /**
     * Pass-through: the caller's callback receives the response directly.
     */
    public void getConsultRelation(String noWisdomId,String mdtId,AppRequestCallback callback){
        CommonInterface.requestConsultRelation(noWisdomId,mdtId,callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
