package com.dratemex.mvp.plugin.nfc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.widget.TextView;

import com.dratemex.mvp.R;
import com.dratemex.testing.Waits;
import com.google.gson.Gson;
import com.ivsign.android.IDCReader.IdentityCard;
import com.yishu.YSNfcCardReader.NfcCardReader;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the ID card screen (opened by the bridge's yx_nfcReadCard_1) hands back for the page: the card's fields
 * as JSON in "IDCardInfo". The reader SDK is a device stand-in that reads no card, so the card it would report
 * is handed to the screen's reader handler directly, once a tag has come in.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcReadIDCardActivityTest {

    @Test
    public void aReadCardGoesBackAsIdCardInfoAndTheScreenCloses() throws Exception {
        ActivityController<NfcReadIDCardActivity> controller = Robolectric.buildActivity(NfcReadIDCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NfcReadIDCardActivity.class)).setup();
        NfcReadIDCardActivity screen = controller.get();
        controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED));
        Waits.until(() -> ((TextView) screen.findViewById(R.id.title)).getText().toString().startsWith("读卡失败"), 2000);

        IdentityCard card = new Gson().fromJson("{\"nameText\":\"王芳\",\"sexText\":\"女\",\"mingZuText\":\"汉\","
                + "\"numberText\":\"110101199001011234\",\"hMT\":false}", IdentityCard.class);
        readerHandler(screen).obtainMessage(NfcCardReader.READ_CARD_SUCCESS, card).sendToTarget();
        Waits.until(screen::isFinishing, 3000);

        assertEquals("王芳", ((TextView) screen.findViewById(R.id.person_name)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JSONObject info = new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("IDCardInfo"));
        assertEquals("王芳", info.getString("nameText"));
        assertEquals("110101199001011234", info.getString("numberText"));
    }

    private static Handler readerHandler(NfcReadIDCardActivity screen) throws ReflectiveOperationException {
        Field reader = NfcReadIDCardActivity.class.getDeclaredField("nfcCardReaderAPI");
        reader.setAccessible(true);
        Field handler = NfcCardReader.class.getDeclaredField("handler");
        handler.setAccessible(true);
        return (Handler) handler.get(reader.get(screen));
    }
}
