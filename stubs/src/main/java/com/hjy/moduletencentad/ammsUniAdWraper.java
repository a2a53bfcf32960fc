package com.hjy.moduletencentad;

import com.hjy.moduleksad.KsAdWrapper;

/** Stand-in for a loaded ad of either network (Tencent or Kuaishou). */
public class ammsUniAdWraper {
    private KsAdWrapper ksAdWrapper;

    public KsAdWrapper getKsAdWrapper() {
        return ksAdWrapper;
    }

    public void setKsAdWrapper(KsAdWrapper ksAdWrapper) {
        this.ksAdWrapper = ksAdWrapper;
    }

    /** Pauses the ad's video; no ad ever loads here, so there is none playing. */
    public void pause() {
    }

    /** Resumes the ad's video; no ad ever loads here, so there is none to resume. */
    public void resume() {
    }

    /** Releases the ad; no ad ever loads here, so there is nothing held. */
    public void destroy() {
    }
}
