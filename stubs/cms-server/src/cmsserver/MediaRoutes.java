// Stand-in for the newsroom CMS backend, for tests and local runs: video conversion of uploaded files and the
// editor's re-hosting of images from other hosts.
package cmsserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cmsserver.CmsServer.fail;
import static cmsserver.CmsServer.fileKey;
import static cmsserver.CmsServer.ok;

class MediaRoutes {

    private final CmsServer server;
    private final Store store;

    MediaRoutes(CmsServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register(Map<String, CmsServer.Route> routes) {
        routes.put("GET upload/videoConvert", this::convertVideo);
        routes.put("GET getPrefop", this::getConvertStatus);
        routes.put("POST editor/catchImages", this::catchImages);
    }

    /**
     * Starts the conversion of an uploaded video (videoUrl under files/): answers the persistentId and the URLs the
     * converted renditions will have, with the size read from the file's track header.
     */
    private void convertVideo(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        String key = fileKey(request.query("videoUrl"));
        byte[] bytes = key == null ? null : store.file(key);
        if (bytes == null) {
            fail(request, "视频文件不存在");
            return;
        }
        String format = request.query("AllTypeGetResponse") == null ? "mp4" : request.query("AllTypeGetResponse");
        String base = key.replaceFirst("\\.[^./]*$", "");
        Store.VideoJob job = new Store.VideoJob();
        job.persistentId = Store.randomToken();
        job.sourceKey = key;
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("persistentId", job.persistentId);
        int[] size = videoSize(bytes);
        response.put("width", size[0]);
        response.put("height", size[1]);
        for (String rendition : new String[]{"", "_8m", "_5m", "_2m", "_128k"}) {
            String target = base + (rendition.isEmpty() ? "_conv" : rendition) + "." + format;
            job.targetKeys.add(target);
            response.put("targetKey" + rendition, server.fileUrl(target));
        }
        store.videoJobs.put(job.persistentId, job);
        ok(request, response);
    }

    /** 1 while converting (the first poll), then 0 once the renditions are stored. */
    private void getConvertStatus(Request request) throws IOException {
        if (server.requireUser(request) == null) {
            return;
        }
        Store.VideoJob job = store.videoJobs.get(String.valueOf(request.query("id")));
        if (job == null) {
            fail(request, "转码任务不存在");
            return;
        }
        job.polls++;
        if (!job.done && job.polls >= 2) {
            Store.StoredFile source = store.files.get(job.sourceKey);
            job.targetKeys.forEach(target -> store.putFile(target, source.bytes, source.userId));
            job.done = true;
        }
        ok(request, job.done ? 0 : 1);
    }

    /** Width and height from the first video track header (tkhd) of an MP4, or 0 and 0. */
    static int[] videoSize(byte[] bytes) {
        for (int i = 4; i + 4 <= bytes.length; i++) {
            if (bytes[i] == 't' && bytes[i + 1] == 'k' && bytes[i + 2] == 'h' && bytes[i + 3] == 'd') {
                int at = i + 4 + (bytes.length > i + 4 && bytes[i + 4] == 1 ? 88 : 76);
                if (at + 8 <= bytes.length) {
                    ByteBuffer buffer = ByteBuffer.wrap(bytes, at, 8);
                    int width = buffer.getInt() >>> 16;
                    int height = buffer.getInt() >>> 16;
                    if (width > 0 && height > 0) {
                        return new int[]{width, height};
                    }
                }
            }
        }
        return new int[]{0, 0};
    }

    /** Re-hosts images of other hosts: fetches each source, stores a copy and answers its URL under files/. */
    private void catchImages(Request request) throws IOException {
        Store.User user = server.requireUser(request);
        if (user == null) {
            return;
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (String source : request.listField("sourceList")) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("source", source);
            String url = source;
            String state = "SUCCESS";
            if (!source.startsWith(server.baseUrl() + "files/")) {
                try {
                    URI uri = URI.create(source);
                    byte[] bytes = fetch(uri);
                    String path = uri.getPath();
                    String extension = path != null && path.matches(".*\\.[A-Za-z]{3,4}$") ? path.substring(path.lastIndexOf('.')) : ".jpg";
                    String key = "catch/" + CmsServer.sha1(bytes) + extension.toLowerCase();
                    store.putFile(key, bytes, user.userId);
                    url = server.fileUrl(key);
                } catch (IOException | IllegalArgumentException | InterruptedException e) {
                    state = "FAIL";
                }
            }
            result.put("state", state);
            result.put("url", url);
            results.add(result);
        }
        ok(request, results);
    }

    /** The bytes at a URL; this server's own files (under another loopback name) are read from the store. */
    private byte[] fetch(URI uri) throws IOException, InterruptedException {
        if (uri.getPort() == server.port() && InetAddress.getByName(uri.getHost()).isLoopbackAddress()) {
            byte[] bytes = store.file(String.valueOf(CmsServer.fileKey(uri.toString())));
            if (bytes == null) {
                throw new IOException("no file " + uri);
            }
            return bytes;
        }
        HttpResponse<byte[]> response = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL)
                .connectTimeout(Duration.ofSeconds(5)).build()
                .send(HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofByteArray());
        if (response.statusCode() != 200 || response.body().length == 0) {
            throw new IOException("HTTP " + response.statusCode());
        }
        return response.body();
    }
}
