/*
 * Writes the isPublished variable of a GetUniversesQuery as one name and value pair into a JSON
 * object the caller has already opened; it never reads.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.aldario.galvotro.GetUniversesQuery;

import java.io.IOException;

public final class PublishedInputAdapter implements Adapter<GetUniversesQuery> {

    public static final PublishedInputAdapter INSTANCE = new PublishedInputAdapter();

    private PublishedInputAdapter() {
    }

    @Override
    public GetUniversesQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Always throws, since this adapter only serialises request variables.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniversesQuery value) throws IOException {
        // Only variables that were explicitly provided are written
        if (value.isPublished() instanceof Optional.Present) {
            // The name is written only inside this branch, so it never appears without a value.
            writer.name("isPublished");
            // PresentAdapter unwraps the Present value and NullableBooleanAdapter writes it, so a
            // present null becomes JSON null rather than being skipped.
            new PresentAdapter<>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.isPublished());
        }
    }
}
