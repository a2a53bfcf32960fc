/*
 * Restores a MobLink scene by asking ammsMoblinkManager for the activity class that matches the
 * scene's path; the not-found and completion callbacks do nothing.
 */
package com.ixvavel.app.util.moblink;

import android.app.Activity;

import com.ixvavel.app.manager.ammsMoblinkManager;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

public class ammsSceneListener implements RestoreSceneListener {

    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        return ammsMoblinkManager.getActivityForPath(scene.getPath());
    }

    @Override
    public void notFoundScene(Scene scene) {
    }

    @Override
    public void completeRestore(Scene scene) {}



}
