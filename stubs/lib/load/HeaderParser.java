// Stand-in for Glide's image header parser (renamed): hands on to the served one.
package load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public final class HeaderParser {
    private final ImageHeaderParser parser;

    public HeaderParser(ImageHeaderParser parser) {
        this.parser = parser;
    }

    public int parse(InputStream stream, ArrayPool pool) throws IOException {
        return parser.getOrientation(stream, pool.pool);
    }
}
