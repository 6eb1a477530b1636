package delegate

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the app's shared preferences under key. Boolean, Int, Long, Float and
 * String use the preference types; any other value is stored as JSON of the given type. The file
 * is opened on first access, since App creates its delegate before its base context is attached.
 */
class PreferenceDelegate<T>(
    private val context: Context,
    private val key: String,
    private val default: T,
    private val type: Type? = null
) : ReadWriteProperty<Any?, T> {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is String -> getString(key, default)
            else -> getString(key, null)?.let { Gson().fromJson<T>(it, jsonType()) } ?: default
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> putString(key, Gson().toJson(value, jsonType()))
            }
        }.apply()
    }

    private fun jsonType(): Type = type ?: (default as Any).javaClass
}

typealias Preference<T> = PreferenceDelegate<T>
