// Stand-in for Glide's ExceptionCatchingInputStream (renamed): the failure it keeps.
package resource;

import java.io.IOException;

public final class ExceptionCatchingStream {
    public IOException exception;
}
