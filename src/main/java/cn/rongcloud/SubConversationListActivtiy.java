/*
 * Fragment activity whose onCreate only inflates the subconversationlist layout; whatever the
 * screen shows is declared in that layout.
 */
package cn.rongcloud;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dratemex.irongcloud.R;

public class SubConversationListActivtiy extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subconversationlist);
    }
}
