// Stands in for the remote compiler of the playground's C, C++ and Java runs (CompilerApi, in the
// request and answer shapes of glot.io's run API): writes the files it is sent to a temporary
// directory, builds and runs them with this machine's gcc, g++ or javac/java under a time limit, and
// answers stdout, stderr and error. Java classes are built into their packages' folders and the
// first file's class is run under the package it declares. The commands come from stubs/server/data/compiler.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Runs the sent sources with this machine's own tools in a temporary folder, limited only by time,
 * unlike glot.io's containers. It asks for no token, ignores the version in the path and ignores
 * any command in the body.
 */
final class CompilerServer extends Loopback {
    private JsonObject data;

    String open() throws IOException {
        start();
        data = GSON.fromJson(dataFile("compiler.json"), JsonObject.class);
        route("POST", "/api/run/([\\w+-]+)/([\\w.-]+)", this::run);
        return url();
    }

    /** Body: files [{name, content}], stdin. Answer: stdout, stderr, error ("" when all went well). */
    private void run(Call call) throws Exception {
        JsonObject language = data.getAsJsonObject("languages").getAsJsonObject(call.path(1));
        JsonObject body = call.json();
        if (language == null) {
            call.json(404, message("Unsupported language: " + call.path(1)));
            return;
        }
        if (!body.has("files") || body.getAsJsonArray("files").size() == 0) {
            call.json(400, message("files are required"));
            return;
        }
        Path dir = Files.createTempDirectory("run");
        try {
            List<String> sources = new ArrayList<>();
            String main = null;
            for (JsonElement e : body.getAsJsonArray("files")) {
                String name = e.getAsJsonObject().get("name").getAsString();
                Path file = dir.resolve(name).normalize();
                if (!file.getParent().equals(dir)) {
                    call.json(400, message("Invalid file name: " + name));
                    return;
                }
                Files.write(file, e.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8));
                if (main == null) main = packageOf(e.getAsJsonObject().get("content").getAsString()) + name.replaceFirst("\\.[^.]*$", "");
                if (name.endsWith(language.get("source").getAsString())) sources.add(name);
            }
            String stdin = body.has("stdin") && !body.get("stdin").isJsonNull() ? body.get("stdin").getAsString() : "";
            String[] built = exec(dir, command(language, "compile", sources, main), "");
            if (!built[2].isEmpty()) {
                answer(call, built[0], built[1], built[2]);
                return;
            }
            String[] ran = exec(dir, command(language, "run", sources, main), stdin);
            answer(call, ran[0], ran[1], ran[2]);
        } finally {
            try (Stream<Path> files = Files.walk(dir)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    /** "com.example." for a source that declares package com.example, else "". */
    private static String packageOf(String source) {
        Matcher declared = PACKAGE.matcher(source);
        return declared.find() ? declared.group(1) + "." : "";
    }

    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);

    private static List<String> command(JsonObject language, String step, List<String> sources, String main) {
        List<String> command = new ArrayList<>();
        for (JsonElement part : language.getAsJsonArray(step)) {
            if (part.getAsString().equals("{sources}")) command.addAll(sources);
            else command.add(part.getAsString().replace("{main}", main));
        }
        return command;
    }

    /** Runs one step: {stdout, stderr, error}. */
    private String[] exec(Path dir, List<String> command, String stdin) throws IOException, InterruptedException {
        Path in = Files.write(dir.resolve(".stdin"), stdin.getBytes(StandardCharsets.UTF_8));
        Path out = dir.resolve(".stdout");
        Path err = dir.resolve(".stderr");
        Process process = new ProcessBuilder(command).directory(dir.toFile())
                .redirectInput(in.toFile()).redirectOutput(out.toFile()).redirectError(err.toFile()).start();
        long limit = data.get("timeLimitSeconds").getAsLong();
        String error;
        if (!process.waitFor(limit, TimeUnit.SECONDS)) {
            process.descendants().forEach(ProcessHandle::destroyForcibly);
            process.destroyForcibly().waitFor();
            error = "Time limit of " + limit + " seconds exceeded";
        } else {
            error = process.exitValue() == 0 ? "" : "Exit code: " + process.exitValue();
        }
        return new String[]{new String(Files.readAllBytes(out), StandardCharsets.UTF_8), new String(Files.readAllBytes(err), StandardCharsets.UTF_8), error};
    }

    private static void answer(Call call, String stdout, String stderr, String error) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("stdout", stdout);
        out.put("stderr", stderr);
        out.put("error", error);
        call.json(200, out);
    }
}
