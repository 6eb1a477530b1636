/*
 * Pairs a center name with a string id, and both fields can be reassigned.
 */
package org.quaterel.mainbusiness.model

data class TopicCenterModel (
    var centerName:String,
    var id:String

)
