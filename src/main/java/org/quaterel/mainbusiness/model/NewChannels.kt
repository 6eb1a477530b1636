/*
 * Groups channels under a type id and an optional name, which defaults to empty.
 */
package org.quaterel.mainbusiness.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewChannels(
  val typeId: Int,
  val typeName: String? = "",
  val channels:List<MyChannels>
) {
  companion object {
    const val CHANNEL_NORMAL = 0
    const val CHANNEL_FIXED = 1
  }

  data class MyChannels(
    val id: Long = 0L,
    var type: Int = CHANNEL_NORMAL,
    val name:String = ""
  ): MultiItemEntity{
    /**
     * Returns the mutable type, so reassigning it changes the item type the adapter sees.
     */
    override fun getItemType(): Int {
      return type
    }

  }
}
