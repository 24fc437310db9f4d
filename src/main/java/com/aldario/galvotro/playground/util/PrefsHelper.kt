/*
 * Opens the private "web_playground" preferences file and writes one value at a time into it,
 * choosing the typed setter from the value's runtime type.
 */
package com.aldario.galvotro.playground.util

import android.content.Context
import android.content.SharedPreferences

/** The web playground's remembered values (last name, author, description, keywords and type). */
object PrefsHelper {
    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("web_playground", Context.MODE_PRIVATE)

    fun put(prefs: SharedPreferences, key: String, value: Any) {
        val editor = prefs.edit()
        // Int and Boolean keep their type; any other value, a Long or Float too, is stored as its
        // toString, so 3L becomes "3".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
