/*
 * Reads an ID card over NFC, shows its fields, and returns them as JSON to the caller. onResume
 * enables foreground dispatch so that tag intents come back to this same activity through
 * onNewIntent, and onPause turns dispatch off again. The first tag intent creates an NfcCardReader
 * whose Handler receives read-progress messages, and each message first clears the displayed
 * fields. On a successful read the card is serialized with Gson into the IDCardInfo extra and set
 * as RESULT_OK, and the activity finishes 800 ms later.
 */
package com.dratemex.mvp.plugin.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.ivsign.android.IDCReader.IdentityCard;
import com.dratemex.base.BaseExtActivity;
import com.dratemex.base.BasePresenter;
import com.dratemex.mvp.R;
import com.dratemex.utils.UtilTips;
import com.yishu.YSNfcCardReader.NfcCardReader;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.LogUtil;

/**
 * 描述：NFC身份证读取  NfcAdapter
 */
public class NfcReadIDCardActivity extends BaseExtActivity {

    /**
     * Set at the end of initViewAndData and used as the context for tips in checkNFC and in the
     * read handler.
     */
    private Activity mAct;

    /**
     * Created lazily in checkNFC and reused on every resume; it targets this activity with
     * FLAG_ACTIVITY_SINGLE_TOP, so a tag arrives through onNewIntent rather than in a new
     * instance.
     */
    private PendingIntent mPendingIntent;

    /**
     * Null on devices without NFC; every use checks for that.
     */
    private NfcAdapter mAdapter;

    /**
     * Created on the first tag intent and kept for later scans, so its Handler is built only once.
     */
    private NfcCardReader nfcCardReaderAPI;

    private TextView contentTV;
    private TextView personTV;
    private TextView genderTV;
    private TextView nationTV;
    private TextView birthTV;
    private TextView addressTV;
    private TextView idCardTV;
    private TextView authorityTV;
    private TextView durationTV;
    private ImageView headIV;
    private TextView passPortTV;
    private LinearLayout passPortLL;

    /**
     * Hidden on a successful read, when sv_card is shown instead.
     */
    private ImageView iv_img;

    private ScrollView sv_card;

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initView();

        initData();

