// Stand-in for the config SDK's request (renamed): its type and nine values that nothing sets here.
package app.search;

import android.content.Context;

public final class ConfigRequest {
    public final int type;
    public String configValueRemote1, configValueRemote2, configValueRemote3, configValueRemote4,
            configValueRemote5, configValueRemote6, configValueRemote7, configValueRemote8, configValueRemote9;

    public ConfigRequest(Context context, int type) {
        this.type = type;
    }
}
