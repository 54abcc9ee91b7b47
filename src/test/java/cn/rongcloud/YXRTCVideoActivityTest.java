package cn.rongcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dratemex.irongcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

/** The RTC room: joined from the "roomid" extra, the local view, remote users as thumbnails, leaving with the result. */
@RunWith(RobolectricTestRunner.class)
public class YXRTCVideoActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinsShowsRemoteUsersAsThumbnailsAndLeavesWithTheRoomId() {
        ActivityController<YXRTCVideoActivity> controller = Robolectric.buildActivity(YXRTCVideoActivity.class,
                new Intent().putExtra("roomid", "room-7")).setup();
        YXRTCVideoActivity activity = controller.get();
        idle();
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        assertEquals("room-7", room.getRoomId());
        ViewGroup local = activity.findViewById(R.id.local_container);
        ViewGroup remotes = activity.findViewById(R.id.remotes);
        assertEquals(1, local.getChildCount());
        assertTrue(room.getLocalUser().isPublishing());

        // Two users join and publish: each shows once in the strip; one leaves and its thumbnail goes.
        room.onRemoteUserJoined("240002", true);
        idle();
        room.onRemoteUserJoined("240004", true);
        idle();
        assertEquals(2, remotes.getChildCount());
        assertEquals("240002", ((RCRTCVideoView) remotes.getChildAt(0)).getText().toString());
        assertEquals("240004", ((RCRTCVideoView) remotes.getChildAt(1)).getText().toString());
        room.onRemoteUserLeft("240002");
        idle();
        assertEquals(1, remotes.getChildCount());

        // Tapping a thumbnail swaps it with the big view.
        RCRTCVideoView thumb = (RCRTCVideoView) remotes.getChildAt(0);
        RCRTCVideoView own = (RCRTCVideoView) local.getChildAt(0);
        thumb.performClick();
        assertSame(thumb, local.getChildAt(0));
        assertSame(own, remotes.getChildAt(0));

        activity.findViewById(R.id.finish).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("room-7", shadowOf(activity).getResultIntent().getStringExtra("mRoomId"));
        assertNull(RCRTCEngine.getInstance().getRoom());
        controller.destroy();
    }
}
