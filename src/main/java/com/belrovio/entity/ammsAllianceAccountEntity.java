package com.belrovio.entity;

import java.util.List;

public class ammsAllianceAccountEntity extends ammsBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String default_pid;
        private String id;
        private int isdefault;
        private String jd_ext_time;
        private String name;
        private String pdd_expires_in;
        private String pdd_owner_id;
        private String pid_android;
        private String pid_relation;
        private String syn_start_text;
        private String taobao_ext_time_new_text;
        private String union_id;
        private String union_key;

        public String getDefault_pid() {
            return default_pid;
        }

        public void setDefault_pid(String default_pid) {
            this.default_pid = default_pid;
        }

        public String getId() {
            return id;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public String getJd_ext_time() {
            return jd_ext_time;
        }

        public String getName() {
            return name;
        }

        public String getPdd_expires_in() {
            return pdd_expires_in;
        }

        public String getPdd_owner_id() {
            return pdd_owner_id;
        }

        public String getPid_android() {
            return pid_android;
        }

        public String getPid_relation() {
            return pid_relation;
        }

        public String getSyn_start_text() {
            return syn_start_text;
        }

        public String getTaobao_ext_time_new_text() {
            return taobao_ext_time_new_text;
        }

        public String getUnion_id() {
            return union_id;
        }

        public String getUnion_key() {
            return union_key;
        }

        public static ListBean copyBean(ListBean bean) {
            ListBean copy = new ListBean();
            copy.default_pid = bean.default_pid;
            copy.id = bean.id;
            copy.isdefault = bean.isdefault;
            copy.jd_ext_time = bean.jd_ext_time;
            copy.name = bean.name;
            copy.pdd_expires_in = bean.pdd_expires_in;
            copy.pdd_owner_id = bean.pdd_owner_id;
            copy.pid_android = bean.pid_android;
            copy.pid_relation = bean.pid_relation;
            copy.syn_start_text = bean.syn_start_text;
            copy.taobao_ext_time_new_text = bean.taobao_ext_time_new_text;
            copy.union_id = bean.union_id;
            copy.union_key = bean.union_key;
            return copy;
        }
    }
}
