/*
 * Serves MediaStore image Uris as thumbnail streams: handles accepts only MediaStore image Uris,
 * and buildLoadData gives load data only for thumbnail-sized requests and null for any other size.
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

import java.io.InputStream;

import com.bumptech.glide.signature.ObjectKey;

/**
 * MediaStore Uri Loader.
 */
public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {

  public final Context appContext;

  public MediaStoreUriLoader(Context context) {
    // Keeps the application context rather than the caller's, so a loader does not hold on to an
    // Activity.
    appContext = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      Uri model, int width, int height, Options options) {

    // The Uri itself, wrapped in an ObjectKey, is the cache key for the thumbnail.
    return !MediaStoreUtil.isThumbnailSize(width, height)
        ? null
        : new LoadData<>(
        new ObjectKey(model), ThumbFetcher.buildImageFetcher(appContext, model));
  }


  @Override
  public boolean handles(Uri model) {
    return MediaStoreUtil.isMediaStoreImageUri(model);
  }

  /** Factory for loading {@link InputStream}s from Uris. */
  public static class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context appContext;

    public MediaStoreUriLoaderFactory(Context context) {
      // Stored as given; each loader built from it converts it to the application context.
      this.appContext = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {

      return new MediaStoreUriLoader(appContext);
    }

    @Override
    public void teardown() {
      // Holds nothing that needs releasing.
    }

  }
}
