package com.ixvavel.app.entity.mine;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Earnings of the mine page. */
public class ammsPersonEarningsEntity extends ammsBaseEntity {

    private EarningsInfo list;

    public EarningsInfo getList() {
        return list;
    }

    public static class EarningsInfo {
        private List<CommissionInfo> commission;

        public List<CommissionInfo> getCommission() {
            return commission;
        }
    }

    public static class CommissionInfo {
        private String name;
        private String money;
        private String type;

        public CommissionInfo(String name, String money) {
            this.name = name;
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }
    }
}
