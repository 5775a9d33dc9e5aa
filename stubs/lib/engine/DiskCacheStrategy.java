// Stand-in for Glide's DiskCacheStrategy (renamed): hands on to the served one.
package engine;

import com.bumptech.glide.load.DataSource;

public final class DiskCacheStrategy {
    private final com.bumptech.glide.load.engine.DiskCacheStrategy strategy;

    public DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public boolean isDataCacheable(DataSource source) {
        return strategy.isDataCacheable(source);
    }
}
