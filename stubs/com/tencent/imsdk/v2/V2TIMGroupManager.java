// Stand-in for the Tencent IM SDK's V2TIMGroupManager (com.tencent.imsdk.v2, not served): group
// profiles, members and attributes, read from the groups V2TIMManager keeps in this process. An
// attribute change reaches the group listeners of every signed-in member.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves group queries from V2TIMManager.GROUPS, calling each callback before returning; attribute
 * writes merge, then send a copy of all attributes to members' group listeners.
 */
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMManager.Group g = V2TIMManager.GROUPS.get(id);
            V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
            if (g == null) {
                r.resultCode = V2TIMManager.ERR_GROUP_NOT_FOUND;
                r.resultMessage = "group not found";
            } else {
                r.groupInfo = new V2TIMGroupInfo();
                r.groupInfo.groupID = g.id;
                r.groupInfo.groupName = g.name;
                r.groupInfo.owner = g.owner;
                r.groupInfo.memberCount = g.members.size();
            }
            out.add(r);
        }
        callback.onSuccess(out);
    }

    /**
     * Ignores filter and nextSeq and returns every member at once, unlike the SDK, which filters
     * by member role and pages with nextSeq.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<List<V2TIMGroupMemberInfo>> callback) {
        V2TIMManager.Group g = V2TIMManager.GROUPS.get(groupID);
        if (g == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        callback.onSuccess(new ArrayList<>(g.members.values()));
    }

    public void setGroupAttributes(String groupID, Map<String, String> attributes, V2TIMCallback callback) {
        V2TIMManager.Group g = V2TIMManager.GROUPS.get(groupID);
        if (g == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            }
            return;
        }
        Map<String, String> all;
        synchronized (g.attributes) {
            g.attributes.putAll(attributes);
            all = new HashMap<>(g.attributes);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (V2TIMManager c : V2TIMManager.members(g, null)) {
            for (V2TIMGroupListener l : c.groupListeners()) {
                l.onGroupAttributeChanged(groupID, all);
            }
        }
    }

    public void getGroupAttributes(String groupID, List<String> keyList, V2TIMValueCallback<Map<String, String>> callback) {
        V2TIMManager.Group g = V2TIMManager.GROUPS.get(groupID);
        if (g == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        Map<String, String> out = new HashMap<>();
        synchronized (g.attributes) {
            for (Map.Entry<String, String> e : g.attributes.entrySet()) {
                if (keyList == null || keyList.contains(e.getKey())) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        }
        callback.onSuccess(out);
    }
}
