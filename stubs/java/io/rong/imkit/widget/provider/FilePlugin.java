/* Stand-in for the RongCloud IMKit's FilePlugin (not served by any registry): only the members this app calls. */
package io.rong.imkit.widget.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.common.FileUtils;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

/** "文件" in the plugin panel: picks a file with the system picker and sends it as a FileMessage. */
public class FilePlugin implements IPluginModule {
    private static final int REQUEST_FILE = 1;
    private Context mContext;
    private Conversation.ConversationType mType;
    private String mTargetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_file);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_files);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        mContext = currentFragment.getActivity();
        mType = extension.getConversationType();
        mTargetId = extension.getTargetId();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        extension.startActivityForPluginResult(intent, REQUEST_FILE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || mContext == null || mTargetId == null) {
            return;
        }
        Uri picked = data.getData();
        byte[] bytes = FileUtils.readBytes(picked);
        if (bytes == null) return;
        Uri local = FileUtils.write(bytes, "rong_file", System.currentTimeMillis() + "_" + displayName(picked));
        if (local == null) return;
        Message message = Message.obtain(mTargetId, mType, FileMessage.obtain(local));
        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            public void onProgress(Message m, int progress) {
            }

            public void onCanceled(Message m) {
            }

            public void onAttached(Message m) {
            }

            public void onSuccess(Message m) {
            }

            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private String displayName(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = mContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
            } catch (RuntimeException ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : last;
    }
}
