/*
 * Turns a GlideUrl into load data that streams its bytes through Glide's HttpUrlFetcher. Each
 * factory owns one model cache and hands it to every loader it builds, so buildLoadData can swap
 * an incoming URL for an equal one seen earlier. The fetch timeout comes from the request Options.
 */
package app.glide.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * ModelLoader for http/https URLs.
 */
public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * The default time in ms to connect to or read from a resource before a timeout can occur.
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory(
          "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  /**
   * Shared by every loader one factory builds; when null, models pass through unchanged.
   */
  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      GlideUrl model, int width, int height, Options options) {
    GlideUrl url = model;
    if (modelCache != null) {
      // Width and height are fixed at 0 so the cache keys on the URL alone; on a miss the model
      // itself is stored and used, so later equal URLs resolve to this first instance.
      url = modelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
        url = model;
      }
    }
    // An unset TIMEOUT yields the Option's 2500 ms default.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(
        url, new HttpUrlFetcher(url, timeout));
  }
  @Override
  public boolean handles(GlideUrl model) {
    return true;
  }

  /**
   * The default factory for {@link HttpUrlLoader}s.
   */
  public static class HttpUrlLoaderFactory
      implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

    public HttpUrlLoaderFactory() {}

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Holds nothing that needs releasing.
    }
  }
}
