/*
 * Wraps one list of ammsAgentAllianceDetailListBean items. The setter stores the reference it is
 * given, and the getter returns that same reference, which is null until set.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsAgentOfficeAllianceDetailEntity extends ammsBaseEntity{

    private List<ammsAgentAllianceDetailListBean> list;

    public List<ammsAgentAllianceDetailListBean> getList() {
        return list;
    }

    public void setList(List<ammsAgentAllianceDetailListBean> list) {
        this.list = list;
    }
}
