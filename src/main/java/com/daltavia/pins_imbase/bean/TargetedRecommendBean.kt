package com.daltavia.pins_imbase.bean

/**
 *
 * uuid           String       弹窗编号
recommendType	 Integer    推荐类型
popupType      Integer    弹窗类型
closeSecond    Integer    多少秒关闭
recommendUserVoList	Object[]	 推荐信息列表
userId	        Long    	用户ID
title	        String	  弹窗标题
content	        String	  弹窗内容
avatar	        String	  头像
name	String	 姓名
age	Integer	年龄
hometown	String	家乡
callPrice	String	 价格
height	    String	 身高
character	String	 性格
about	String	 关于我
onlineStatus	Integer	在线状态
 */
data class TargetedRecommendBean(
        val uuid: String?,
        val recommendType: Int,
        val popupType: Int,
        val recommendUserVoList: List<RecommendUser>?,
        val closeSecond: Int
) {
    data class RecommendUser(
            val userId: Long,
            val title: String?,
            val content: String?,
            val avatar: String?,
            val name: String?,
            val age: Int,
            val hometown: String?,
            val callPrice: String?,
            val height: String?,
            val character: String?,
            val about: String?,
            val onlineStatus: Int,
            val photoAlbumCover: String?,
            val videoShowUrl: String?
    ) {
        /**
         * Picks the first usable image: video URL, then album cover, then avatar. Empty strings
         * are skipped only for the first two, so an empty avatar is returned as is; a null avatar
         * gives an empty string.
         */
        fun getImage(): String {
            return videoShowUrl.takeUnless { it.isNullOrEmpty() }
                    ?: photoAlbumCover.takeUnless { it.isNullOrEmpty() }
                            ?: avatar ?: ""
        }
    }
}
