package com.belrovio.entity.eventbus;

/** Posted when the app template was reloaded (type 1) or could not be loaded (type 0); receivers rebuild their tabs. */
public class ammsConfigUiUpdateMsg {
    private int type;

    public ammsConfigUiUpdateMsg(int type) {
        this.type = type;
    }
}
