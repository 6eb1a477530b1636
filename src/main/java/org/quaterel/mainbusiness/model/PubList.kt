/*
 * Adds a nullable creator string, defaulting to empty, on top of BaseNewsModel.
 */
package org.quaterel.mainbusiness.model

data class PubList(
    val creator: String? = ""
) : BaseNewsModel()
