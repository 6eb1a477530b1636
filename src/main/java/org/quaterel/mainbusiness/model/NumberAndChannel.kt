package org.quaterel.mainbusiness.model

/**
 *  获取发稿渠道 及 子号渠道
 */
data class NumberAndChannel(
    /**
     * 子号
     * */
    val mps: List<MapList>?,
    /**
     * 栏目
     * */
    val channels: List<Channels>?
) {

    data class MapList(
        val id: String,
        val name: String,
        val watermark: String? = "",
    )

    /**
     * The nested channels list may be null, so callers must handle a type with no column list.
     */
    data class Channels(
        /**
         * 渠道类型id
         * */
        val typeId: Int,
        /**
         * 获取渠道类型 名字
         * */
        val typeName: String,
        /**
         * 该渠道 下 的栏目
         * 在渠道 下 显示
         * */
        val channels: List<ChannelInto>?
    ) {

        /**
         * 获取渠道的下 栏目
         * */
        data class ChannelInto(
            val id: String,
            val name: String,
            /**
             * 0 关的   1  开的
             * */
            val channelStatus: Int = 0,
            var isSelected: Boolean = false
        ) {
            /**
             * Only status 1 counts as open. Both 0 and any other value count as closed.
             */
            fun isOpen(): Boolean = channelStatus == 1
        }
    }
}
