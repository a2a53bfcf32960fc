package com.belrovio.entity.eventbus;

/** An event-bus message: its type names the event, bean is the optional payload. */
public class ammsEventBusBean {
    private String type;
    private Object bean;

    public ammsEventBusBean(String type) {
        this.type = type;
    }

    public ammsEventBusBean(String type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    public String getType() {
        return type;
    }

    public Object getBean() {
        return bean;
    }
}
