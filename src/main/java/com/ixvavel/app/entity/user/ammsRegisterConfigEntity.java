package com.ixvavel.app.entity.user;

import com.belrovio.entity.ammsBaseEntity;

/** Registration settings: whether an invite code is required and how one registers. */
public class ammsRegisterConfigEntity extends ammsBaseEntity {

    private Cfg cfg;

    public Cfg getCfg() {
        return cfg;
    }

    public static class Cfg {
        private String invite_require_code;
        private String invite_method;

        public String getInvite_require_code() {
            return invite_require_code;
        }

        public String getInvite_method() {
            return invite_method;
        }
    }
}
