// Stand-in for Glide's header-reading callback ImageHeaderParserUtils.OrientationReader (not public
// in Glide).
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
}
