/*
 * Holds one operation record whose detail, time and operator fields may be null, and derives a
 * display label from its numeric operation code.
 */
package org.quaterel.mainbusiness.model

data class OptDetail(
    val id: String,
    val opDetail: String?,
    val opTime: String?,
    val opType: Int,
    val operatorMobile: String?,
    val operatorName: String?
) {
    /**
     * Recomputed on each read rather than stored; each branch tests a distinct constant, so their
     * order has no effect, and an unlisted code such as 99 gets the else label.
     */
    val optTypeString : String get() {
        return when (opType) {
            1 -> "编辑、保存新闻"
            10 ->"提交审核"
            30 ->"审核不通过"
            20 -> "审核通过"
            50 -> "全部退回"
            40 ->"主动撤回新闻"
            60 -> "删除新闻"
            2 -> "转交审核"
            0 -> "新增新闻"
            52 -> "发布新闻"
            53 -> "更新已发布新闻"
            21 -> "提交至待发布"
            51 -> "频道撤稿"
            65 -> "新闻置顶"
            66 -> "新闻取消置顶"
            67 -> "新闻排序"
            68 -> "新闻推送"
            69 -> "新闻分发"
            71 -> "非列表页发布"
            72 -> "取消列表页发布"
            73 -> "修改发布新闻"
            74 -> "新增分类"
            75 -> "修改分类"
            76 -> "删除分类"
            77 -> "在分类下新增稿件"
            78 -> "在分类下删除稿件"
            else -> "未知类型"
        }
    }
}
