/*
 * Mutable data class holding two Long lists, common and top, kept as separate lists.
 */
package org.quaterel.mainbusiness.model

data class SeqsRequest(
    var common:List<Long>,
    var top:List<Long>
)
