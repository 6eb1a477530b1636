/*
 * Keeps the signed-in user's token, editor flag and profile in one private SharedPreferences file.
 * UserPreferences writes, and UserInfoStore reads the profile, through the same key constants and
 * the same lazily opened file. Writes use apply(), so a read that follows sees the new value at
 * once while the disk write happens later.
 */
package userstore

import android.content.Context
import android.content.SharedPreferences
import org.quaterel.lib_common.App

private const val KEY_TOKEN = "user_token"
private const val KEY_EDITOR = "is_editor_user"
private const val KEY_MOBILE = "mobile"
private const val KEY_REAL_NAME = "real_name"
private const val KEY_USER_ID = "user_id"
private const val KEY_HEAD_IMG_URL = "head_img_url"
private const val KEY_EXTRA = "extra"
private const val KEY_NICK_NAME = "nick_name"

/** One file for the signed-in user's data, opened on first use; clear() empties it. */
private val userPreferences: SharedPreferences by lazy {
    App.INSTANCE.getSharedPreferences("user_info", Context.MODE_PRIVATE)
}

/**
 * A key never written reads as an empty string, not null.
 */
private fun read(key: String): String = userPreferences.getString(key, "") ?: ""

object UserPreferences {
    var userToken: String
        get() = read(KEY_TOKEN)
        set(value) = userPreferences.edit().putString(KEY_TOKEN, value).apply()

    /** The same stored value as userToken. */
    var token: String
        get() = userToken
        set(value) {
            // Goes through userToken, so both names read and write the same key.
            userToken = value
        }

    var isEditorUser: Boolean
        get() = userPreferences.getBoolean(KEY_EDITOR, false)
        set(value) = userPreferences.edit().putBoolean(KEY_EDITOR, value).apply()

    fun saveUser(mobile: String, realName: String, userId: String, headImgUrl: String, extra: String, nickName: String) {
        // One editor and one apply() store all six fields together.
        userPreferences.edit()
            .putString(KEY_MOBILE, mobile)
            .putString(KEY_REAL_NAME, realName)
            .putString(KEY_USER_ID, userId)
            .putString(KEY_HEAD_IMG_URL, headImgUrl)
            .putString(KEY_EXTRA, extra)
            .putString(KEY_NICK_NAME, nickName)
            .apply()
    }

    /** Removes the token, the editor flag and the saved user. */
    fun clear() {
        // Clears the whole file, so any other key stored in it is removed as well.
        userPreferences.edit().clear().apply()
    }
}

/** Reads the user saved by UserPreferences.saveUser. */
object UserInfoStore {
    fun userId(): String = read(KEY_USER_ID)

    fun mobile(): String = read(KEY_MOBILE)

    fun realName(): String = read(KEY_REAL_NAME)

    fun headImgUrl(): String = read(KEY_HEAD_IMG_URL)

    fun nickName(): String = read(KEY_NICK_NAME)
}
