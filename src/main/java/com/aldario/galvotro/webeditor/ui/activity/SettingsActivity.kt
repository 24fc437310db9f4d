/*
 * Edits one preference, the author name: it is loaded into the field on create and written back,
 * trimmed, on every pause.
 */
package com.aldario.galvotro.webeditor.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.PrefsHelper

/**
 * The web playground's settings: the author that new and imported projects start with. Closing
 * the screen keeps what was typed.
 */
class SettingsActivity : BaseActivity() {
    private lateinit var author: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_webeditor)
        // !! makes a layout without the settingsAuthor field fail at once instead of later.
        author = findViewById<EditText>(R.id.settingsAuthor)!!
        author.setText(PrefsHelper.preferences(this).getString("author", ""))
    }

    override fun onPause() {
        super.onPause()
        // Saving in onPause keeps the text however the screen is left; trim removes outer spaces,
        // so " my name " is stored as "my name".
        PrefsHelper.put(PrefsHelper.preferences(this), "author", author.text.toString().trim())
        setResult(Activity.RESULT_OK)
    }
}
