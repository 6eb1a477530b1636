/*
 * Pairs an integer config value with an urgent topic's id and name.
 */
package org.quaterel.mainbusiness.model

data class DyTopicConfig(
    val configValue:Int,
    val urgentTopicId :String,
    val urgentTopicName:String

)
