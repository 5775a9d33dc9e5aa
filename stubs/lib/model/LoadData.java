// Stand-in for Glide's ModelLoader.LoadData (renamed): the served class itself.
package model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class LoadData extends ModelLoader.LoadData<Object> {
    public LoadData(Key sourceKey, DataFetcher<Object> fetcher) {
        super(sourceKey, fetcher);
    }
}
