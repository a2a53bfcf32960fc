/*
 * Holds an activity record and a convert record as plain mutable objects, with the convert record
 * nesting two app-link records that share one field layout. Each class only keeps what its setters
 * are given and returns those same references from its getters; nothing is parsed, validated or
 * computed. The outer class and all four nested classes implement Serializable, so an instance can
 * go through Java serialization together with the nested objects it points to.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization computes
 * one from each class's structure. Adding, removing or retyping a field changes that value, and
 * bytes written with the old shape then fail to read back with InvalidClassException.
 */
public class ammsPddBTEntity extends ammsBaseEntity implements Serializable {

    /**
     * Both fields stay null until their setters run, so callers must check them before reading
     * nested values such as getConvert_info().getTitle().
     */
    private ActivityInfoBean activity_info;
    private ConvertInfoBean convert_info;

    /**
     * Accessor names keep the field's underscore, so bean introspection reports this property as
     * activity_info. Renaming a field or its accessor changes that name for anything that maps
     * properties by name.
     */
    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public ConvertInfoBean getConvert_info() {
        return convert_info;
    }

    /**
     * Stores the caller's object itself, not a copy. Later edits made through the caller's
     * reference are visible here, and one instance may end up shared by several entities.
     */
    public void setActivity_info(ActivityInfoBean activity_info) {
        this.activity_info = activity_info;
    }

    public void setConvert_info(ConvertInfoBean convert_info) {
        this.convert_info = convert_info;
    }

    /**
     * Static nested, so it holds no link to an enclosing ammsPddBTEntity and can be created alone
     * with new ammsPddBTEntity.ConvertInfoBean().
     */
    public static class ConvertInfoBean implements Serializable {

        /**
         * we_app_info and xcx_url have distinct types with identical fields, so neither can be
         * assigned to the other; moving data between them means copying each of the seven fields
         * by hand.
         */
        private WeAppInfoBean we_app_info;
        private XcxUrlBean xcx_url;
        /**
         * String fields start as null. Readers cannot tell a field never set from one set to null,
         * and an empty string is a third, separate state.
         */
        private String title;
        private String description;
        private String small_path;
        private String main_img;
        private String short_url;
        private String small_original_id;
        private String url;

        public String getDescription() {
            return description;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }

        public String getSmall_path() {
            return small_path;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public WeAppInfoBean getWe_app_info() {
            return we_app_info;
        }

        public XcxUrlBean getXcx_url() {
            return xcx_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMain_img(String main_img) {
            this.main_img = main_img;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public void setSmall_original_id(String small_original_id) {
            this.small_original_id = small_original_id;
        }

        public void setSmall_path(String small_path) {
            this.small_path = small_path;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWe_app_info(WeAppInfoBean we_app_info) {
            this.we_app_info = we_app_info;
        }

        public void setXcx_url(XcxUrlBean xcx_url) {
            this.xcx_url = xcx_url;
        }

        /**
         * Field for field the same as XcxUrlBean, yet a separate class. Editing one layout leaves
         * the other unchanged, so the two drift apart unless changed together.
         */
        public static class WeAppInfoBean implements Serializable {

            private String app_id;
            private String title;
            private String desc;
            private String page_path;
            private String source_display_name;
            private String we_app_icon_url;
            private String user_name;

            public String getApp_id() {
                return app_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getPage_path() {
                return page_path;
            }

            public String getSource_display_name() {
                return source_display_name;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPage_path(String page_path) {
                this.page_path = page_path;
            }

            public void setSource_display_name(String source_display_name) {
                this.source_display_name = source_display_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWe_app_icon_url(String we_app_icon_url) {
                this.we_app_icon_url = we_app_icon_url;
            }
        }

        public static class XcxUrlBean implements Serializable {

            private String app_id;
            private String title;
            private String desc;
            private String page_path;
            private String source_display_name;
            private String we_app_icon_url;
            private String user_name;

            public String getApp_id() {
                return app_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getPage_path() {
                return page_path;
            }

            public String getSource_display_name() {
                return source_display_name;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPage_path(String page_path) {
                this.page_path = page_path;
            }

            public void setSource_display_name(String source_display_name) {
                this.source_display_name = source_display_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWe_app_icon_url(String we_app_icon_url) {
                this.we_app_icon_url = we_app_icon_url;
            }
        }
    }

    /**
     * Static nested record for the activity part; its accessors copy nothing and check nothing, so
     * it holds exactly what was last set.
     */
    public static class ActivityInfoBean implements Serializable {

        private String activity_topic_new_id;
        private String id;
        private String sub_type;
        /**
         * starttime and endtime are raw text. Nothing here parses them or checks that endtime
         * comes after starttime, so format and ordering rules belong to whoever reads them.
         */
        private String starttime;
        /**
         * activity_data is stored as a single opaque string; this class never looks inside it.
         */
        private String activity_data;
        private String title;
        private String description;
        private String endtime;
        private String main_img;
        /**
         * type is the only primitive field. Never set, it reads 0, which looks the same as an
         * explicit 0, whereas the String fields read null when unset.
         */
        private int type;

        public String getActivity_data() {
            return activity_data;
        }

        public String getActivity_topic_new_id() {
            return activity_topic_new_id;
        }

        public String getDescription() {
            return description;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getId() {
            return id;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getSub_type() {
            return sub_type;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setActivity_data(String activity_data) {
            this.activity_data = activity_data;
        }

        public void setActivity_topic_new_id(String activity_topic_new_id) {
            this.activity_topic_new_id = activity_topic_new_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMain_img(String main_img) {
            this.main_img = main_img;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setSub_type(String sub_type) {
            this.sub_type = sub_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Accepts any int, negative included; no range check is made.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
