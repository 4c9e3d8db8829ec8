/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): selects conversations of one type (V2TIMConversation.V2TIM_C2C or V2TIM_GROUP). */
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}
