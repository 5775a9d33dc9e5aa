// Stand-in for Glide's source generator (renamed): the state SlaReporter's callbacks use.
package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import model.LoadData;

public final class SourceGenerator {
    public LoadData loadData;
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
