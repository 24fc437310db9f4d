/*
 * Declares the Retrofit call that fetches, as a list, the translations for a locale and a
 * universe.
 */
package network;

import com.aldario.galvotro.model.translation.Translation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The translation API: the translations of one universe in one language.
 */
public interface TranslationService {
    /**
     * A null argument drops its query parameter.
     */
    @GET("translations")
    Call<ArrayList<Translation>> getTranslations(@Query("locale") String locale, @Query("universe") String universe);
}
