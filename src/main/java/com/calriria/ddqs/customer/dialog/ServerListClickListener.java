package com.calriria.ddqs.customer.dialog;

import android.view.View;

/**
 * Click of one row of {@link ServerListDialog}: indexes 0 to 4 are the preset servers 1 to 5, index
 * 5 is the button that takes the typed address.
 */
public final class ServerListClickListener implements View.OnClickListener {
    private final ServerListDialog dialog;
    private final int index;

    public ServerListClickListener(ServerListDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: ServerListDialog.onServer1Click(dialog, view); break;
            case 1: ServerListDialog.onServer2Click(dialog, view); break;
            case 2: ServerListDialog.onServer3Click(dialog, view); break;
            case 3: ServerListDialog.onServer4Click(dialog, view); break;
            case 4: ServerListDialog.onServer5Click(dialog, view); break;
            default: ServerListDialog.onSureClick(dialog, view); break;
        }
    }
}
