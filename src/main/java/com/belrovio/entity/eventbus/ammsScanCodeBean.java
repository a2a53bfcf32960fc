package com.belrovio.entity.eventbus;

/** Event-bus message with a scanned code; defaultDeal tells whether the receiver handles it the default way. */
public class ammsScanCodeBean {
    private String content;
    private boolean defaultDeal;

    public ammsScanCodeBean(String content, boolean defaultDeal) {
        this.content = content;
        this.defaultDeal = defaultDeal;
    }

    public String getContent() {
        return content;
    }

    public boolean isDefaultDeal() {
        return defaultDeal;
    }
}
