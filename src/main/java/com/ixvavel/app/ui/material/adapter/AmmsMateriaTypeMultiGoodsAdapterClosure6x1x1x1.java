package com.ixvavel.app.ui.material.adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AmmsMateriaTypeMultiGoodsAdapterClosure6x1x1x1 implements ammsMateriaTypeMultiGoodsAdapter.OnCreatPicListener {
    public final MultiGoodsBeiAnListener outer;
    public final Map urlStore;
    public final List picData;

    public AmmsMateriaTypeMultiGoodsAdapterClosure6x1x1x1(MultiGoodsBeiAnListener outer, Map map, List list) {
        this.outer = outer;
        this.urlStore = map;
        this.picData = list;
    }

    @Override
    public void onComplete() {
        // wait until every requested share picture has answered
        if (!this.urlStore.containsValue("")) {
            ArrayList<String> arrayList = new ArrayList<String>();
            for (Object item : this.urlStore.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String value = (String) entry.getValue();
                // Failed requests are left out rather than cancelling the share, so the dialog
                // still opens with whatever pictures did arrive.
                if (value.equals("error")) continue;
                arrayList.add(value);
            }
            // Generated share pictures come first, followed by the caller's original pictures.
            arrayList.addAll(this.picData);
            ammsMateriaTypeMultiGoodsAdapter.showShareDialogFrom(this.outer.loginListener.clickListener.adapter, arrayList);
        }
    }
}
