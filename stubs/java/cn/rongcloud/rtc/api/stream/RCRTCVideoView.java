/* Stand-in for RongCloud RTCLib 4.x RCRTCVideoView (not served by any registry): a plain View standing where the video would be
 * drawn; it names the stream it shows, since no picture flows. */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RCRTCVideoView extends TextView {

    public RCRTCVideoView(Context context) {
        this(context, null);
    }

    public RCRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /** Shows which user's video this view stands for. */
    void showStream(String label) {
        setText(label);
    }
}
