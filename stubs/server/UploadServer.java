// Stands in for the file storage the app uploads to: the S3-compatible Spaces endpoint of the
// profile photo (AmazonS3Client/TransferUtility, path-style PUT, GET and DELETE of bucket/key, with
// the aws-chunked bodies the S3 signer sends) and the forum upload API of FileUploadService
// (api/v1/files/upload/app/image and .../video). Each file is kept and served back at its URL.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class UploadServer extends Loopback {
    private final Map<String, Object[]> objects = new ConcurrentHashMap<>();

    String open() throws IOException {
        start();
        route("POST", "/api/v1/files/upload/app/image", call -> forumUpload(call, "image"));
        route("POST", "/api/v1/files/upload/video", call -> forumUpload(call, "video"));
        // No route checks a request signature, so any PUT, GET or DELETE succeeds, unlike S3,
        // which verifies signed requests.
        route("PUT", "/([^/]+)/(.+)", this::put);
        route("GET", "/([^/]+)/(.+)", this::get);
        route("DELETE", "/([^/]+)/(.+)", this::delete);
        return url();
    }

    private void put(Call call) throws IOException {
        byte[] data = call.body();
        String sha = call.header("x-amz-content-sha256");
        // Chunk signatures are dropped unchecked; S3 rejects a streamed body whose chunk
        // signatures don't match.
        if (sha != null && sha.startsWith("STREAMING-")) data = unchunk(data);
        objects.put(call.path(1) + "/" + call.path(2), new Object[]{data, call.header("Content-Type")});
        call.exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
        call.send(200, null, null);
    }

    private void get(Call call) throws IOException {
        Object[] object = objects.get(call.path(1) + "/" + call.path(2));
        // A missing key gets a JSON 404 here, while S3 answers NoSuchKey in an XML error document.
        if (object == null) call.json(404, message("NoSuchKey"));
        else call.send(200, object[1] == null ? "application/octet-stream" : (String) object[1], (byte[]) object[0]);
    }

    private void delete(Call call) throws IOException {
        objects.remove(call.path(1) + "/" + call.path(2));
        call.send(204, null, null);
    }

    /** The data of an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" + data + "\r\n", up to a 0 size. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.ISO_8859_1);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private void forumUpload(Call call, String kind) throws IOException {
        if (call.header("Authorization") == null || call.header("Authorization").isBlank()) {
            call.json(401, Map.of("message", "Unauthorized", "code", 401));
            return;
        }
        String type = call.header("Content-Type");
        String name = "upload";
        byte[] data = call.body();
        if (type != null && type.startsWith("multipart/")) {
            List<Part> parts = multipart(type, data);
            Part file = parts.stream().filter(p -> p.filename != null).findFirst().orElse(parts.isEmpty() ? null : parts.get(0));
            if (file == null) {
                call.json(400, Map.of("message", "No file", "code", 400));
                return;
            }
            name = file.filename != null ? file.filename : name;
            type = file.contentType;
            data = file.data;
        }
        String key = kind + "s/" + UUID.randomUUID() + extension(name, type);
        objects.put("forum/" + key, new Object[]{data, type});
        String url = url() + "forum/" + key;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(kind.equals("image") ? "cdnImageURL" : "cdnVideoURL", url);
        body.put(kind.equals("image") ? "orignalname" : "originalname", name);
        body.put(kind.equals("image") ? "imageURL" : "videoURL", url);
        call.json(200, Map.of("data", body, "message", "File uploaded", "code", 200));
    }

    private static String extension(String name, String type) {
        int dot = name.lastIndexOf('.');
        if (dot > 0) return name.substring(dot);
        String subtype = type == null ? "" : type.replaceFirst("^[a-z]+/", "").replaceFirst(";.*", "");
        return subtype.matches("[a-z0-9]+") ? "." + subtype.replace("jpeg", "jpg") : "";
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
