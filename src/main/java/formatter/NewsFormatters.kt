package formatter

/**
 * Labels of the news codes shown in the manage lists and the detail. An unknown code gives null.
 */
object NewsStatusFormatter {
    /**
     * Status 21 (submitted for publishing) is told apart by publishStatus: 1 published, else waiting.
     */
    @JvmStatic
    fun format(status: Int, publishStatus: Int): String? = when (status) {
        0 -> "草稿"
        10 -> "待审核"
        20 -> "审核通过"
        21 -> if (publishStatus == 1) "已发布" else "待发布"
        30 -> "审核未通过"
        40 -> "已撤稿"
        50 -> "频道退回"
        else -> null
    }
}

object NewsTypeFormatter {
    @JvmStatic
    fun format(newsType: Int): String? = when (newsType) {
        0 -> "图文"
        1 -> "图集"
        2 -> "视频"
        3 -> "音频"
        4 -> "专题"
        5 -> "视频直播"
        6 -> "追踪报道"
        7 -> "问答"
        8 -> "活动"
        9 -> "全景图片"
        10 -> "全景视频"
        11 -> "专栏"
        12 -> "广告"
        14 -> "外链"
        17 -> "图文直播"
        else -> null
    }
}

object OriginalFlagFormatter {
    @JvmStatic
    fun format(originalFlag: Int): String? = when (originalFlag) {
        0 -> "原创"
        1 -> "转载"
        2 -> "综合"
        3 -> "推广"
        else -> null
    }
}

object CoverTypeFormatter {
    @JvmStatic
    fun format(coverType: Int): String? = when (coverType) {
        0 -> "单图"
        1 -> "大图"
        2 -> "三图"
        3 -> "无图"
        4 -> "长图"
        else -> null
    }
}
