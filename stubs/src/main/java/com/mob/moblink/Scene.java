package com.mob.moblink;

/** Stand-in for a MobLink scene: the app page path that a link restores. */
public class Scene {
    private final String path;

    public Scene(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
