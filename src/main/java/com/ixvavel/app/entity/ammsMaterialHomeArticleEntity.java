package com.ixvavel.app.entity;

import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;

import java.util.List;

/** One article section of the college home: the category and the articles loaded for it. */
public class ammsMaterialHomeArticleEntity {

    private String id;
    private String pid;
    private String image;
    private String title;
    private List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> list;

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

    public List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> getList() {
        return list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> list) {
        this.list = list;
    }
}
