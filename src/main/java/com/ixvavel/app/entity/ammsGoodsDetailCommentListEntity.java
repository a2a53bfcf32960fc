/*
 * Holds two independent lists on top of ammsBaseEntity: CommentsBean entries and KeywordsBean
 * entries, each a plain bean with getters and setters. A CommentsBean can carry a list of image
 * strings and a nested SkuMapBean with two String fields. Both top-level lists start as null and
 * are stored without copying.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsGoodsDetailCommentListEntity extends ammsBaseEntity {

    private List<CommentsBean> comments;
    private List<KeywordsBean> keywords;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setKeywords(List<KeywordsBean> keywords) {
        this.keywords = keywords;
    }

    /**
     * Pairs a String word with an int count. The count defaults to 0 when never set, and nothing
     * here keeps it non-negative.
     */
    public static class KeywordsBean {
        private int count;
        private String word;

        public int getCount() {
            return count;
        }

        public String getWord() {
            return word;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }

    public static class CommentsBean {
        private String commentDate;
        private String hotComment;
        /**
         * Stored by reference as given and may be null or empty, so callers should check it before
         * indexing.
         */
        private List<String> images;
        private String name;
        /**
         * skuMap and skuStr are separate fields, and nothing in this class derives one from the
         * other. Either can be set or left null on its own.
         */
        private SkuMapBean skuMap;
        private String skuStr;

        public String getCommentDate() {
            return commentDate;
        }

        public String getHotComment() {
            return hotComment;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public SkuMapBean getSkuMap() {
            return skuMap;
        }

        public String getSkuStr() {
            return skuStr;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public void setHotComment(String hotComment) {
            this.hotComment = hotComment;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSkuMap(SkuMapBean skuMap) {
            this.skuMap = skuMap;
        }

        public void setSkuStr(String skuStr) {
            this.skuStr = skuStr;
        }

        /**
         * Java permits these non-ASCII field identifiers. The getters and setters repeat them
         * exactly, so renaming a field means renaming its two accessors as well.
         */
        public static class SkuMapBean {
            private String 鞋码;
            private String 颜色分类;

            public String get鞋码() {
                return 鞋码;
            }

            public String get颜色分类() {
                return 颜色分类;
            }

            public void set鞋码(String 鞋码) {
                this.鞋码 = 鞋码;
            }

            public void set颜色分类(String 颜色分类) {
                this.颜色分类 = 颜色分类;
            }
        }
    }
}
