package com.aldario.galvotro.ui.activity.others

/**
 * One certificate the user holds: the course (universe code), the exam mark and the level.
 */
data class CertificateItem(
    val universe: String,
    val mark: Int,
    val type: String = "fundamental",
)
