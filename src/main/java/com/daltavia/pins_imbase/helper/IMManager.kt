/*
 * Wraps callback-based Tencent IM SDK queries as suspend functions that return a Result instead of
 * throwing. Each method suspends in suspendCancellableCoroutine and passes an anonymous
 * V2TIMValueCallback to the SDK. That callback resumes with Result.success on onSuccess, or with
 * Result.failure carrying an IMException built from the SDK's error code and description on
 * onError. Null lists from the SDK become an empty list or false. Nothing is cached, so each call
 * queries the SDK again.
 */
package com.daltavia.pins_imbase.helper

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.daltavia.pins_imbase.exception.IMException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object IMManager {

    /**
     * 获取IM已加入的群组列表，其中包含ID为targetFamilyId对应的家族群
     */
    suspend fun checkFamilyJoin(targetFamilyId: String?): Result<Boolean> {
        // A null or empty ID fails at once with code -1, and the SDK is not called.
        if (targetFamilyId.isNullOrEmpty()) {
            return Result.failure(IMException(-1))
        }
        return suspendCancellableCoroutine { consumer ->
            V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(groupList: List<V2TIMGroupInfo>?) {
                    // The result is true only when some joined group's ID equals the target. A
                    // null list gives false; for example, joined groups [a, b] with target c give
                    // false.
                    consumer.resume(Result.success(groupList?.any { it.groupID == targetFamilyId } == true))
                }

                override fun onError(code: Int, desc: String?) {
                    consumer.resume(Result.failure(IMException(code, desc)))
                }
            })
        }
    }

    /**
     * 获取已加入的群组ID列表
     */
    suspend fun getJoinedGroupIds(): Result<List<String>> {
        return suspendCancellableCoroutine { consumer ->
            V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(groupList: List<V2TIMGroupInfo>?) {
                    // A null group list becomes an empty list, so callers see the same result as
                    // having joined no groups.
                    consumer.resume(Result.success(groupList?.map { it.groupID } ?: emptyList()))
                }

                override fun onError(code: Int, desc: String?) {
                    consumer.resume(Result.failure(IMException(code, desc)))
                }
            })
        }
    }

    /**
     * 获取历史消息
     */
    suspend fun getHistoryMessageList(getOption: V2TIMMessageListGetOption): Result<List<V2TIMMessage>> {
        return suspendCancellableCoroutine { consumer ->
            V2TIMManager.getMessageManager()
                    .getHistoryMessageList(getOption, object : V2TIMValueCallback<List<V2TIMMessage>> {
                        override fun onSuccess(messageList: List<V2TIMMessage>?) {
                            // The query options go to the SDK unchanged, and a null message list
                            // becomes an empty list.
                            consumer.resume(Result.success(messageList ?: emptyList()))
                        }

                        override fun onError(code: Int, desc: String?) {
                            consumer.resume(Result.failure(IMException(code, desc)))
                        }
                    })
        }
    }
}
