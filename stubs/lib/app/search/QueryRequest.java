// Stand-in for AMap search's request base (renamed): a GET of getUrl() + getParams(), parsed by
// parseResponse; a failed call or a code other than 200 throws AMapException.
package app.search;

import android.content.Context;
import android.util.Pair;

import com.amap.api.services.core.AMapException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.crash.RequestHelper;

public abstract class QueryRequest {
    public final Context context;
    public final Object query;

    protected QueryRequest(Context context, Object query) {
        this.context = context;
        this.query = query;
    }

    public abstract String getUrl();

    public abstract String getParams();

    public abstract Object parseResponse(String reply) throws AMapException;

    public Object getQueryResult() throws AMapException {
        Pair<Integer, byte[]> reply;
        try {
            reply = RequestHelper.http(getUrl() + getParams(), null, null);
        } catch (IOException e) {
            throw new AMapException("http或socket连接失败 - ConnectionException: " + e.getMessage());
        }
        if (reply.first != 200) {
            throw new AMapException("http或socket连接失败 - ConnectionException: " + reply.first);
        }
        return parseResponse(new String(reply.second, StandardCharsets.UTF_8));
    }
}