        mAct = this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_nfc_read_idcard;
    }

    @Override
    public void setListener() {

    }

    private void initView() {

        iv_img = findViewById(R.id.iv_img);
        sv_card = findViewById(R.id.sv_card);

        contentTV = findViewById(R.id.title);
        personTV = findViewById(R.id.person_name);
        genderTV = findViewById(R.id.person_gender);
        nationTV = findViewById(R.id.person_nation);
        birthTV = findViewById(R.id.person_birth);
        addressTV = findViewById(R.id.person_address);
        idCardTV = findViewById(R.id.person_idCard);
        authorityTV = findViewById(R.id.person_authority);
        durationTV = findViewById(R.id.person_durationValidity);
        passPortTV = findViewById(R.id.person_passPortNumber);
        passPortLL = findViewById(R.id.person_passPortNumberTxt);
        headIV = findViewById(R.id.person_headImage);

        initToolbar("身份证信息");
    }

    private void initData() {
        // getDefaultAdapter returns null when the device has no NFC hardware, which checkNFC
        // reports to the user.
        mAdapter = NfcAdapter.getDefaultAdapter(this );
    }

    /**
     * Runs on each resume: it shows a tip when NFC is missing or switched off, and otherwise
     * routes discovered tags to this activity, because null filters and tech lists let every tag
     * through.
     */
    private void checkNFC() {
        if (mAdapter != null) {
            if (!mAdapter.isEnabled()) {
                UtilTips.showTips(mAct, "NFC开关未打开,无法识别身份证!!!");
            } else {
                if (mPendingIntent == null) {
                    Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                }
                mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
            }
        } else {
            UtilTips.showTips(mAct, "NFC功能不可用,无法识别身份证！！！");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents with any other action are ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            if (nfcCardReaderAPI == null) {
                // The Handler uses the looper of the thread running onNewIntent, so handleMessage
                // runs there and can update views; the constructor callback returns false, so the
                // overridden handleMessage still runs.
                nfcCardReaderAPI = new NfcCardReader(new Handler(Looper.myLooper(), msg -> false) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Every message, including the start and failure ones, wipes the previous
                        // card's fields before doing anything else.
                        clearData();
                        switch (msg.what) {
                            // 开始读卡
                            case 10000001:
                                contentTV.setText("开始读卡，请不要移开卡片");
                                LogUtil.i("enter READ_CARD_START");
                                break;
                            // 读卡成功
                            case 30000003:
                                LogUtil.i("enter READ_CARD_SUCCESS");
                                iv_img.setVisibility(View.GONE);
                                sv_card.setVisibility(View.VISIBLE);
                                contentTV.setText("读卡成功！");
                                // A null card skips both the display and the result, so the
                                // activity stays open.
                                IdentityCard idcard = (IdentityCard) msg.obj;
                                if (idcard != null) {
                                    String name = idcard.getNameText();
                                    String gender = idcard.getSexText();
                                    String address = idcard.getAddressText();
                                    String number = idcard.getNumberText();
                                    String qianfa = idcard.getQianfaText();
                                    String validity = idcard.getEffectiveDate();
                                    String nation = idcard.getMingZuText();
                                    String birth = idcard.getBirthdayText();
                                    Bitmap image = idcard.getImage();
                                    // A missing photo only raises a tip; the text fields are still
                                    // filled and the default avatar from clearData stays.
                                    if (image == null) {
                                        UtilTips.showTips(mAct, "头像读取失败");
                                    }
                                    personTV.setText(name);
                                    genderTV.setText(gender);
                                    nationTV.setText(nation);
                                    birthTV.setText(birth);
                                    addressTV.setText(address);
                                    idCardTV.setText(number);
                                    authorityTV.setText(qianfa);
                                    durationTV.setText(validity);
                                    if (image != null) {
                                        // The background is cleared so that the default avatar set
                                        // by clearData does not show behind the photo.
                                        headIV.setBackground(null);
                                        headIV.setImageBitmap(image);
                                    }
                                    // When isH_M_T is true, the passport row is shown and the
                                    // authority field is overwritten with getQianfaCounts in place
                                    // of getQianfaText.
                                    if (idcard.isH_M_T()) {
                                        passPortLL.setVisibility(View.VISIBLE);
                                        passPortTV.setVisibility(View.VISIBLE);
                                        passPortTV.setText(idcard.getPassPortNumber());
                                        authorityTV.setText(idcard.getQianfaCounts());
                                    } else {
                                        passPortLL.setVisibility(View.GONE);
                                        passPortTV.setVisibility(View.GONE);
                                    }

                                    // The result reuses this activity's own launch intent, so any
                                    // extras the caller passed are returned alongside IDCardInfo.
                                    Intent backIntent = getIntent();
                                    // Fields named recvImgByByte are left out of the JSON, and
                                    // every other field of the card object is serialized.
                                    backIntent.putExtra("IDCardInfo", new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
                                        @Override
                                        public boolean shouldSkipField(FieldAttributes f) {
                                            return TextUtils.equals(f.getName(), "recvImgByByte");
                                        }

                                        @Override
                                        public boolean shouldSkipClass(Class<?> clazz) {
                                            return false;
                                        }
                                    }).create().toJson(msg.obj));
                                    setResult(RESULT_OK, backIntent);
                                    // The 800 ms delay keeps the filled card on screen briefly
                                    // before finishing, and the task cancels its own timer so the
                                    // timer thread ends.
                                    Timer timer = new Timer();
                                    TimerTask timerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            timer.cancel();
                                            finish();
                                        }
                                    };
                                    timer.schedule(timerTask, 800);

                                }
                                break;
                            // 读卡失败
                            case 90000009:
                                LogUtil.i("enter READ_CARD_FAILED");
                                // msg.obj is appended as it is, so its toString becomes the
                                // failure text.
                                contentTV.setText("读卡失败：" + msg.obj);
                                break;
                        }
                    }
                }, this);
            }

            // CreateCard hands the tag intent to the reader, which sends its progress back as
            // messages to the Handler above.
            nfcCardReaderAPI.CreateCard(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNFC();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch is turned off while the activity is paused, and onResume turns it back on
        // through checkNFC.
        if (mAdapter != null) {
            mAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * Empties every field and restores the default avatar as the background, so a failed or
     * repeated read does not leave the last card's data on screen.
     */
    private void clearData() {
        personTV.setText("");
        genderTV.setText("");
        nationTV.setText("");
        birthTV.setText("");
        addressTV.setText("");
        idCardTV.setText("");
        authorityTV.setText("");
        durationTV.setText("");
        passPortTV.setText("");
        headIV.setImageBitmap(null);
        headIV.setBackground(ContextCompat.getDrawable(this, R.drawable.default_useravatar));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
