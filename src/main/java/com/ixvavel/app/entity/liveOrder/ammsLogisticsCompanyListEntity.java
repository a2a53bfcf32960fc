/*
 * Holds a list of CompanyInfo records, each with a name, phone, number, id and support-print
 * value, with plain getters and setters that store and return values unchanged.
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsLogisticsCompanyListEntity extends ammsBaseEntity {

    /**
     * Stays null until setList is called, and the getter and setter share the list reference with
     * callers instead of copying it.
     */
    private List<CompanyInfo> list;

    public List<CompanyInfo> getList() {
        return list;
    }

    public void setList(List<CompanyInfo> list) {
        this.list = list;
    }

    public static class CompanyInfo {

        private String companyName;
        private String companyPhone;
        private String companyNo;
        private String id;
        /**
         * supportPrint is a String rather than a boolean, so callers must compare its text, and no
         * method here interprets it.
         */
        private String supportPrint;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getId() {
            return id;
        }

        public String getSupportPrint() {
            return supportPrint;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSupportPrint(String supportPrint) {
            this.supportPrint = supportPrint;
        }
    }
}
