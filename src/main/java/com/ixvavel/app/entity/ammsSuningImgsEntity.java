package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Images of a Suning goods. */
public class ammsSuningImgsEntity extends ammsBaseEntity {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
