/*
 * Carries one set of team fan counts inside a nested BarBean, reached through getBar and setBar.
 * The bar field stays null until a BarBean is set, so callers must check it before reading the
 * counts.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

public class ammsAgentFansDataEntity extends ammsBaseEntity{

    private BarBean bar;

    public BarBean getBar() {
        return bar;
    }

    public void setBar(BarBean bar) {
        this.bar = bar;
    }

    public static class BarBean {

        /**
         * All four counts are int and default to 0, so a count that was never set reads the same
         * as a real zero.
         */
        private int active_user;//活跃
        private int buy_first;//首购
        private int effective;//有效
        private int team;//总

        public int getActive_user() {
            return active_user;
        }

        public int getBuy_first() {
            return buy_first;
        }

        public int getEffective() {
            return effective;
        }

        public int getTeam() {
            return team;
        }

        public void setActive_user(int active_user) {
            this.active_user = active_user;
        }

        public void setBuy_first(int buy_first) {
            this.buy_first = buy_first;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public void setTeam(int team) {
            this.team = team;
        }
    }
}
