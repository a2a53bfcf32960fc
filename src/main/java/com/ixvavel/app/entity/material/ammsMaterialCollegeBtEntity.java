package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Categories of the business college. */
public class ammsMaterialCollegeBtEntity extends ammsBaseEntity {

    private List<CollegeBtBean> list;

    public List<CollegeBtBean> getList() {
        return list;
    }

    public static class CollegeBtBean {
        private String id;
        private String pid;
        private String image;
        private String title;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
