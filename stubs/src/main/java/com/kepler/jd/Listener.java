package com.kepler.jd;

/** Stand-in for the JD Kepler SDK's callback types. */
public class Listener {
    public interface OpenAppAction {
        void onStatus(int status, String message);
    }
}
