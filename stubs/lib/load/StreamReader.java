// Stand-in for Glide's header-reading callback (renamed).
package load;

import java.io.IOException;

public interface StreamReader {
    int decodeStream(HeaderParser parser) throws IOException;
}
