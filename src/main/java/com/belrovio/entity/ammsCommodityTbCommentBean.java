package com.belrovio.entity;

import java.util.List;

public class ammsCommodityTbCommentBean extends ammsBaseEntity {
    private String hotComment;
    private List<String> images;
    private List<KeywordsBean> keywords;
    private String name;
    private int totalCount;

    public String getHotComment() {
        return hotComment;
    }

    public List<String> getImages() {
        return images;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public String getName() {
        return name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class KeywordsBean {
        private String count;
        private String word;

        public String getCount() {
            return count;
        }

        public String getWord() {
            return word;
        }
    }
}
