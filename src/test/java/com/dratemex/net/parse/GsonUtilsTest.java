package com.dratemex.net.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratemex.model.GroupModel;
import com.dratemex.net.model.BaseModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GsonUtils: envelopes read into the caller's class; empty or broken text gives null or an empty list, never throws. */
@RunWith(RobolectricTestRunner.class)
public class GsonUtilsTest {

    @Test
    public void readsTypedItemsAndToleratesBrokenText() {
        BaseModel<List<GroupModel>> groups = GsonUtils.json2List(
                "{\"code\":1,\"msg\":\"成功\",\"rows\":[{\"groupName\":\"心内科医疗组\"}],\"total\":1}", GroupModel.class);
        assertEquals("心内科医疗组", groups.getData().get(0).getGroupName());
        BaseModel<GroupModel> group = GsonUtils.json2Object("{\"code\":1,\"data\":{\"groupName\":\"会诊\"}}", GroupModel.class);
        assertEquals("会诊", group.getData().getGroupName());

        assertNull(GsonUtils.json2Object("", GroupModel.class));
        assertNull(GsonUtils.json2List("{\"code\":1,\"rows\":{\"groupName\":\"x\"}}", GroupModel.class));
        assertNull(GsonUtils.jsonOnlyObject("{\"groupName\":", GroupModel.class));
        assertTrue(GsonUtils.jsonOnlyArrayList("服务器错误", GroupModel.class).isEmpty());
        assertTrue(GsonUtils.jsonOnlyArrayList(null, GroupModel.class).isEmpty());
    }
}
