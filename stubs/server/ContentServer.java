// Stands in for the app's content API (appcontent host): the GraphQL endpoint that the Apollo
// operations GetUniverses and GetUniverse query (graphql-java over stubs/server/data/content.graphqls),
// the REST user lists of AppContentService, and the course images, all from
// stubs/server/data/content.json.
package server;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.Coercing;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Serves fixed data read once from content.json at open, with ${base} replaced by this server's
 * own address, so nothing changes while it runs. The JSON and DateTime scalars pass values through
 * with no parsing or checks.
 */
final class ContentServer extends Loopback {
    private Map<String, Object> data;
    private GraphQL graphql;

    @SuppressWarnings("unchecked")
    String open() throws IOException {
        start();
        data = GSON.fromJson(dataFile("content.json").replace("${base}", url()), Map.class);
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(passThrough("JSON"))
                .scalar(passThrough("DateTime"))
                .type("Query", t -> t
                        .dataFetcher("universes", env -> universes(env.getArgument("isPublished")))
                        .dataFetcher("universeBySlug", env -> universes(null).stream()
                                .filter(u -> u.get("slug").equals(env.getArgument("slug"))).findFirst().orElse(null)))
                .type("Galaxy", t -> t.dataFetcher("slideCount", env -> slideCount(env.getSource())))
                // The app reads a slide's content as the text of its EditorJS document.
                .type("Slide", t -> t.dataFetcher("content", env -> GSON.toJson(((Map<String, Object>) env.getSource()).get("content"))))
                .type("Translation", t -> t.dataFetcher("content", env -> GSON.toJson(((Map<String, Object>) env.getSource()).get("content"))))
                .build();
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(dataFile("content.graphqls")), wiring)).build();

        route("POST", "/api/v1/graphql", this::graphql);
        route("GET", "/api/v1/app/users/random16", call -> users(call, true));
        route("GET", "/api/v1/app/users", call -> users(call, false));
        route("GET", "/files/([\\w.-]+)", this::file);
        return url();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> universes(Boolean isPublished) {
        return ((List<Map<String, Object>>) data.get("universes")).stream()
                .filter(u -> isPublished == null || isPublished.equals(u.get("isPublished")))
                .sorted(Comparator.comparing(u -> ((Number) u.get("order")).intValue()))
                .collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static int slideCount(Map<String, Object> galaxy) {
        int count = 0;
        for (Map<String, Object> planet : (List<Map<String, Object>>) galaxy.getOrDefault("planets", List.of())) {
            count += ((List<?>) planet.getOrDefault("slides", List.of())).size();
            for (Map<String, Object> sub : (List<Map<String, Object>>) planet.getOrDefault("subPlanets", List.of())) {
                count += ((List<?>) sub.getOrDefault("slides", List.of())).size();
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private void graphql(Call call) throws IOException {
        JsonObject body = call.json();
        Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                ? GSON.fromJson(body.get("variables"), Map.class) : Collections.emptyMap();
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput()
                .query(body.has("query") ? body.get("query").getAsString() : "")
                .variables(variables);
        if (body.has("operationName") && !body.get("operationName").isJsonNull()) {
            input.operationName(body.get("operationName").getAsString());
        }
        call.json(200, graphql.execute(input.build()).toSpecification());
    }

    /** The two user lists: a random pick, or a page of users ordered by id after startAfter. */
    @SuppressWarnings("unchecked")
    private void users(Call call, boolean random) throws IOException {
        Map<String, String> q = call.query();
        if (!String.valueOf(data.get("appSecret")).equals(q.get("xAppSecret"))) {
            call.json(401, Map.of("data", List.of(), "message", "Invalid app secret"));
            return;
        }
        int limit = Integer.parseInt(q.getOrDefault("limit", random ? "15" : "18"));
        List<Map<String, Object>> users = new ArrayList<>((List<Map<String, Object>>) data.get("users"));
        if (random) {
            Collections.shuffle(users);
        } else {
            users.sort(Comparator.comparing(u -> (String) u.get("id")));
            String after = q.getOrDefault("startAfter", "");
            users.removeIf(u -> ((String) u.get("id")).compareTo(after) <= 0);
        }
        call.json(200, Map.of("data", users.subList(0, Math.min(limit, users.size())), "message", "success"));
    }

    private void file(Call call) throws IOException {
        Path file = dataDir().resolve("files").resolve(call.path(1));
        if (!Files.isRegularFile(file)) {
            call.json(404, message("Not Found"));
            return;
        }
        call.send(200, Files.probeContentType(file) == null ? "image/png" : Files.probeContentType(file), Files.readAllBytes(file));
    }

    /** A custom scalar whose values go out and come in as they are. */
    @SuppressWarnings("deprecation")
    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object value) {
                return value;
            }

            @Override public Object parseValue(Object value) {
                return value;
            }

            @Override public Object parseLiteral(Object value) {
                return value;
            }
        }).build();
    }
}
