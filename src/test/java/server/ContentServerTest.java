/*
 * Starts the content servers, sends two of the app's GraphQL queries the way Apollo would, and
 * walks each answer against the query's own selection set. query() extracts the document from a
 * Java source file under src/main/java and parses it with graphql-java for the operation name and
 * selections. It posts the document with OkHttp and hands the response to readObject, which
 * recurses through nested objects and lists and passes every content string to checkSlide. A
 * two-slot counts array is shared down the recursion: slot 0 counts objects read, slot 1 counts
 * slides checked. Servers.stop runs in finally, so it also runs when an assertion fails.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo3.api.json.BufferedSourceJsonReader;
import com.apollographql.apollo3.api.json.JsonReader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.parser.Parser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/** The content replacement answers the app's own GraphQL documents in the shape its adapters read. */
public class ContentServerTest {
    /**
     * The block types a slide may hold; a block of any other type fails checkSlide.
     */
    private static final Set<String> RENDERED_BLOCKS = Set.of("paragraph", "codeBox", "mcq", "fillintheblanks", "image", "quote");

    @Test
    public void answersTheAppsOperationsAsItsAdaptersRead() throws Exception {
        Map<String, String> urls = Servers.start();
        try {
            // GetUniverses (published universes only) and GetUniverse (its default slug), documents as written in the tree
            int[] universes = query(urls, "com/aldario/galvotro/GetUniversesQuery.java", "{\"isPublished\":true}");
            // The GetUniverse document is read from its own class when that file exists, else from
            // PostType.java, which must then contain a returned query string; both paths are
            // relative to the working directory.
            int[] universe = query(urls, Files.exists(Paths.get("src/main/java/com/aldario/galvotro/GetUniverseQuery.java"))
                    ? "com/aldario/galvotro/GetUniverseQuery.java" : "com/aldario/galvotro/PostType.java", "{}");
            // The count includes the data object itself, since readObject counts it too, so 4
            // means three objects below data; universe[1] counts content fields checked.
            assertEquals("objects read", 4, universes[0]);
            assertEquals("slides read", 12, universe[1]);
        } finally {
            Servers.stop();
        }
    }

    /** Sends a document as Apollo does and reads the answer; returns {objects, slides} read. */
    private int[] query(Map<String, String> urls, String source, String variables) throws Exception {
        // Finds the first return of a string literal beginning with query, letting escaped
        // characters such as \" pass inside it; a document that starts with mutation or
        // subscription is not found.
        Matcher m = Pattern.compile("return \"(query (?:[^\"\\\\]|\\\\.)*)\";")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/java", source))));
        assertTrue(source, m.find());
        // Only escaped quotes are turned back into quotes; any other escape, such as \n, stays as
        // two characters in the document sent.
        String document = m.group(1).replace("\\\"", "\"");
        // The first definition must be the operation; a document that begins with a fragment fails
        // this cast.
        OperationDefinition operation = (OperationDefinition) Parser.parse(document).getDefinitions().get(0);
        JsonObject body = new JsonObject();
        body.addProperty("operationName", operation.getName());
        body.add("variables", JsonParser.parseString(variables));
        body.addProperty("query", document);
        Request request = new Request.Builder().url(urls.get("galvotro.content.graphql.url"))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the response and its body even when an assertion below fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonReader reader = new BufferedSourceJsonReader(response.body().source());
            reader.beginObject();
            // The answer must begin with data; nothing after the data object, such as an errors
            // entry, is read.
            assertEquals("data", reader.nextName());
            int[] counts = new int[2];
            readObject(reader, operation.getSelectionSet().getSelections(), counts);
            return counts;
        }
    }

    /** Reads an object as the generated adapters do (selectName over the selected fields, scalars non-null). */
    private void readObject(JsonReader reader, List<Selection> selections, int[] counts) throws Exception {
        // names follows selection order, so the index selectName returns also indexes selections;
        // every selection is cast to Field, so a fragment spread in a selection set fails here.
        List<String> names = new ArrayList<>();
        selections.forEach(s -> names.add(((Field) s).getName()));
        Set<String> seen = new HashSet<>();
        counts[0]++;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the position of the next key in names, or -1 for a key that was not
            // selected, which fails with the reader's path.
            int index = reader.selectName(names);
            assertTrue("unexpected field in " + reader.getPath(), index >= 0);
            Field field = (Field) selections.get(index);
            seen.add(field.getName());
            // A field without a selection set is a scalar and must not be null; only content
            // values are parsed further, all other scalars are skipped.
            if (field.getSelectionSet() == null) {
                assertNotEquals(field.getName() + " is null", JsonReader.Token.NULL, reader.peek());
                if (field.getName().equals("content")) checkSlide(reader.nextString(), counts);
                else reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                // Each list element is read as an object with the field's selections, so every
                // element must be an object.
                reader.beginArray();
                while (reader.hasNext()) readObject(reader, field.getSelectionSet().getSelections(), counts);
                reader.endArray();
            } else if (reader.peek() == JsonReader.Token.NULL) {
                // A null object or list is accepted and skipped, unlike a null scalar.
                reader.skipValue();
            } else {
                readObject(reader, field.getSelectionSet().getSelections(), counts);
            }
        }
        reader.endObject();
        // Every selected field must appear in the answer; one missing field fails even when all
        // the others matched, while a repeated key goes unnoticed because seen is a set.
        assertEquals(new HashSet<>(names), seen);
    }

    /** A slide's content is the text of an EditorJS document made of blocks the app renders. */
    private void checkSlide(String content, int[] counts) {
        // content is JSON held in a string, so it is parsed a second time here; it must be an
        // object with time, version and a blocks array.
        JsonObject editorJs = JsonParser.parseString(content).getAsJsonObject();
        assertTrue(editorJs.has("time") && editorJs.has("version"));
        for (JsonElement block : editorJs.getAsJsonArray("blocks")) {
            assertTrue(block.toString(), RENDERED_BLOCKS.contains(block.getAsJsonObject().get("type").getAsString()));
        }
        // Counted only after every block passed, so slot 1 counts slides that passed.
        counts[1]++;
    }
}
