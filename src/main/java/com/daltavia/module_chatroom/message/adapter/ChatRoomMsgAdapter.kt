/*
 * Binds a chat room's message list, mapping each ChatRoomMsgEnum ordinal to one row layout, one
 * view binding class and one renderer object. Creation and binding are two separate switches over
 * the same ordinals. createViewBindingHolder inflates the binding, and convertItem casts it back
 * to that same class and hands it, with the message, to the matching renderer. Each renderer is
 * one lazily built instance reused for every row of its type. The adapter also keeps a cache of
 * red envelope messages with their positions, keyed by message id, which callers fill, read and
 * clear.
 */
package com.daltavia.module_chatroom.message.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.daltavia.module_chatroom.R
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgChangeAdminBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgChangeMicBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgClearCounterBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgCloseRoomBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgEnterRoomBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgFollowRoomBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgForbiddenSpeechBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgGiftSendBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgInviteFollowBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgKickOutBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgModifyRoomBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgRedEnvelopesBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgRewardBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgRichTextBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgRoomNoticeBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgRoomTextBinding
import com.daltavia.module_chatroom.databinding.XldlljyChatroomItemChatMsgRoomTipsBinding
import com.daltavia.module_chatroom.message.ChatRoomMsgEnum
import com.daltavia.module_chatroom.message.bean.ChatMsgRichTextBean
import com.daltavia.module_chatroom.message.bean.ChatMsgRoomTipsBean
import com.daltavia.module_chatroom.message.bean.ChatRoomMsgBean
import com.daltavia.module_chatroom.message.holder.ChatMsgChangeAdminViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgChangeMicViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgClearCountViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgCloseRoomViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgEnterRoomViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgFollowRoomViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgForbiddenSpeechViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgInviteFollowViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgKickOutViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgModifyRoomViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRedEnvelopesViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRichTextViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRoomGiftViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRoomNoticeViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRoomOfficialNoticeViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRoomRewardViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgRoomTipsViewHolder
import com.daltavia.module_chatroom.message.holder.ChatMsgTextViewHolder
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingMultiAdapter
import java.util.Collections

/**
 * 房间消息列表
 */
class ChatRoomMsgAdapter : BaseViewBindingMultiAdapter<ChatRoomMsgBean>() {

    private val TAG = "ChatRoomMsgAdapter_"

    /**
     * Stays null until setLongClickListener is called. It is read at bind time and passed to the
     * text and red envelope renderers, so a listener set later reaches only rows bound after that.
     */
    private var longClickListener: OnItemChildLongClickListener? = null

    /**
     * Maps a message id to a pair of (adapter position, message). Collections.synchronizedMap
     * locks each single get, put and remove; any iteration over it would need an explicit lock on
     * the map. The map is created on first access.
     */
    private val unOpnRedEnvelopesMap: MutableMap<String, Pair<Int, ChatRoomMsgBean>> by lazy {
        Collections.synchronizedMap(mutableMapOf<String, Pair<Int, ChatRoomMsgBean>>())
    }

