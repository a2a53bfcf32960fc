package com.belrovio.entity;

public class ammsAllianceAccountConfigEntity extends ammsBaseEntity {
}
