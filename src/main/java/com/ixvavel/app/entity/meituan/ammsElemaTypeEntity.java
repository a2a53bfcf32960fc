/*
 * Models a two-level category tree: the payload's "data" array becomes list, and each TypeListBean
 * holds a material_id, a name and a child_list of TypeBean entries with the same two fields. All
 * three classes are Serializable, so a parsed tree can be passed through Java serialization as
 * long as the list implementations are serializable.
 */
package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ammsElemaTypeEntity extends ammsBaseEntity implements Serializable {

    /**
     * The annotation maps the key "data" to this field, so a payload that names the array "list"
     * leaves it null under Gson.
     */
    @SerializedName("data")
    private List<TypeListBean> list;

    public List<TypeListBean> getList() {
        return list;
    }

    public void setList(List<TypeListBean> list) {
        this.list = list;
    }

    public static class TypeListBean implements Serializable {

        private String material_id;
        private String name;
        /**
         * Null when a node has no child_list key; iterate only after a null check.
         */
        private List<TypeBean> child_list;

        public List<TypeBean> getChild_list() {
            return child_list;
        }

        public String getMaterial_id() {
            return material_id;
        }

        public String getName() {
            return name;
        }

        public void setChild_list(List<TypeBean> child_list) {
            this.child_list = child_list;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        public void setName(String name) {
            this.name = name;
        }


        public static class TypeBean implements Serializable {

            private String material_id;
            private String name;

            public String getMaterial_id() {
                return material_id;
            }

            public String getName() {
                return name;
            }

            public void setMaterial_id(String material_id) {
                this.material_id = material_id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }
}
