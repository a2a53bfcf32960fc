package com.belrovio.entity.eventbus;

/** Event-bus message of the location screen: whether a location was picked. */
public class ammsCheckedLocation {
    private boolean hasChecked;

    public ammsCheckedLocation(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }
}
