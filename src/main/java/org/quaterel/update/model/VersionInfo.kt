/*
 * Payload of the getAppVersion response; only update_message is nullable.
 */
package org.quaterel.update.model

data class VersionInfo(val download_url : String ,
                       val is_force_update : Int,
                       val app_version : String,
                       val update_message : String?)
