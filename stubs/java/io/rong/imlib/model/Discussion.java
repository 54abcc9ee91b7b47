/* Stand-in for the RongCloud IM SDK's Discussion (not served by any registry): only the members this app calls. */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Discussion {
    private final String id;
    private final String name;
    private final List<String> memberIdList;

    public Discussion(String id, String name, List<String> memberIdList) {
        this.id = id;
        this.name = name;
        // An ArrayList, since callers cast the member list to ArrayList.
        this.memberIdList = memberIdList == null ? new ArrayList<String>() : new ArrayList<>(memberIdList);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getMemberIdList() {
        return memberIdList;
    }
}
