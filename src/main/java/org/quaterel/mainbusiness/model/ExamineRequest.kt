/*
 * Carries the id of one news item; newsId can be reassigned after construction.
 */
package org.quaterel.mainbusiness.model

data class ExamineRequest(
    var  newsId: String
)
