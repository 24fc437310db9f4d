package network;

import java.util.Map;

import model.CertificateResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The certificate server, as the course certificate screen calls it.
 */
public interface ApiService {
    /** Body: uid, type, universe, token and ray_id; the answer's data is the image URL. */
    @POST("certificates")
    Call<CertificateResponse> fetchCertificate(@Body Map<String, String> body);
}
