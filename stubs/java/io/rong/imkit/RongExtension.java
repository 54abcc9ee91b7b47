/* Stand-in for the RongCloud IMKit's RongExtension (not served by any registry): only the members this app calls. */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.ext.model.ChatPluginInterface;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;

/**
 * The input bar under a conversation: voice/keyboard switch, text box (or "hold to talk" button),
 * plugin button "+" and send button, with the plugin panel below. Plugins that start activities or
 * ask for permissions get their results back through the conversation fragment.
 */
public class RongExtension extends LinearLayout {
    private final EditText mEditText;
    private final TextView mVoiceToggle;
    private final TextView mAudioButton;
    private final TextView mPluginToggle;
    private final TextView mSendToggle;
    private final GridView mPluginPanel;
    private final List<IPluginModule> mPluginModules = new ArrayList<>();
    private final List<IPluginModule> mRequesters = new ArrayList<>();
    private final PluginAdapter mPluginAdapter = new PluginAdapter();
    private InputBar.Style mStyle = InputBar.Style.STYLE_SWITCH_CONTAINER_EXTENSION;
    private Fragment mFragment;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private IExtensionClickListener mListener;
    private boolean mVoiceMode;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.rc_ext_extension_bar, this);
        mEditText = findViewById(R.id.rc_edit_text);
        mVoiceToggle = findViewById(R.id.rc_voice_toggle);
        mAudioButton = findViewById(R.id.rc_audio_input_toggle);
        mPluginToggle = findViewById(R.id.rc_plugin_toggle);
        mSendToggle = findViewById(R.id.rc_send_toggle);
        mPluginPanel = findViewById(R.id.rc_plugin_panel);
        mPluginPanel.setAdapter(mPluginAdapter);
        mPluginPanel.setOnItemClickListener((parent, view, position, id) -> {
            IPluginModule plugin = mPluginAdapter.getItem(position);
            if (mFragment != null) plugin.onClick(mFragment, this);
        });

        mVoiceToggle.setOnClickListener(v -> setVoiceMode(!mVoiceMode));
        mPluginToggle.setOnClickListener(v -> {
            boolean open = mPluginPanel.getVisibility() != VISIBLE;
            if (open) {
                hideSoftInput();
                mPluginAdapter.notifyDataSetChanged();
            }
            mPluginPanel.setVisibility(open ? VISIBLE : GONE);
        });
        mSendToggle.setOnClickListener(v -> {
            String text = mEditText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            if (mListener != null) mListener.onSendToggleClick(v, text);
            mEditText.setText("");
        });
        mAudioButton.setOnTouchListener((v, event) -> {
            if (mListener != null) mListener.onVoiceInputToggleTouch(v, event);
            return true;
        });
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) mPluginPanel.setVisibility(GONE);
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPendingStart = start;
                mPendingCount = count;
            }

            public void afterTextChanged(Editable s) {
                updateButtons();
                if (mListener != null) mListener.onEditTextChanged(s, mPendingStart, mPendingCount);
            }
        });
        updateButtons();
    }

    private int mPendingStart;
    private int mPendingCount;

    /** Binds the bar to its conversation screen. */
    public void setConversation(Fragment fragment, Conversation.ConversationType type, String targetId, IExtensionClickListener listener) {
        mFragment = fragment;
        mConversationType = type;
        mTargetId = targetId;
        mListener = listener;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public EditText getInputEditText() {
        return mEditText;
    }

    /** The plugin list; changes to it show the next time the panel opens (or after refresh). */
    public List<IPluginModule> getPluginModules() {
        return mPluginModules;
    }

    public void setInputBarStyle(InputBar.Style style) {
        mStyle = style == null ? InputBar.Style.STYLE_SWITCH_CONTAINER_EXTENSION : style;
        if (!mStyle.hasVoiceSwitch()) setVoiceMode(false);
        updateButtons();
    }

    public void showSoftInput() {
        setVoiceMode(false);
        mPluginPanel.setVisibility(GONE);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(mEditText, 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /** Closes the plugin panel and the keyboard. */
    public void collapse() {
        mPluginPanel.setVisibility(GONE);
        hideSoftInput();
    }

    protected void refreshPlugins() {
        mPluginAdapter.notifyDataSetChanged();
        updateButtons();
    }

    private void setVoiceMode(boolean voice) {
        mVoiceMode = voice;
        mEditText.setVisibility(voice ? GONE : VISIBLE);
        mAudioButton.setVisibility(voice ? VISIBLE : GONE);
        mVoiceToggle.setText(voice ? R.string.rc_ext_keyboard : R.string.rc_ext_voice);
        if (voice) {
            collapse();
        }
        updateButtons();
    }

    private void updateButtons() {
        boolean hasText = !mVoiceMode && mEditText.length() > 0;
        mVoiceToggle.setVisibility(mStyle.hasVoiceSwitch() ? VISIBLE : GONE);
        mSendToggle.setVisibility(hasText ? VISIBLE : GONE);
        mPluginToggle.setVisibility(!hasText && mStyle.hasExtension() ? VISIBLE : GONE);
    }

    // ---- results for plugins ----

    /** Request codes carry (index of the asking plugin + 1) << 8 | the plugin's own code. */
    private int codeFor(IPluginModule plugin, int requestCode) {
        int index = mRequesters.indexOf(plugin);
        if (index < 0) {
            if (mRequesters.size() >= 250) mRequesters.clear();
            mRequesters.add(plugin);
            index = mRequesters.size() - 1;
        }
        return ((index + 1) << 8) | (requestCode & 0xff);
    }

    private IPluginModule pluginFor(int code) {
        if ((code & 0xffff0000) != 0) return null;
        int index = (code >> 8) - 1;
        return index >= 0 && index < mRequesters.size() ? mRequesters.get(index) : null;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        if (mFragment != null) mFragment.startActivityForResult(intent, codeFor(plugin, requestCode));
    }

    /** True when the result belonged to a plugin (which then got it). */
    public boolean onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pluginFor(requestCode);
        if (plugin == null) return false;
        plugin.onActivityResult(requestCode & 0xff, resultCode, data);
        return true;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        if (mFragment != null) mFragment.requestPermissions(permissions, codeFor(plugin, requestCode));
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = pluginFor(requestCode);
        if (!(plugin instanceof IPluginRequestPermissionResultCallback)) return false;
        return ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(mFragment, this,
                requestCode & 0xff, permissions, grantResults);
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext()).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }

    private class PluginAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPluginModules.size();
        }

        @Override
        public IPluginModule getItem(int position) {
            return mPluginModules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout cell = (LinearLayout) convertView;
            if (cell == null) {
                int pad = dp(8);
                cell = new LinearLayout(context);
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(pad, pad, pad, pad);
                ImageView icon = new ImageView(context);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
                TextView title = new TextView(context);
                title.setGravity(Gravity.CENTER);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                title.setTextColor(0xff666666);
                cell.addView(title);
            }
            IPluginModule plugin = getItem(position);
            ImageView icon = (ImageView) cell.getChildAt(0);
            Drawable drawable = plugin.obtainDrawable(context);
            icon.setImageDrawable(drawable);
            if (drawable == null && plugin instanceof ChatPluginInterface && !TextUtils.isEmpty(((ChatPluginInterface) plugin).menuIcon())) {
                try {
                    Glide.with(context).load(((ChatPluginInterface) plugin).menuIcon()).into(icon);
                } catch (RuntimeException ignored) {
                }
            }
            if (icon.getDrawable() == null) icon.setImageResource(R.drawable.rc_ext_plugin_default);
            ((TextView) cell.getChildAt(1)).setText(plugin.obtainTitle(context));
            return cell;
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
