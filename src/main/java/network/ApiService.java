package network;

import java.util.Map;

import model.CertificateResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The certificate server, as the course certificate screen and the earlier certificate screen call
 * it.
 */
public interface ApiService {
    /** Body: uid, type, universe, token and ray_id; the answer's data is the image URL. */
    @POST("certificates")
    Call<CertificateResponse> fetchCertificate(@Body Map<String, String> body);

    /** Body: uid (the learner of the basic course); the answer's data is the image URL. */
    @POST("certificate")
    Call<CertificateResponse> getCertificate(@Body Map<String, String> body);

    /** The certificate image at path, relative to the image host. */
    @GET
    Call<ResponseBody> downloadImage(@Url String path);
}
