package com.belrovio.model.net;

/**
 * H5 通过 JS 桥发起的请求（字段名即 JSON 键名）
 */
public class ammsJsRequestBean {
    private String url;
    // "1" 为 POST，其余为 GET
    private String type;
    // JSON 文本
    private String headers;
    // JSON 文本（octet-stream 时为 Base64）
    private String params;
    private boolean jsonBody;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getHeaders() {
        return headers;
    }

    public String getParams() {
        return params;
    }

    public boolean isJsonBody() {
        return jsonBody;
    }
}
