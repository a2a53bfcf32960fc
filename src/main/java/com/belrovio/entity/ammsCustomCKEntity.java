package com.belrovio.entity;

public class ammsCustomCKEntity extends ammsBaseEntity {
    private CdkBean cdk;

    public CdkBean getCdk() {
        return cdk;
    }

    public static class CdkBean {
    }
}
