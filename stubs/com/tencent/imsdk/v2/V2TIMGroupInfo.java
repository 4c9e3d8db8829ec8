/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a joined group. */
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupID;

    public V2TIMGroupInfo(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupID() {
        return groupID;
    }
}
