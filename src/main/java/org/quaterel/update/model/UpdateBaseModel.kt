package org.quaterel.update.model

/**
 * 接口数据模型基类
 */
data class UpdateBaseModel<out T>(val status : Int,var msg : String,val data : T?=null)
