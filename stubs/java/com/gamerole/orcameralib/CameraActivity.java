/* Stand-in for the orcameralib ID-card camera's CameraActivity (not served by any registry): a device stand-in.
 * There is no card camera here: it tells so and returns RESULT_CANCELED without writing "outputFilePath". */
package com.gamerole.orcameralib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "没有可用的证件相机", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
