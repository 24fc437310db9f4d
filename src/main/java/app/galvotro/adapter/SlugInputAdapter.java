/*
 * Writes the slug variable of a GetUniverseQuery as a single name and value pair into a JSON
 * object the caller has opened; reading is not supported.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;

public final class SlugInputAdapter implements Adapter<GetUniverseQuery> {

    public static final SlugInputAdapter INSTANCE = new SlugInputAdapter();

    private SlugInputAdapter() {
    }

    @Override
    public GetUniverseQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Always throws, because this adapter serves only outgoing variables.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery value) throws IOException {
        // Only variables that were explicitly provided are written
        if (value.getSlug() instanceof Optional.Present) {
            // The name goes out only within this branch, so it is never left without a value.
            writer.name("slug");
            // PresentAdapter unwraps the Present value and hands it to StringAdapter for writing.
            new PresentAdapter<>(Adapters.StringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getSlug());
        }
    }
}
