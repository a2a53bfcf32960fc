package com.belrovio.entity;

public class ammsReductionEntity {
}
