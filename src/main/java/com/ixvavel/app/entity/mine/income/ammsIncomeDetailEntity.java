/*
 * Groups two blocks of figures, my and team, each a nested bean with the same six fields:
 * commission, from, payments, received, settled and settlement. MyBean and TeamBean are separate
 * classes with identical members, so a field added to one block must be added to the other by hand
 * to keep them in step.
 */
package com.ixvavel.app.entity.mine.income;

import com.belrovio.entity.ammsBaseEntity;

public class ammsIncomeDetailEntity extends ammsBaseEntity {
    /**
     * my and team are null until set, so a reader should check each one before calling its
     * getters.
     */
    private MyBean my;
    private TeamBean team;

    public MyBean getMy() {
        return this.my;
    }

    public TeamBean getTeam() {
        return this.team;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    /**
     * Five of the six fields are strings; payments is the only int, so it reads as 0 when unset
     * while the string fields read as null.
     */
    public static class MyBean {
        private String commission;
        private String from;
        /**
         * payments is a primitive int, unlike its string siblings.
         */
        private int payments;
        private String received;
        private String settled;
        private String settlement;

        public String getCommission() {
            return this.commission;
        }

        public String getFrom() {
            return this.from;
        }

        public int getPayments() {
            return this.payments;
        }

        public String getReceived() {
            return this.received;
        }

        public String getSettled() {
            return this.settled;
        }

        public String getSettlement() {
            return this.settlement;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setPayments(int payments) {
            this.payments = payments;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public void setSettled(String settled) {
            this.settled = settled;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }
    }

    /**
     * Mirrors MyBean field for field, with no shared base type, so code cannot treat the two
     * blocks through one type.
     */
    public static class TeamBean {
        private String commission;
        private String from;
        /**
         * payments stays an int here too, so both blocks keep the same types.
         */
        private int payments;
        private String received;
        private String settled;
        private String settlement;

        public String getCommission() {
            return this.commission;
        }

        public String getFrom() {
            return this.from;
        }

        public int getPayments() {
            return this.payments;
        }

        public String getReceived() {
            return this.received;
        }

        public String getSettled() {
            return this.settled;
        }

        public String getSettlement() {
            return this.settlement;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setPayments(int payments) {
            this.payments = payments;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public void setSettled(String settled) {
            this.settled = settled;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }
    }
}
