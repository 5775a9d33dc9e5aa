// Stand-in for Glide's source generator (not public in Glide): the state SlaReporter's callbacks use.
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public final class SourceGenerator {
    public ModelLoader.LoadData<?> loadData;
    public Callback callback;
    public Key originalKey;
    public Helper helper;
    public Object dataToCache;

    public interface Callback {
        void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source);

        void onDataFetcherReady(Key key, Object data, DataFetcher<?> fetcher, DataSource source, Key original);

        void reschedule();
    }

    public static final class Helper {
        public DiskCacheStrategy diskCacheStrategy;
    }
}
