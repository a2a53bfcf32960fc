package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsMinePageConfigEntityNew extends ammsBaseEntity {
    private CfgBean cfg;
    private int hasdata;
    private String hash;
    private List<IndexBean> index;

    public CfgBean getCfg() {
        return cfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public static class CfgBean {
        private String avatar_nickname_switch;
        private String commission_sign_switch;
        private String header_text_color;
        private String native_header_image;
        private String native_top_withdraw_img;
        private String notice_msg_icon;
        private String order_bijia_page;
        private String profit_bg_image;
        private String user_msg_icon;
        private String withdraw_text_color;
        private int alipay_pwd_switch;
        private int fans_fillwechat_switch;
        private String header_guide_upgrade_img;
        private int header_type;
        private int is_display_settle;
        private String level_label_switch;
        private String native_header_withdraw_desc;
        private String native_header_withdraw_title;
        private int native_is_invite;
        private int native_is_level;
        private int native_upgrade_switch;
        private int order_bijia_switch;
        private String order_bijia_text;
        private String order_pdd_bijia_page;
        private int order_pdd_bijia_switch;
        private String order_pdd_bijia_text;
        private String partner_switch_icon;
        private String single_goods_search;
        private String team_fans_bg_image;
        private String tutor_switch;

        public String getAvatar_nickname_switch() {
            return avatar_nickname_switch;
        }

        public String getCommission_sign_switch() {
            return commission_sign_switch;
        }

        public String getHeader_text_color() {
            return header_text_color;
        }

        public String getNative_header_image() {
            return native_header_image;
        }

        public String getNative_top_withdraw_img() {
            return native_top_withdraw_img;
        }

        public String getNotice_msg_icon() {
            return notice_msg_icon;
        }

        public String getOrder_bijia_page() {
            return order_bijia_page;
        }

        public String getProfit_bg_image() {
            return profit_bg_image;
        }

        public String getUser_msg_icon() {
            return user_msg_icon;
        }

        public String getWithdraw_text_color() {
            return withdraw_text_color;
        }

        public int getAlipay_pwd_switch() {
            return alipay_pwd_switch;
        }

        public int getFans_fillwechat_switch() {
            return fans_fillwechat_switch;
        }

        public String getHeader_guide_upgrade_img() {
            return header_guide_upgrade_img;
        }

        public int getHeader_type() {
            return header_type;
        }

        public int getIs_display_settle() {
            return is_display_settle;
        }

        public String getLevel_label_switch() {
            return level_label_switch;
        }

        public String getNative_header_withdraw_desc() {
            return native_header_withdraw_desc;
        }

        public String getNative_header_withdraw_title() {
            return native_header_withdraw_title;
        }

        public int getNative_is_invite() {
            return native_is_invite;
        }

        public int getNative_is_level() {
            return native_is_level;
        }

        public int getNative_upgrade_switch() {
            return native_upgrade_switch;
        }

        public int getOrder_bijia_switch() {
            return order_bijia_switch;
        }

        public String getOrder_bijia_text() {
            return order_bijia_text;
        }

        public String getOrder_pdd_bijia_page() {
            return order_pdd_bijia_page;
        }

        public int getOrder_pdd_bijia_switch() {
            return order_pdd_bijia_switch;
        }

        public String getOrder_pdd_bijia_text() {
            return order_pdd_bijia_text;
        }

        public String getPartner_switch_icon() {
            return partner_switch_icon;
        }

        public String getSingle_goods_search() {
            return single_goods_search;
        }

        public String getTeam_fans_bg_image() {
            return team_fans_bg_image;
        }

        public String getTutor_switch() {
            return tutor_switch;
        }
    }

    public static class IndexBean extends ammsBaseModuleEntity {
        private List<ammsRouteInfoBean> extend_data;
        private int extend_type;
        private int margin;
        private String module_extends;
        private String module_type;
        private int side_margin;
        private IndexBean.ToolsInfoBean tools_info;

        public List<ammsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(List<ammsRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public int getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getModule_type() {
            return module_type;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public IndexBean.ToolsInfoBean getTools_info() {
            return tools_info;
        }

        public void setTools_info(IndexBean.ToolsInfoBean tools_info) {
            this.tools_info = tools_info;
        }

        public static class ToolsInfoBean {
            private String native_is_title;
            private String native_list_style;
            private String native_menu_style;
            private String native_title;

            public String getNative_is_title() {
                return native_is_title;
            }

            public void setNative_is_title(String native_is_title) {
                this.native_is_title = native_is_title;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public void setNative_list_style(String native_list_style) {
                this.native_list_style = native_list_style;
            }

            public String getNative_menu_style() {
                return native_menu_style;
            }

            public void setNative_menu_style(String native_menu_style) {
                this.native_menu_style = native_menu_style;
            }

            public String getNative_title() {
                return native_title;
            }

            public void setNative_title(String native_title) {
                this.native_title = native_title;
            }
        }
    }
}
