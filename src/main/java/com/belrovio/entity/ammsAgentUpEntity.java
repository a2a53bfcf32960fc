package com.belrovio.entity;

public class ammsAgentUpEntity extends ammsBaseEntity {
}
