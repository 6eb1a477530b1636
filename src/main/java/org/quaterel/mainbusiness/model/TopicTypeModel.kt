/*
 * Pairs a type name with an id; both properties are reassignable.
 */
package org.quaterel.mainbusiness.model

data class TopicTypeModel(
    var typeName: String,
    var id: String
)
