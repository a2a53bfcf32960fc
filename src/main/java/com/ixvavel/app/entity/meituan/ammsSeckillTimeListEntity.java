/*
 * Gson-style bean for a list of time slots, read from the JSON key "data". Each slot carries
 * numeric start and end values, preformatted strings and a show_id. The class converts nothing
 * between these forms.
 */
package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsSeckillTimeListEntity extends ammsBaseEntity {

    /**
     * Mapped from the key "data"; null when that key is missing or null.
     */
    @SerializedName("data")
    private List<TimeBean> list;

    public List<TimeBean> getList() {
        return list;
    }

    public void setList(List<TimeBean> list) {
        this.list = list;
    }

    public static class TimeBean {

        /**
         * Each time appears as two longs plus a formatted string. They are stored as sent, so
         * callers must pick the form they need and not assume the three agree.
         */
        private long end_time;
        private long end_time_timestamp;
        private long start_time;
        private long start_time_timestamp;
        private String end_time_format;
        private String start_time_format;
        /**
         * A String here but an int in the deal list entity, so it needs converting before it is
         * used there.
         */
        private String show_id;

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getEnd_time_timestamp() {
            return end_time_timestamp;
        }

        public void setEnd_time_timestamp(long end_time_timestamp) {
            this.end_time_timestamp = end_time_timestamp;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getStart_time_timestamp() {
            return start_time_timestamp;
        }

        public void setStart_time_timestamp(long start_time_timestamp) {
            this.start_time_timestamp = start_time_timestamp;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public void setEnd_time_format(String end_time_format) {
            this.end_time_format = end_time_format;
        }

        public String getStart_time_format() {
            return start_time_format;
        }

        public void setStart_time_format(String start_time_format) {
            this.start_time_format = start_time_format;
        }

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }
    }
}
