/*
 * Holds a text body, a list of image strings, one JumpBean with five String fields and a list of
 * MsgListBean entries that each pair a content string with a msg_type. All fields start null and
 * change only through their setters, which store references without copying.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsGoodsDetailShareBean extends ammsBaseEntity {

    /**
     * This top-level content is separate from the content field inside each MsgListBean; setting
     * one leaves the other untouched.
     */
    private String content;
    private List<String> images;
    private JumpBean jump;
    private List<MsgListBean> msg_list;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public JumpBean getJump() {
        return jump;
    }

    public List<MsgListBean> getMsg_list() {
        return msg_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public void setMsg_list(List<MsgListBean> msg_list) {
        this.msg_list = msg_list;
    }

    /**
     * All five fields are Strings, including type and page, so any code that branches on them is
     * comparing text.
     */
    public static class JumpBean {
        private String name;
        private String page;
        private String page_name;
        private String type;
        private String type_name;

        public String getName() {
            return name;
        }

        public String getPage() {
            return page;
        }

        public String getPage_name() {
            return page_name;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }

    public static class MsgListBean {
        private String content;
        /**
         * msg_type is kept as a String, so comparisons need equals rather than ==, as with every
         * String field in this file.
         */
        private String msg_type;

        public String getContent() {
            return content;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }
    }
}
