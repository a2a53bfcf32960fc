package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

/** The user's default address, null when there is none. */
public class ammsAddressDefaultEntity extends ammsBaseEntity {

    private ammsAddressListEntity.AddressInfoBean address;

    public ammsAddressListEntity.AddressInfoBean getAddress() {
        return address;
    }
}
