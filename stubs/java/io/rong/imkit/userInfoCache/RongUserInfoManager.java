/* Stand-in for the RongCloud IMKit's RongUserInfoManager (not served by any registry): only the members this app calls. */
package io.rong.imkit.userInfoCache;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Caches names and portraits. A miss asks the app's provider; a provider that answers null (it
 * fetches in the background) is asked again at most every 10 s for the same id.
 */
public class RongUserInfoManager {
    private static final long RETRY = 10000;
    private static final RongUserInfoManager sInstance = new RongUserInfoManager();

    private final Map<String, UserInfo> mUsers = new ConcurrentHashMap<>();
    private final Map<String, Group> mGroups = new ConcurrentHashMap<>();
    private final Map<String, Long> mAsked = new ConcurrentHashMap<>();
    private RongIM.UserInfoProvider mUserProvider;
    private RongIM.GroupInfoProvider mGroupProvider;
    private boolean mCacheUsers = true;
    private boolean mCacheGroups = true;

    public static RongUserInfoManager getInstance() {
        return sInstance;
    }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        mUserProvider = provider;
        mCacheUsers = cache;
    }

    public void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean cache) {
        mGroupProvider = provider;
        mCacheGroups = cache;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo cached = mUsers.get(userId);
        if (cached != null && mCacheUsers) return cached;
        if (mUserProvider != null && mayAsk("u:" + userId)) {
            UserInfo info = mUserProvider.getUserInfo(userId);
            if (info != null) {
                mAsked.remove("u:" + userId);
                mUsers.put(userId, info);
                return info;
            }
        }
        return cached;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group cached = mGroups.get(groupId);
        if (cached != null && mCacheGroups) return cached;
        if (mGroupProvider != null && mayAsk("g:" + groupId)) {
            Group group = mGroupProvider.getGroupInfo(groupId);
            if (group != null) {
                mAsked.remove("g:" + groupId);
                mGroups.put(groupId, group);
                return group;
            }
        }
        return cached;
    }

    /** Puts a user in the cache; a changed name or portrait tells open screens to redraw. */
    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        UserInfo old = mUsers.put(info.getUserId(), info);
        if (old == null || !String.valueOf(old.getName()).equals(String.valueOf(info.getName()))
                || !String.valueOf(old.getPortraitUri()).equals(String.valueOf(info.getPortraitUri()))) {
            EventBus.getDefault().post(new Event.InfoChangedEvent());
        }
    }

    public void setGroupInfo(Group group) {
        if (group == null || group.getId() == null) return;
        Group old = mGroups.put(group.getId(), group);
        if (!group.sameAs(old)) EventBus.getDefault().post(new Event.InfoChangedEvent());
    }

    private boolean mayAsk(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = mAsked.get(key);
        if (last != null && now - last < RETRY) return false;
        mAsked.put(key, now);
        return true;
    }
}
