package com.aldario.galvotro.webeditor.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The web playground's screens. */
open class BaseActivity : AppCompatActivity()
