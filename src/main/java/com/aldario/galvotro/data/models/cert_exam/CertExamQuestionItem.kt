/*
 * Mutable holder for one exam question, its options and its answer; only code may be null.
 */
package com.aldario.galvotro.data.models.cert_exam

data class CertExamQuestionItem(
    var ans: String = "",
    var code: String? = null,
    var exmType: String = "",
    var galaxy: String = "",
    var options: List<String> = listOf(),
    var queType: String = "",
    var question: String = "",
)
