/*
 * Plain user name and user id pair, each defaulting to an empty string.
 */
package org.quaterel.mainbusiness.model

data class Partner(val userName: String = "", val userId: String = "")