    /**
     * Every renderer below is built on first use with no locking (LazyThreadSafetyMode.NONE), so
     * first access is expected from one thread. One instance serves every row of its type, so
     * whatever it holds is shared across those rows.
     */
    private val chatMsgEnterRoomViewHolder: ChatMsgEnterRoomViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgEnterRoomViewHolder()
    }
    /**
     * Official and room notices share one layout and binding class but get separate renderer
     * instances, so the two types can be drawn differently over the same views.
     */
    private val chatMsgOfficialNoticeViewHolder: ChatMsgRoomOfficialNoticeViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRoomOfficialNoticeViewHolder()
    }
    private val chatMsgRoomNoticeViewHolder: ChatMsgRoomNoticeViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRoomNoticeViewHolder()
    }
    private val chatMsgGiftSendHolder: ChatMsgRoomGiftViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRoomGiftViewHolder()
    }
    private val chatMsgGiftActiveHolder: ChatMsgRoomRewardViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRoomRewardViewHolder()
    }
    private val chatMsgRoomTipsViewHolder: ChatMsgRoomTipsViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRoomTipsViewHolder()
    }
    private val chatMsgTextViewHolder: ChatMsgTextViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgTextViewHolder()
    }
    private val modifyRoomViewHolder: ChatMsgModifyRoomViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgModifyRoomViewHolder()
    }
    private val closeRoomViewHolder: ChatMsgCloseRoomViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgCloseRoomViewHolder()
    }
    private val changeMicViewHolder: ChatMsgChangeMicViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgChangeMicViewHolder()
    }
    private val changeAdminViewHolder: ChatMsgChangeAdminViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgChangeAdminViewHolder()
    }
    private val forbiddenSpeechViewHolder: ChatMsgForbiddenSpeechViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgForbiddenSpeechViewHolder()
    }
    private val kickOutViewHolder: ChatMsgKickOutViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgKickOutViewHolder()
    }
    private val clearCountViewHolder: ChatMsgClearCountViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgClearCountViewHolder()
    }
    private val followStateViewHolder: ChatMsgFollowRoomViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgFollowRoomViewHolder()
    }
    private val richTextViewHolder: ChatMsgRichTextViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRichTextViewHolder()
    }
    private val inviteFollowViewHolder: ChatMsgInviteFollowViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgInviteFollowViewHolder()
    }
    private val redEnvelopesViewHolder: ChatMsgRedEnvelopesViewHolder by lazy(LazyThreadSafetyMode.NONE) {
        ChatMsgRedEnvelopesViewHolder()
    }

    /**
     * Registers each message type's ordinal with its layout. The same ordinals drive
     * createViewBindingHolder and convertItem, so a new type needs a matching entry in all three
     * places. Reordering ChatRoomMsgEnum changes every ordinal, but the three places stay
     * consistent because they read the ordinals at runtime.
     */
    init {
        addItemType(ChatRoomMsgEnum.ENTER_ROOM_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_enter_room)
        // OFFICIAL_NOTICE_MSG and ROOM_NOTICE_MSG both map to the room notice layout. This matches
        // the shared XldlljyChatroomItemChatMsgRoomNoticeBinding used in both creation and
        // binding.
        addItemType(ChatRoomMsgEnum.OFFICIAL_NOTICE_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_room_notice)
        addItemType(ChatRoomMsgEnum.ROOM_NOTICE_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_room_notice)
        addItemType(ChatRoomMsgEnum.GIFT_SEND_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_gift_send)
        addItemType(ChatRoomMsgEnum.REWARDS_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_reward)
        addItemType(ChatRoomMsgEnum.TIPS_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_room_tips)
        addItemType(ChatRoomMsgEnum.TEXT_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_room_text)
        addItemType(ChatRoomMsgEnum.MODIFY_ROOM_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_modify_room)
        addItemType(ChatRoomMsgEnum.CLOSE_ROOM_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_close_room)
        addItemType(ChatRoomMsgEnum.CHANGE_MIC_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_change_mic)
        addItemType(ChatRoomMsgEnum.CHANGE_ADMIN_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_change_admin)
        addItemType(ChatRoomMsgEnum.FORBIDDEN_SPEECH_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_forbidden_speech)
        addItemType(ChatRoomMsgEnum.KICK_OUT_USER_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_kick_out)
        addItemType(ChatRoomMsgEnum.CLEAR_COUNTER_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_clear_counter)
        addItemType(ChatRoomMsgEnum.FOLLOW_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_follow_room)
        addItemType(ChatRoomMsgEnum.RICH_TEXT_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_rich_text)
        addItemType(ChatRoomMsgEnum.INVITE_FOLLOW_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_invite_follow)
        addItemType(ChatRoomMsgEnum.RED_ENVELOPES_MSG.ordinal, R.layout.xldlljy_chatroom_item_chat_msg_red_envelopes)

        // Marks these view ids for child-click dispatch to onItemChildClickListener. They include
        // the avatar, user name, content, top bar, gift sender and receiver, and the invite-follow
        // button. Each row only has those of these ids that its layout contains.
        addChildClickViewIds(
            R.id.ivChatRoomMsgAvatar,
            R.id.llChatRoomMsgTop,
            R.id.chatRoomMsgContent,
            R.id.chatRoomUserName,
            R.id.giftSender,
            R.id.giftReceiver,
            R.id.tvInviteFollowBtn
        )
    }

    /**
     * Inflates the view binding for a row type. The binding class chosen here must be the one
     * convertItem casts to for the same viewType, or the cast there throws ClassCastException.
     */
    override fun createViewBindingHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder {
        return when (viewType) {
            ChatRoomMsgEnum.ENTER_ROOM_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgEnterRoomBinding::inflate, parent)
            }
            // Inflates the same binding class as ROOM_NOTICE_MSG, because both types share one
            // layout.
            ChatRoomMsgEnum.OFFICIAL_NOTICE_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRoomNoticeBinding::inflate, parent)
            }
            ChatRoomMsgEnum.ROOM_NOTICE_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRoomNoticeBinding::inflate, parent)
            }
            ChatRoomMsgEnum.GIFT_SEND_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgGiftSendBinding::inflate, parent)
            }
            ChatRoomMsgEnum.REWARDS_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRewardBinding::inflate, parent)
            }
            ChatRoomMsgEnum.TIPS_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRoomTipsBinding::inflate, parent)
            }
            ChatRoomMsgEnum.TEXT_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRoomTextBinding::inflate, parent)
            }
            ChatRoomMsgEnum.MODIFY_ROOM_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgModifyRoomBinding::inflate, parent)
            }
            ChatRoomMsgEnum.CLOSE_ROOM_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgCloseRoomBinding::inflate, parent)
            }
            ChatRoomMsgEnum.CHANGE_MIC_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgChangeMicBinding::inflate, parent)
            }
            ChatRoomMsgEnum.CHANGE_ADMIN_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgChangeAdminBinding::inflate, parent)
            }
            ChatRoomMsgEnum.FORBIDDEN_SPEECH_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgForbiddenSpeechBinding::inflate, parent)
            }
            ChatRoomMsgEnum.KICK_OUT_USER_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgKickOutBinding::inflate, parent)
            }
            ChatRoomMsgEnum.CLEAR_COUNTER_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgClearCounterBinding::inflate, parent)
            }
            ChatRoomMsgEnum.FOLLOW_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgFollowRoomBinding::inflate, parent)
            }
            ChatRoomMsgEnum.RICH_TEXT_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRichTextBinding::inflate, parent)
            }
            ChatRoomMsgEnum.INVITE_FOLLOW_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgInviteFollowBinding::inflate, parent)
            }
            ChatRoomMsgEnum.RED_ENVELOPES_MSG.ordinal -> {
                inflaterViewBinding(XldlljyChatroomItemChatMsgRedEnvelopesBinding::inflate, parent)
            }
            else -> {
                // A viewType with no branch here fails hard: error() throws IllegalStateException
                // when the holder is created. convertItem, by contrast, silently skips unknown
                // types.
                error("createViewBindingHolder error viewType Undefined ")
            }
        }
    }

    /**
     * Dispatches a bind by viewType. It casts the holder's binding to the class
     * createViewBindingHolder inflated for that type, then delegates to that type's renderer. The
     * when has no else branch, so an unmatched viewType binds nothing.
     */
    override fun convertItem(viewType: Int, viewBindingHolder: BaseViewBindingHolder, item: ChatRoomMsgBean) {
        when (viewType) {
            ChatRoomMsgEnum.ENTER_ROOM_MSG.ordinal -> {
                // The cast relies on createViewBindingHolder having inflated
                // XldlljyChatroomItemChatMsgEnterRoomBinding for ENTER_ROOM_MSG. The same pairing
                // rule holds for every branch below.
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgEnterRoomBinding
                chatMsgEnterRoomViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.OFFICIAL_NOTICE_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRoomNoticeBinding
                chatMsgOfficialNoticeViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.ROOM_NOTICE_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRoomNoticeBinding
                chatMsgRoomNoticeViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.GIFT_SEND_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgGiftSendBinding
                chatMsgGiftSendHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.REWARDS_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRewardBinding
                chatMsgGiftActiveHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.TIPS_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRoomTipsBinding
                // The item is ignored here. Every TIPS_MSG row gets a fresh ChatMsgRoomTipsBean
                // built from a fixed constant string, so all such rows show identical text.
                chatMsgRoomTipsViewHolder.convertItem(viewBinding, ChatMsgRoomTipsBean("暂不支持消息类型"))
            }
            ChatRoomMsgEnum.TEXT_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRoomTextBinding
                // The text renderer takes more context than the others. It receives this adapter,
                // both click listeners and the row's absoluteAdapterPosition, read at bind time.
                // That position can go stale if rows are later inserted or removed above it
                // without a rebind.
                chatMsgTextViewHolder.convertItem(
                    chatRoomMsgAdapter = this,
                    viewBinding = viewBinding, item = item,
                    onItemChildClickListener = onItemChildClickListener,
                    longClickListener = longClickListener,
                    adapterPosition = viewBindingHolder.absoluteAdapterPosition
                )
            }
            ChatRoomMsgEnum.MODIFY_ROOM_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgModifyRoomBinding
                modifyRoomViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.CLOSE_ROOM_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgCloseRoomBinding
                closeRoomViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.CHANGE_MIC_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgChangeMicBinding
                changeMicViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.CHANGE_ADMIN_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgChangeAdminBinding
                changeAdminViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.FORBIDDEN_SPEECH_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgForbiddenSpeechBinding
                forbiddenSpeechViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.KICK_OUT_USER_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgKickOutBinding
                kickOutViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.CLEAR_COUNTER_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgClearCounterBinding
                clearCountViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.FOLLOW_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgFollowRoomBinding
                followStateViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.RICH_TEXT_MSG.ordinal -> {
                // Only the item's data is passed on, and only when it is a ChatMsgRichTextBean.
                // For any other data, or null, the as? cast yields null and the renderer is never
                // called for this bind.
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRichTextBinding
                (item.data as? ChatMsgRichTextBean)?.also {
                    richTextViewHolder.convertItem(viewBinding, it)
                }
            }
            ChatRoomMsgEnum.INVITE_FOLLOW_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgInviteFollowBinding
                inviteFollowViewHolder.convertItem(viewBinding, item)
            }
            ChatRoomMsgEnum.RED_ENVELOPES_MSG.ordinal -> {
                val viewBinding = viewBindingHolder.viewBinding as XldlljyChatroomItemChatMsgRedEnvelopesBinding
                // Receives this adapter and the bind-time position, which lets the renderer use
                // the red envelope cache methods below. Unlike the text renderer, it gets the
                // long-click listener but not onItemChildClickListener.
                redEnvelopesViewHolder.convertItem(
                    chatRoomMsgAdapter = this,
                    viewBinding = viewBinding,
                    item = item,
                    longClickListener = longClickListener,
                    adapterPosition = viewBindingHolder.absoluteAdapterPosition
                )
            }
        }
    }

    /**
     * 存储未拆开的红包消息
     */
    fun cacheUnOpnRedEnvelopes(message: ChatRoomMsgBean, messageId: String?, position: Int) {
        // require throws IllegalArgumentException when the id is null or "". The id is therefore
        // known to be non-null when it is used as the key below.
        require(!messageId.isNullOrEmpty()) { "Message ID cannot be null or empty" }
        // A negative position is rejected with IllegalArgumentException. This also rejects -1,
        // which RecyclerView's absoluteAdapterPosition returns as NO_POSITION.
        require(position >= 0) { "Position must be non-negative: $position" }

        // Storing under an id already present replaces the earlier pair. For example, caching
        // (msg, "m1", 3) and then (msg2, "m1", 7) leaves "m1" mapped to (7, msg2).
        unOpnRedEnvelopesMap[messageId] = Pair(position, message)
    }

    /**
     * 获取存储的未拆开的红包消息
     */
    fun getUnOpnRedEnvelopes(messageId: String?): Pair<Int, ChatRoomMsgBean>? {
        // Null and empty ids return null without touching the map. They are never valid keys,
        // because the cache method rejects them.
        if (messageId.isNullOrEmpty()) {
            return null
        }
        // Returns the (position, message) pair as cached, or null if the id was never cached or
        // was revoked. The position is not updated when the list changes, so it reflects the list
        // as it was when cached.
        return unOpnRedEnvelopesMap[messageId]
    }

    /**
     * 删除存储的未拆开的红包消息
     */
    fun revokeUnOpnRedEnvelopes(messageId: String?) {
        // Null or empty ids are ignored, as in the lookup, so revoking is a no-op rather than an
        // error.
        if (messageId.isNullOrEmpty()) {
            return
        }
        // Removing an id that is not present does nothing. Calling revoke twice for the same
        // message is therefore harmless.
        unOpnRedEnvelopesMap.remove(messageId)
    }

    /**
     * Replaces any earlier listener, and passing null clears it. Rows bound before the call keep
     * whatever listener their renderer received at their last bind.
     */
    fun setLongClickListener(onItemChildLongClickListener: OnItemChildLongClickListener?) {
        longClickListener = onItemChildLongClickListener
    }
}
