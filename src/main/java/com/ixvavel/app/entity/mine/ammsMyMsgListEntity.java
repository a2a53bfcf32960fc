/*
 * Response for a message list. Gson fills data with MyMsgEntiry items; each may carry an
 * ExtendsBean built from its extends object, which in turn holds an ammsRouteInfoBean read from
 * the native key. These classes only store and return values, so what happens when a message is
 * opened is decided by the code that reads extendsX and its fields. Missing objects leave the
 * nested references null, so each level needs a null check before its getters are used.
 */
package com.ixvavel.app.entity.mine;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsMyMsgListEntity extends ammsBaseEntity {

    private List<MyMsgEntiry> data;

    public List<MyMsgEntiry> getData() {
        return data;
    }

    public void setData(List<MyMsgEntiry> data) {
        this.data = data;
    }

    public static class MyMsgEntiry {

        private String content;
        /**
         * create_time is kept as an int and create_time_text as a separate string. Nothing here
         * derives one from the other, so updating one leaves the other unchanged.
         */
        private int create_time;
        private String create_time_text;
        /**
         * extends is a Java keyword, so the annotation maps it onto extendsX. Unlike in the
         * balance records, this field has a concrete class, so an extends value that is not a JSON
         * object or null makes parsing fail.
         */
        @SerializedName("extends")
        private ExtendsBean extendsX;
        private String name;

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_text(String create_time_text) {
            this.create_time_text = create_time_text;
        }

        public void setExtendsX(ExtendsBean extendsX) {
            this.extendsX = extendsX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ExtendsBean {

            private String name;
            private String page_name;
            private String page_show;
            private String type;
            private String page;
            /**
             * native is also reserved in Java, so the annotation maps the JSON key native onto
             * nativeX.
             */
            @SerializedName("native")
            private ammsRouteInfoBean nativeX;
            /**
             * ext_data is held as a String, so any structure inside it is left to the reader to
             * parse.
             */
            private String ext_data;

            public String getName() {
                return name;
            }

            public String getPage_name() {
                return page_name;
            }

            public String getPage_show() {
                return page_show;
            }

            public String getType() {
                return type;
            }

            public String getPage() {
                return page;
            }

            public ammsRouteInfoBean getNativeX() {
                return nativeX;
            }

            public String getExt_data() {
                return ext_data;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public void setPage_show(String page_show) {
                this.page_show = page_show;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setNativeX(ammsRouteInfoBean nativeX) {
                this.nativeX = nativeX;
            }

            public void setExt_data(String ext_data) {
                this.ext_data = ext_data;
            }
        }
    }
}
