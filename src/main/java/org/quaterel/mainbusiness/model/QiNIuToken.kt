/*
 * Immutable data class wrapping a single qiniutoken string; equality and copy come from being a
 * data class.
 */
package org.quaterel.mainbusiness.model

data class QiNIuToken(
    val qiniutoken:String
)
