/* Stand-in for the RongCloud IM SDK's Group (not served by any registry): only the members this app calls. */
package io.rong.imlib.model;

import android.net.Uri;
import android.text.TextUtils;

public class Group {
    private final String id;
    private final String name;
    private final Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    /** True when id, name and portrait are the same as the other group's. */
    public boolean sameAs(Group other) {
        return other != null && TextUtils.equals(id, other.id) && TextUtils.equals(name, other.name)
                && TextUtils.equals(String.valueOf(portraitUri), String.valueOf(other.portraitUri));
    }
}
