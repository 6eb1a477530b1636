/*
 * Holds one news record, with defaults for most optional fields, and converts it into CommitNews
 * and PushNews payloads that both carry MainApp.userId; the generateMenus extension builds the
 * action menu for a status code.
 */
package org.quaterel.mainbusiness.model

import org.quaterel.mainbusiness.MainApp
import menu.MenuItem2

data class News(

        /*封面*/
        val cover_img_url: String = "",

        /*新闻id*/
        val id: String,

        /*新闻类型*/
        val news_type: Int,

        /* 标签 */
        val original_flag: Int = -1,

        /* 标题 */
        val title: String = "轮播无标题",

        /* 摘要 */
        val digest: String = "",

        /*置顶为 1，取消为 0*/
        val top_flag: Int = 0,

        val created_at: String,

        /* 发布状态：发布为1， 未发布为0 */
        val publish_status: Int = 0,

        /*频道id*/
        val channel_id: Long = 0,

        /*频道新闻id*/
        val channel_news_id: Long = 0,

        /*频道新闻发布时间*/
        val published_at: String = ""
) {
    /**
     * True only when publish_status is exactly 1, so the default 0 counts as unpublished.
     */
    val isPublished get() = publish_status == 1

    fun toCommitNews(
            parent_channel_id: Long = 0,
            parent_channel_news_id: Long = 0,
            status: Int = 1
    ): CommitNews {
        // channel_id is narrowed with toInt, which keeps only its low 32 bits.
        return CommitNews(parent_channel_id, parent_channel_news_id, channel_id.toInt(), channel_news_id, id, status, top_flag, MainApp.userId)
    }

    fun toPush(): PushNews {
        // The title is passed twice and fills two separate PushNews fields.
        return PushNews(this.title,cover_img_url,id,news_type,title,MainApp.userId)
    }
}

fun News.generateMenus(status: Int, news: News): List<MenuItem2> {
    // Any status outside 1 to 6 throws IllegalArgumentException.
    return when (status) {
        // Item id 2 unpins when top_flag is 1, otherwise id 1 pins; the push item is added only
        // when the news argument's type is not 13.
        1 -> arrayListOf(MenuItem2(0, "频道撤稿"), MenuItem2(if (this.top_flag == 1) 2 else 1, if (this.top_flag == 1) "取消置顶" else "置顶")).apply { if (news.news_type != 13) add(MenuItem2(4, "推送新闻")) }
        2 -> listOf(MenuItem2(6, "稿件发布"))
        3 -> listOf(MenuItem2(10, "审核通过，提交待发布"), MenuItem2(11, "审核不通过，稿件退回"))
        4 -> listOf(MenuItem2(8, "重新提交至待审核"), MenuItem2(9, "重新提交至待发布"))
        5 -> listOf(MenuItem2(5, "加入排序列表"), MenuItem2(11, "插入稿件上方"), MenuItem2(12, "插入稿件下方"))
        6 -> listOf(MenuItem2(5, "加入排序列表"))
        else -> throw IllegalArgumentException("类型错误")
    }
}
