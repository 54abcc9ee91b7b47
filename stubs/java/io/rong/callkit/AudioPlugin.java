/* Stand-in for RongCloud CallKit's AudioPlugin (not served by any registry): the "voice call" entry of the chat
 * input's plugin panel. */
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import io.rong.callkit.util.CallKitUtils;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * A private chat opens the one-to-one voice call screen at once. A group or discussion opens the
 * member picker for result with request code {@link #REQUEST_CODE_SELECT_MEMBER} (the code the
 * app's conversation screens use for the voice-call picker); {@link #onActivityResult} then starts
 * the group voice call with the picked users.
 */
public class AudioPlugin implements IPluginModule {
    public static final int REQUEST_CODE_SELECT_MEMBER = 111;
    private static final int REQUEST_CODE_PERMISSION = 0x2102;

    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_voip_ic_audio_call);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_voip_audio_call);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Activity activity = currentFragment == null ? null : currentFragment.getActivity();
        if (activity == null || extension == null) {
            return;
        }
        context = activity.getApplicationContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        String[] permissions = CallKitUtils.getCallpermissions();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                currentFragment.requestPermissions(permissions, REQUEST_CODE_PERMISSION);
                return;
            }
        }
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session != null && session.getStartTime() > 0) {
            Toast.makeText(activity, session.getMediaType() == RongCallCommon.CallMediaType.AUDIO
                    ? R.string.rc_voip_call_audio_start_fail : R.string.rc_voip_call_video_start_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CallKitUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.rc_voip_call_network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            Intent intent = new Intent("io.rong.intent.action.voip.SINGLEAUDIO");
            intent.putExtra("conversationType", conversationType.getName().toLowerCase(Locale.US));
            intent.putExtra("targetId", targetId);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            intent.setPackage(activity.getPackageName());
            activity.startActivity(intent);
        } else if (conversationType == Conversation.ConversationType.GROUP
                || conversationType == Conversation.ConversationType.DISCUSSION) {
            Intent intent = new Intent(activity, CallSelectMemberActivity.class);
            ArrayList<String> invited = new ArrayList<>();
            invited.add(RongIMClient.getInstance().getCurrentUserId());
            intent.putStringArrayListExtra("invitedMembers", invited);
            intent.putExtra("groupId", targetId);
            intent.putExtra("conversationType", conversationType.getValue());
            intent.putExtra("mediaType", RongCallCommon.CallMediaType.AUDIO.getValue());
            currentFragment.startActivityForResult(intent, REQUEST_CODE_SELECT_MEMBER);
        }
    }

    /** Starts the group voice call with the users picked ("invited", "observers") and this user. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || context == null || conversationType == null) {
            return;
        }
        ArrayList<String> invited = data.getStringArrayListExtra("invited");
        if (invited == null) {
            invited = new ArrayList<>();
        }
        invited.add(RongIMClient.getInstance().getCurrentUserId());
        Intent intent = new Intent("io.rong.intent.action.voip.MULTIAUDIO");
        intent.putExtra("conversationType", conversationType.getName().toLowerCase(Locale.US));
        intent.putExtra("targetId", targetId);
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        intent.putStringArrayListExtra("invitedUsers", invited);
        intent.putStringArrayListExtra("observerUsers", data.getStringArrayListExtra("observers"));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
