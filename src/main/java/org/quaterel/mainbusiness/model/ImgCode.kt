/*
 * Groups an image string with a token and an expire value, all mutable.
 */
package org.quaterel.mainbusiness.model

data class ImgCode(
    var img: String,
    var cToken: String,
    var expire: Int
)
