/*
 * Models a balance history: a total plus a list of RowsBean entries, each holding a title, a
 * balance value and a creation time. All values stay strings as set, so any arithmetic or date
 * handling falls to the caller.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsSmsBalanceDetailEntity extends ammsBaseEntity {


    private String total;
    /**
     * Null until setRows is called; the list reference is stored as given, not copied.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class RowsBean {

        private String balance;
        private String createtime;
        private String title;

        public String getBalance() {
            return balance;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTitle() {
            return title;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
