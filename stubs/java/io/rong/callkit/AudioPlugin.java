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
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * A private chat opens the one-to-one voice call screen at once. A group or discussion opens the
 * member picker through the extension, so the picked users come back to {@link #onActivityResult},
 * which starts the group voice call. Missing call permissions are asked for first; once granted,
 * the click goes on.
 */
public class AudioPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    /** Request code of the member picker (the code the app's conversation screens use for it too). */
    public static final int REQUEST_CODE_SELECT_MEMBER = 111;
    private static final int REQUEST_CODE_PERMISSION = 0x21;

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
        if (!granted(activity, permissions)) {
            extension.requestPermissionForPluginResult(permissions, REQUEST_CODE_PERMISSION, this);
            return;
        }
        startCall(activity, extension);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                             String[] permissions, int[] grantResults) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null || extension == null) {
            return true;
        }
        if (granted(activity, permissions)) {
            startCall(activity, extension);
        } else {
            extension.showRequestPermissionFailedAlter(activity.getString(R.string.rc_voip_call_permission_denied));
        }
        return true;
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void startCall(Activity activity, RongExtension extension) {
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
            extension.startActivityForPluginResult(intent, REQUEST_CODE_SELECT_MEMBER, this);
        }
    }

    /** Starts the group voice call with the users picked ("invited", "observers") and this user. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SELECT_MEMBER || resultCode != Activity.RESULT_OK || data == null || context == null || conversationType == null) {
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
