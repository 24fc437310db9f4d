package model

/**
 * The certificate server's answer: data is the certificate image URL, message its note.
 */
data class CertificateResponse(
    val data: String? = null,
    val message: String? = null,
)
