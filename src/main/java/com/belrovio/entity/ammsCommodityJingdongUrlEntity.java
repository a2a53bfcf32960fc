package com.belrovio.entity;

public class ammsCommodityJingdongUrlEntity extends ammsBaseEntity {
}
