package com.belrovio.entity;

/** The backend host in use: the host type and the common and agent hosts. */
public class ammsHostEntity {
    private String type;
    private String host;
    private String agentHost;

    public ammsHostEntity(String type, String host, String agentHost) {
        this.type = type;
        this.host = host;
        this.agentHost = agentHost;
    }

    public String getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public String getAgentHost() {
        return agentHost;
    }
}
