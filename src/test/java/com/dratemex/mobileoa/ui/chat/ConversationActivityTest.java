package com.dratemex.mobileoa.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.mobileoa.R;
import com.dratemex.mobileoa.ui.chat.audio.RecordManager;
import com.dratemex.testing.ChatPeer;
import com.dratemex.testing.ChatScreen;
import com.dratemex.testing.ChatSession;
import com.dratemex.testing.Waits;
import com.huantansheng.easyphotos.ui.AlbumActivity;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.callkit.util.CallKitUtils;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/** The chat screen as RongIM.startConversation opens it, with doctor 240002 (user 1002) on the other side of the relay. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    @Before
    public void signIn() {
        ChatSession.signIn("1001", "张伟");
    }

    @After
    public void signOut() {
        ChatScreen.closeAll();
        ChatSession.signOut();
    }

    @Test
    public void privateChatSendsAndReceivesText() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        assertEquals("李娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());

        String mine = "下午查房 " + System.nanoTime();
        ChatScreen.send(chat, mine);
        Waits.until(() -> lina.gotText("240001", mine), 10000);

        String hers = "收到，马上到 " + System.nanoTime();
        lina.sendText(ChatPeer.PRIVATE, "240001", hers, null);
        Waits.until(() -> ChatScreen.shownTexts(chat).contains(hers), 10000);
        assertTrue(ChatScreen.shownTexts(chat).contains(mine));
    }

    @Test
    public void recalledTextCanBeEditedAgain() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        String mine = "这条发错了 " + System.nanoTime();
        ChatScreen.send(chat, mine);
        Waits.until(() -> lina.gotText("240001", mine), 10000);
        // the send's result reaches the screen after the relay has the text
        Waits.until(() -> ChatScreen.rowWith(chat, mine) != null, 10000);

        // long press on the sent bubble, then the recall entry of the menu
        ChatScreen.longClickRowWith(chat, mine);
        ChatScreen.clickMenuItem("撤回");
        Waits.until(() -> lina.lastFrom("240001", "RC:RcNtf") != null, 10000);
        Waits.until(() -> ChatScreen.rowWith(chat, "你撤回了一条消息") != null, 10000);

        TextView notice = ChatScreen.rowWith(chat, "你撤回了一条消息");
        Spanned text = (Spanned) notice.getText();
        ClickableSpan[] reedit = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("重新编辑", text.subSequence(text.getSpanStart(reedit[0]), text.getSpanEnd(reedit[0])).toString());
        reedit[0].onClick(notice);
        EditText input = chat.findViewById(io.rong.imkit.R.id.rc_edit_text);
        Waits.until(() -> mine.equals(input.getText().toString()), 5000);
    }

    @Test
    public void chatMenuBecomesInputPluginsAndThePhotoPluginSendsAPicture() throws Exception {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ward.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CallKitUtils.getCallpermissions());
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);

        chat.findViewById(io.rong.imkit.R.id.rc_plugin_toggle).performClick();
        GridView panel = chat.findViewById(io.rong.imkit.R.id.rc_plugin_panel);
        Waits.until(() -> pluginTitles(panel).contains("照片"), 10000);
        assertEquals(Arrays.asList("健康宣教", "语音通话", "视频通话", "文件", "照片", "拍照"), pluginTitles(panel));

        panel.performItemClick(null, pluginTitles(panel).indexOf("照片"), 0);
        Waits.until(() -> true, 0);
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        AlbumActivity picker = Robolectric.buildActivity(AlbumActivity.class, album.intent).setup().get();
        ListView pictures = findList(picker.getWindow().getDecorView());
        pictures.performItemClick(null, 0, 0);
        ((ViewGroup) pictures.getParent()).getChildAt(2).performClick();
        shadowOf(chat).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Waits.until(() -> lina.lastFrom("240001", "RC:ImgMsg") != null, 10000);
        assertTrue(lina.lastFrom("240001", "RC:ImgMsg").optString("content").length() > 0);
    }

    @Test
    public void customNoticeMessageIsShownInTheChat() throws Exception {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        String notice = "今晚值班调整为李娜 " + System.nanoTime();
        lina.send(ChatPeer.PRIVATE, "240001", "RCD:notice", new JSONObject().put("messageType", notice));
        Waits.until(() -> ChatScreen.shownTexts(chat).contains(notice), 10000);
    }

    @Test
    public void consultChatShowsItsOperateMenuAndGuide() {
        Hawk.put("guideshow", true);
        Bundle consult = new Bundle();
        consult.putString("consultResultJson", "{\"id\":3001,\"userId\":\"240002\",\"userName\":\"李娜\"}");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", consult);
        RecyclerView hints = chat.findViewById(io.rong.imkit.R.id.rv_hint);
        Waits.until(() -> hints.getAdapter().getItemCount() == 3, 10000);
        View guide = chat.findViewById(io.rong.imkit.R.id.rl_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals("点这里可以快速发送常用语",
                ((TextView) chat.findViewById(io.rong.imkit.R.id.tv_guide_content)).getText().toString());
        chat.findViewById(io.rong.imkit.R.id.guide_know).performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertFalse(Hawk.get("guideshow", true));
    }

    @Test
    public void longPressCollectSavesTheTextAsAShortcutMessage() {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        String hers = "请复查心电图 " + System.nanoTime();
        lina.sendText(ChatPeer.PRIVATE, "240001", hers, null);
        Waits.until(() -> ChatScreen.shownTexts(chat).contains(hers), 10000);

        ChatScreen.longClickRowWith(chat, hers);
        ChatScreen.clickMenuItem("收藏");
        Waits.until(() -> ChatScreen.texts(chat.getWindow().getDecorView(), new ArrayList<>()).contains("收藏成功"), 10000);
    }

    @Test
    public void voiceTurnedIntoTextIsSentAsText() throws Exception {
        ChatPeer lina = ChatPeer.of("240002", "李娜");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationActivity chat = ChatScreen.open(Conversation.ConversationType.PRIVATE, "240002", "李娜", null);
        chat.findViewById(io.rong.imkit.R.id.rc_voice_toggle).performClick();
        View hold = chat.findViewById(io.rong.imkit.R.id.rc_audio_input_toggle);

        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // the microphone: two seconds of AMR frames where the recorder writes
        File recording = new File(RecordManager.getInstance(chat).getFileAbsPath());
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
            out.write(new byte[32 * 100]);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Waits.until(() -> true, 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] at = new int[2];
        dialog.findViewById(R.id.v_convert).getLocationOnScreen(at);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        EditText text = dialog.findViewById(R.id.et_voice_txt);
        Waits.until(() -> "语音消息，约2秒".equals(text.getText().toString()), 10000);

        dialog.findViewById(R.id.iv_convert_txt_confirm).performClick();
        Waits.until(() -> lina.gotText("240001", "语音消息，约2秒"), 10000);
    }

    private static List<String> pluginTitles(GridView panel) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < panel.getAdapter().getCount(); i++) {
            titles.add(((IPluginModule) panel.getAdapter().getItem(i)).obtainTitle(panel.getContext()));
        }
        return titles;
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
