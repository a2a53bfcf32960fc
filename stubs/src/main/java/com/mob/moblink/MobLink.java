package com.mob.moblink;

// Stand-in for MobLink's entry point: keeps the scene-restore listener; no link service runs here.
public class MobLink {
    public static RestoreSceneListener restoreSceneListener;

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }
}
