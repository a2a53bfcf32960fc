/*
 * Describes the look and controls of a web page's title bar: header colors and style, four
 * cps_link values, a progress color, a ua string, a js string, a title and three integer switches.
 * Each field has exactly one getter and one setter that read or write it directly, with no checks
 * or defaults beyond Java's. Several names, such as topstyle and str_link_color, also appear in
 * ammsH5CommBean, but nothing in either class links them, so values must be copied across by
 * whoever uses both.
 */
package com.ixvavel.app.entity.comm;

public class ammsH5TittleStateBean {
    private String js;
    private String cps_link_text_color;
    private String cps_link_bg_color;
    private String cps_link_jump_url;
    private String cps_link_title;
    /**
     * One declaration creates eight private String fields; each trailing note describes the name
     * just before it, and all start null.
     */
    private String progress_color, //进度颜色
            topstyle	,
			top_link_image	,
			native_headershow,
			str_link_color,	//头部文案、刷新按钮、返回按钮、关闭按钮等控件颜色
			end_link_color	,
			native_top_words_color	,//头部文案颜色
            ua;
    /**
     * One declaration creates three private ints, all 0 until set. An unset object therefore falls
     * in the shown case for both buttons, since only 1 hides them, and in status bar style 0.
     */
    private int isHideCloseBt,//是否隐藏关闭按钮 1-隐藏；不填默认显示。
	 isHideRefreshBt , //是否隐藏刷新按钮 1-隐藏；不填默认显示。
			statusBarAppearance; //设置手机状态栏样式:0黑色1白色

	/**
	 * Kept separate from the header fields above; nothing here derives it from them.
	 */
	private String titleName;//原生title显示的内容


	public String getCps_link_bg_color() {
		return cps_link_bg_color;
	}

	public void setCps_link_bg_color(String cps_link_bg_color) {
		this.cps_link_bg_color = cps_link_bg_color;
	}

	public String getCps_link_jump_url() {
		return cps_link_jump_url;
	}

	public void setCps_link_jump_url(String cps_link_jump_url) {
		this.cps_link_jump_url = cps_link_jump_url;
	}

	public String getCps_link_text_color() {
		return cps_link_text_color;
	}

	public void setCps_link_text_color(String cps_link_text_color) {
		this.cps_link_text_color = cps_link_text_color;
	}

	public String getCps_link_title() {
		return cps_link_title;
	}

	public void setCps_link_title(String cps_link_title) {
		this.cps_link_title = cps_link_title;
	}

	public String getEnd_link_color() {
		return end_link_color;
	}

	public void setEnd_link_color(String end_link_color) {
		this.end_link_color = end_link_color;
	}

	public int getIsHideCloseBt() {
		return isHideCloseBt;
	}

	public void setIsHideCloseBt(int isHideCloseBt) {
		this.isHideCloseBt = isHideCloseBt;
	}

	public int getIsHideRefreshBt() {
		return isHideRefreshBt;
	}

	public void setIsHideRefreshBt(int isHideRefreshBt) {
		this.isHideRefreshBt = isHideRefreshBt;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public String getNative_headershow() {
		return native_headershow;
	}

	public void setNative_headershow(String native_headershow) {
		this.native_headershow = native_headershow;
	}

	public String getNative_top_words_color() {
		return native_top_words_color;
	}

	public void setNative_top_words_color(String native_top_words_color) {
		this.native_top_words_color = native_top_words_color;
	}

	public String getProgress_color() {
		return progress_color;
	}

	public void setProgress_color(String progress_color) {
		this.progress_color = progress_color;
	}

	public int getStatusBarAppearance() {
		return statusBarAppearance;
	}

	public void setStatusBarAppearance(int statusBarAppearance) {
		this.statusBarAppearance = statusBarAppearance;
	}

	public String getStr_link_color() {
		return str_link_color;
	}

	public void setStr_link_color(String str_link_color) {
		this.str_link_color = str_link_color;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getTop_link_image() {
		return top_link_image;
	}

	public void setTop_link_image(String top_link_image) {
		this.top_link_image = top_link_image;
	}

	public String getTopstyle() {
		return topstyle;
	}

	public void setTopstyle(String topstyle) {
		this.topstyle = topstyle;
	}

	public String getUa() {
		return ua;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}
}
