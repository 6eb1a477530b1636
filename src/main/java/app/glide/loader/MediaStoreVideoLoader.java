/*
 * Serves MediaStore video Uris as thumbnail streams. buildLoadData gives load data only when the
 * size is thumbnail-sized and the request asks for the default frame through
 * VideoDecoder.TARGET_FRAME; any other request gets null. The factory passes its context to each
 * loader it builds, and the loader keeps the application context.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link ModelLoader} for retrieving MediaStore thumbnails for video Uris
 */
public class MediaStoreVideoLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public MediaStoreVideoLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Example: a thumbnail-sized request with TARGET_FRAME set to 1000 fails the frame check
        // and returns null, as does one with no TARGET_FRAME at all.
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isRequestingDefaultFrame(options)) {
            return null;
        }
        // The Uri, wrapped in an ObjectKey, is the cache key, the same as for image Uris.
        return new LoadData<>(new ObjectKey(model),
                ThumbFetcher.buildVideoFetcher(appContext, model));
    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    /**
     * True only when TARGET_FRAME is present and equals DEFAULT_FRAME (-1). An absent option gives
     * false.
     */
    public final boolean isRequestingDefaultFrame(Options options) {
        Long specifiedFrame = options.get(VideoDecoder.TARGET_FRAME);
        // The null check must come first: comparing a null Long with a long constant would unbox
        // it and throw.
        return specifiedFrame != null && specifiedFrame == VideoDecoder.DEFAULT_FRAME;
    }

    public static class MediaStoreVideoLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public MediaStoreVideoLoaderFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreVideoLoader(appContext);
        }

        @Override
        public void teardown() {
          // Holds nothing that needs releasing.
        }
    }
}
