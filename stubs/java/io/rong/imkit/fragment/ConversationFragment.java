/* Stand-in for the RongCloud IMKit's ConversationFragment (not served by any registry): only the members this app calls or overrides. */
package io.rong.imkit.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.rong.eventbus.EventBus;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.SavePathUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingMessageManager;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * One conversation: the message list (stored history, then live messages), the input bar, the
 * long-press menu and multi-select with its bottom bar. The conversation comes from the hosting
 * activity's data URI rong://<package>/conversation/<type>?targetId=..&title=..
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener, MessageListAdapter.OnItemHandlerListener {
    private static final int HISTORY_PAGE = 30;
    private static final int REQUEST_RECORD_AUDIO = 100;
    private static final int MAX_VOICE_SECONDS = 60;

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private ListView mListView;
    private MessageListAdapter mAdapter;
    private RongExtension mRongExtension;
    private LinearLayout mMoreActionBar;
    private TextView mStatusText;
    private int mExtensionVisibility = View.VISIBLE;
    private boolean mLoadingHistory;
    private boolean mNoMoreHistory;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideTyping = () -> {
        if (mStatusText != null) mStatusText.setVisibility(View.GONE);
    };
    private MediaRecorder mRecorder;
    private File mRecordFile;
    private long mRecordStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_fr_conversation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resolveConversation();
        mListView = view.findViewById(R.id.rc_list);
        mRongExtension = view.findViewById(R.id.rc_extension);
        mMoreActionBar = view.findViewById(R.id.rc_more_action_bar);
        mStatusText = view.findViewById(R.id.rc_status_text);
        mAdapter = onResolveAdapter(getActivity());
        mAdapter.setOnItemHandlerListener(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView v, int state) {
                if (state == SCROLL_STATE_IDLE && v.getFirstVisiblePosition() == 0) loadHistory(false);
            }

            public void onScroll(AbsListView v, int first, int visible, int total) {
            }
        });
        mListView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) mRongExtension.collapse();
            return false;
        });
        mRongExtension.setConversation(this, mConversationType, mTargetId, this);
        loadHistory(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        clearUnread();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        stopRecording(false);
        AudioPlayManager.getInstance().stopPlay();
        super.onDestroy();
    }

    private void resolveConversation() {
        if (mConversationType != null || getActivity() == null) return;
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            mTargetId = uri.getQueryParameter("targetId");
            mConversationType = Conversation.ConversationType.fromName(uri.getLastPathSegment());
        }
    }

    public Conversation.ConversationType getConversationType() {
        resolveConversation();
        return mConversationType;
    }

    public String getTargetId() {
        resolveConversation();
        return mTargetId;
    }

    /** The adapter of the message list; subclasses may return their own. */
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    public MessageListAdapter getMessageAdapter() {
        return mAdapter;
    }

    private boolean isThisConversation(Message m) {
        return m != null && m.getConversationType() == getConversationType() && m.getTargetId() != null
                && m.getTargetId().equals(getTargetId());
    }

    private void clearUnread() {
        if (getConversationType() != null && getTargetId() != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    // ---- history ----

    /** The newest page at first; later pages of older messages when the list is scrolled to the top. */
    private void loadHistory(final boolean initial) {
        if (mLoadingHistory || (!initial && mNoMoreHistory) || mConversationType == null || mTargetId == null) return;
        int oldest = -1;
        if (!initial) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                int id = mAdapter.getItem(i).getMessageId();
                if (id > 0 && (oldest < 0 || id < oldest)) oldest = id;
            }
            if (oldest < 0) return;
        }
        mLoadingHistory = true;
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, oldest, HISTORY_PAGE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    public void onSuccess(List<Message> messages) {
                        mLoadingHistory = false;
                        if (messages.size() < HISTORY_PAGE) mNoMoreHistory = true;
                        if (mAdapter == null || !isAdded()) return;
                        List<UIMessage> older = new ArrayList<>();
                        for (Message m : messages) {
                            if (mAdapter.findPosition(m.getMessageId()) < 0) older.add(UIMessage.obtain(m));
                        }
                        mAdapter.addCollection(0, older);
                        mAdapter.notifyDataSetChanged();
                        if (initial) mListView.setSelection(mAdapter.getCount() - 1);
                        else mListView.setSelection(older.size());
                    }

                    public void onError(RongIMClient.ErrorCode e) {
                        mLoadingHistory = false;
                    }
                });
    }

    private void append(Message m) {
        boolean atBottom = mListView.getLastVisiblePosition() >= mAdapter.getCount() - 2;
        mAdapter.add(UIMessage.obtain(m));
        mAdapter.notifyDataSetChanged();
        if (atBottom || m.getMessageDirection() == Message.MessageDirection.SEND) mListView.setSelection(mAdapter.getCount() - 1);
    }

    private int positionOf(Message m) {
        if (m.getMessageId() > 0) return mAdapter.findPosition(m.getMessageId());
        for (int i = mAdapter.getCount() - 1; i >= 0; i--) {
            if (mAdapter.getItem(i).getMessage() == m) return i;
        }
        return -1;
    }

    // ---- events from io.rong.eventbus ----

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message m = event.getMessage();
        if (mAdapter == null || !isThisConversation(m)) return;
        if (m.getMessageId() > 0 && mAdapter.findPosition(m.getMessageId()) >= 0) return;
        MessageTag tag = m.getContent() == null ? null : m.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag != null && (tag.flag() & MessageTag.ISPERSISTED) == 0) return; // status-like messages are not shown
        append(m);
        if (isResumed()) clearUnread();
    }

    public void onEventMainThread(Event.MessageSentEvent event) {
        Message m = event.getMessage();
        if (mAdapter == null || !isThisConversation(m)) return;
        int position = positionOf(m);
        if (position >= 0) {
            mAdapter.getItem(position).setMessage(m);
            mAdapter.notifyDataSetChanged();
        } else {
            append(m);
        }
    }

    public void onEventMainThread(Event.MessageDeleteEvent event) {
        if (mAdapter == null || event.getMessageIds() == null) return;
        for (int id : event.getMessageIds()) {
            int position = mAdapter.findPosition(id);
            if (position >= 0) mAdapter.remove(position);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** A successful recall puts the recall notice in the recalled message's place. */
    public void onEventMainThread(Event.MessageRecallEvent recallEvent) {
        if (mAdapter == null) return;
        int position = mAdapter.findPosition(recallEvent.getMessageId());
        if (recallEvent.isRecallSuccess()) {
            if (position >= 0 && recallEvent.getRecallNotificationMessage() != null) {
                UIMessage ui = mAdapter.getItem(position);
                ui.setContent(recallEvent.getRecallNotificationMessage());
                ui.setChecked(false);
                mAdapter.notifyDataSetChanged();
            }
        } else if (position >= 0 && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.rc_recall_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(Event.TypingStatusEvent event) {
        if (mStatusText == null || event.getConversationType() != getConversationType()
                || event.getTargetId() == null || !event.getTargetId().equals(getTargetId())) {
            return;
        }
        mStatusText.setText("RC:VcMsg".equals(event.getTypingContentType()) ? R.string.rc_typing_voice : R.string.rc_typing_text);
        mStatusText.setVisibility(View.VISIBLE);
        mHandler.removeCallbacks(mHideTyping);
        mHandler.postDelayed(mHideTyping, TypingMessageManager.TYPING_INTERVAL);
    }

    public void onEventMainThread(Event.InfoChangedEvent event) {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    // ---- input bar ----

    @Override
    public void onSendToggleClick(View v, String text) {
        if (getConversationType() == null || getTargetId() == null) return;
        TextMessage message = TextMessage.obtain(text);
        if (mConversationType == Conversation.ConversationType.GROUP) {
            message.setMentionedInfo(RongMentionManager.getInstance().takeMentionedInfo(text));
        }
        RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, message), null, null, null);
    }

    @Override
    public void onEditTextChanged(Editable text, int start, int inserted) {
        if (inserted <= 0 || getConversationType() == null) return;
        if (TypingMessageManager.getInstance().isShowMessageTyping()) {
            RongIMClient.getInstance().sendTypingStatus(mConversationType, mTargetId, "RC:TxtMsg");
        }
        if (inserted == 1 && mConversationType == Conversation.ConversationType.GROUP && start < text.length()
                && text.charAt(start) == '@') {
            RongMentionManager.getInstance().onAtTyped(getActivity(), mTargetId, mRongExtension.getInputEditText(), start);
        }
    }

    /**
     * Hold to talk: records while pressed and sends a voice message on release; releasing above
     * the button, or after less than a second, throws the recording away.
     */
    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        if (!PermissionCheckUtil.checkPermissions(getActivity(), permissions)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) PermissionCheckUtil.requestPermissions(this, permissions, REQUEST_RECORD_AUDIO);
            return;
        }
        TextView button = v instanceof TextView ? (TextView) v : null;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (button != null) button.setText(R.string.rc_audio_input_hover);
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                if (button != null) button.setText(R.string.rc_audio_input);
                stopRecording(event.getY() >= 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (button != null) button.setText(R.string.rc_audio_input);
                stopRecording(false);
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        stopRecording(false);
        AudioPlayManager.getInstance().stopPlay();
        boolean hq = RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality;
        File dir = SavePathUtils.getSavePath(new File(getActivity().getCacheDir(), "rong_voice"));
        mRecordFile = new File(dir, "voice_" + System.currentTimeMillis() + (hq ? ".aac" : ".amr"));
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(hq ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(hq ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioSamplingRate(RongIM.getInstance().getSamplingRate());
            recorder.setOutputFile(mRecordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mRecorder = recorder;
            mRecordStart = SystemClock.elapsedRealtime();
            if (mConversationType == Conversation.ConversationType.PRIVATE) {
                RongIMClient.getInstance().sendTypingStatus(mConversationType, mTargetId, "RC:VcMsg");
            }
        } catch (Exception e) {
            recorder.release();
            mRecorder = null;
        }
    }

    private void stopRecording(boolean send) {
        MediaRecorder recorder = mRecorder;
        if (recorder == null) return;
        mRecorder = null;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        int seconds = (int) Math.min(MAX_VOICE_SECONDS, (SystemClock.elapsedRealtime() - mRecordStart + 500) / 1000);
        if (!send || !ok || seconds < 1 || getConversationType() == null) {
            if (send && seconds < 1 && getActivity() != null) {
                Toast.makeText(getActivity(), R.string.rc_voice_short, Toast.LENGTH_SHORT).show();
            }
            mRecordFile.delete();
            return;
        }
        Uri uri = Uri.fromFile(mRecordFile);
        if (RongIM.getInstance().getVoiceMessageType() == RongIM.VoiceMessageType.HighQuality) {
            RongIM.getInstance().sendMediaMessage(Message.obtain(mTargetId, mConversationType, HQVoiceMessage.obtain(uri, seconds)), null, null, null);
        } else {
            RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, VoiceMessage.obtain(uri, seconds)), null, null, null);
        }
    }

    // ---- rows ----

    @Override
    public void onMessageClick(int position, UIMessage message, View contentView) {
        RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
        if (l != null && l.onMessageClick(getActivity(), contentView, message.getMessage())) return;
        mAdapter.getProvider(message).onItemClick(contentView, position, message.getContent(), message);
    }

    @Override
    public boolean onMessageLongClick(int position, final UIMessage message, View contentView) {
        RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
        if (l != null && l.onMessageLongClick(getActivity(), contentView, message.getMessage())) return true;
        final Context context = getActivity();
        final List<MessageItemLongClickAction> actions = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        for (MessageItemLongClickAction action : RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions()) {
            boolean show;
            try {
                show = action.filter(message);
            } catch (RuntimeException e) {
                show = false;
            }
            String title = action.getTitle(context);
            if (show && !titles.contains(title)) {
                actions.add(action);
                titles.add(title);
            }
        }
        String more = getString(R.string.rc_dialog_item_message_more);
        if (showMoreClickItem() && !titles.contains(more)) {
            actions.add(new MessageItemLongClickAction.Builder().title(more).actionListener((c, m) -> {
                setMoreActionState(m);
                return true;
            }).build());
            titles.add(more);
        }
        if (actions.isEmpty()) return true;
        new AlertDialog.Builder(context).setItems(titles.toArray(new String[0]), (dialog, which) -> {
            MessageItemLongClickAction.MessageItemLongClickListener listener = actions.get(which).getListener();
            if (listener != null) listener.onMessageItemLongClick(context, message);
        }).show();
        return true;
    }

    @Override
    public void onPortraitClick(UIMessage message, boolean longClick) {
        RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
        if (l == null) return;
        io.rong.imlib.model.UserInfo user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (user == null && message.getContent() != null) user = message.getContent().getUserInfo();
        if (longClick) l.onUserPortraitLongClick(getActivity(), getConversationType(), user, getTargetId());
        else l.onUserPortraitClick(getActivity(), getConversationType(), user, getTargetId());
    }

    @Override
    public void onCheckedChanged(UIMessage message) {
    }

    // ---- multi-select ----

    /** Whether the long-press menu offers "more…" (multi-select). */
    public boolean showMoreClickItem() {
        return false;
    }

    /** The buttons of the multi-select bar; by default one that deletes the checked messages. */
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> actions = new ArrayList<>();
        actions.add(new IClickActions() {
            public Drawable obtainDrawable(Context context) {
                return ContextCompat.getDrawable(context, R.drawable.rc_more_action_delete);
            }

            public void onClick(Fragment fragment) {
                List<Message> checked = getCheckedMessages();
                int[] ids = new int[checked.size()];
                for (int i = 0; i < ids.length; i++) ids[i] = checked.get(i).getMessageId();
                if (ids.length > 0) RongIM.getInstance().deleteMessages(ids, null);
                resetMoreActionState();
            }
        });
        return actions;
    }

    /** Enters multi-select with this message checked: the input bar gives way to the action bar. */
    public void setMoreActionState(UIMessage message) {
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) mAdapter.getItem(i).setChecked(false);
        if (message != null && mAdapter.isCheckable(message.getMessage())) message.setChecked(true);
        if (!mAdapter.isSelectMode()) {
            mExtensionVisibility = mRongExtension.getVisibility();
            mRongExtension.collapse();
            mRongExtension.setVisibility(View.GONE);
        }
        mMoreActionBar.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (final IClickActions action : getMoreClickActions()) {
            ImageView button = new ImageView(getActivity());
            button.setImageDrawable(action.obtainDrawable(getActivity()));
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(v -> action.onClick(this));
            mMoreActionBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        mMoreActionBar.setVisibility(View.VISIBLE);
        mAdapter.setSelectMode(true);
    }

    /** Leaves multi-select: checks cleared, input bar back as it was. */
    public void resetMoreActionState() {
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) mAdapter.getItem(i).setChecked(false);
        if (mAdapter.isSelectMode()) {
            mMoreActionBar.setVisibility(View.GONE);
            mRongExtension.setVisibility(mExtensionVisibility);
            mAdapter.setSelectMode(false);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** The checked messages, in list order. */
    public List<Message> getCheckedMessages() {
        List<Message> checked = new ArrayList<>();
        for (int i = 0; mAdapter != null && i < mAdapter.getCount(); i++) {
            UIMessage ui = mAdapter.getItem(i);
            if (ui.isChecked()) checked.add(ui.getMessage());
        }
        return checked;
    }

    // ---- results for plugins ----

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mRongExtension != null && mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults)) return;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
