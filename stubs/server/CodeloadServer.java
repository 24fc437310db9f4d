// Stands in for GitHub's archive host (codeload), from which the Python code editor downloads its
// one-time modules: GET /{owner}/{repo}/zip/{ref} answers a zip of stubs/server/data/codeload/{owner}/
// with everything under the folder {repo}-{ref}/, as GitHub names it.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips the owner's whole data folder whatever repository or ref is asked for; those two only name
 * the top folder, whereas codeload serves the files of that ref.
 */
final class CodeloadServer extends Loopback {
    String open() throws IOException {
        start();
        route("GET", "/([^/]+)/([^/]+)/zip/([^/]+)", this::archive);
        return url();
    }

    private void archive(Call call) throws IOException {
        Path source = dataDir().resolve("codeload").resolve(call.path(1)).normalize();
        if (!source.startsWith(dataDir().resolve("codeload")) || !Files.isDirectory(source)) {
            call.json(404, message("Not Found"));
            return;
        }
        String top = call.path(2) + "-" + call.path(3) + "/";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> walk = Files.walk(source)) {
            List<Path> paths = walk.sorted().collect(Collectors.toList());
            for (Path path : paths) {
                String name = top + source.relativize(path).toString().replace('\\', '/');
                if (Files.isDirectory(path)) {
                    zip.putNextEntry(new ZipEntry(name.endsWith("/") ? name : name + "/"));
                } else {
                    zip.putNextEntry(new ZipEntry(name));
                    zip.write(Files.readAllBytes(path));
                }
                zip.closeEntry();
            }
        }
        call.send(200, "application/zip", bytes.toByteArray());
    }
}
