package network

import model.CertificateResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The certificate server, as the certificate list calls it.
 */
interface CertificateApi {
    /** Body: uid, type, universe and token; the answer's data is the image URL. */
    @POST("certificates")
    suspend fun generateCertificate(@Body body: Map<String, String?>): CertificateResponse?
}
