/* Stand-in for the yxrecorded video recorder's RecordedActivity (not served by any registry): a device stand-in.
 * There is no recorder here: it tells so and returns RESULT_CANCELED (no "intent_path"). */
package com.zhaoss.yxrecorded.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class RecordedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "没有可用的录像设备", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
