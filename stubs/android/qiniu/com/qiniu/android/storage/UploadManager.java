// Stands in for Qiniu's UploadManager (com.qiniu:qiniu-android-sdk): Qiniu's servers can't be reached here, so a file
// or byte array is posted with OkHttp as multipart/form-data (fields token, key, file) to the CMS server stand-in's
// `<main base URL>upload/qiniu` (config.AppConfig), which stores it under the key and answers {key, hash}. Progress,
// cancellation and the completion handler are reported on the main thread, as Qiniu does.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import config.AppConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends each put as one multipart POST through a shared OkHttpClient and wraps the file part in
 * ProgressBody for progress and cancellation. The reply or failure becomes a ResponseInfo, which
 * is handed to the completion handler on the main thread.
 */
public final class UploadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * The configuration is dropped, so an upload is never resumed from a record, unlike Qiniu's
     * resumable uploads with a recorder.
     */
    public UploadManager(Configuration configuration) {
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        File file = new File(filePath);
        upload(RequestBody.create(file, mediaType(options)), file.getName(), key, token, completionHandler, options);
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        upload(RequestBody.create(data, mediaType(options)), key, key, token, completionHandler, options);
    }

    private static MediaType mediaType(UploadOptions options) {
        String type = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        return MediaType.parse(type);
    }

    private void upload(RequestBody fileBody, String fileName, String key, String token,
                        UpCompletionHandler completionHandler, UploadOptions options) {
        // A null token goes out as an empty field here, while the library rejects a null or empty
        // token with an invalid-token result before sending any request.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        form.addFormDataPart("file", fileName == null ? "file" : fileName, new ProgressBody(fileBody, key, options));
        Request request = new Request.Builder()
                .url(AppConfig.INSTANCE.mainBaseUrl() + "upload/qiniu")
                .post(form.build())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                boolean cancelled = isCancelled(options);
                complete(completionHandler, key, new ResponseInfo(
                        cancelled ? ResponseInfo.CANCELLED : ResponseInfo.NETWORK_ERROR,
                        cancelled ? "cancelled by user" : String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    String body = reply.body() != null ? reply.body().string() : "";
                    JSONObject json = body.isEmpty() ? null : new JSONObject(body);
                    String error = reply.isSuccessful() ? null
                            : json != null && json.has("error") ? json.optString("error") : reply.message();
                    String storedKey = json != null && json.has("key") ? json.optString("key") : key;
                    complete(completionHandler, storedKey, new ResponseInfo(reply.code(), error), json);
                } catch (Exception e) {
                    complete(completionHandler, key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(e.getMessage())), null);
                }
            }
        });
    }

    private void complete(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler != null) {
            mainHandler.post(() -> handler.complete(key, info, response));
        }
    }

    private static boolean isCancelled(UploadOptions options) {
        return options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled();
    }

    /** Reports how much of the file has been written and stops writing once the upload is cancelled. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final String key;
        private final UploadOptions options;

        ProgressBody(RequestBody body, String key, UploadOptions options) {
            this.body = body;
            this.key = key;
            this.options = options;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    if (isCancelled(options)) {
                        throw new IOException("cancelled by user");
                    }
                    super.write(source, byteCount);
                    written += byteCount;
                    if (options != null && options.progressHandler != null && total > 0) {
                        double percent = (double) written / total;
                        mainHandler.post(() -> options.progressHandler.progress(key, percent));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
