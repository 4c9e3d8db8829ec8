/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): which history to fetch, one user's or one group's, newest first. */
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    private String userID;
    private String groupID;
    private int count;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
