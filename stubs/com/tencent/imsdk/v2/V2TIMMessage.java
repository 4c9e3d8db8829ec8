/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a message as the server holds it. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final long timestamp;

    public V2TIMMessage(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }
}
