/*
 * Holds article_list, a list of the nested CollegeArticleBean from
 * ammsMaterialCollegeArticleListEntity, so both entities share one item class and its getItemType
 * behaviour; the getter returns the stored list as is.
 */
package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsMaterialCollegeHomeArticleListEntity extends ammsBaseEntity {
    private List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> article_list;

    public List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> article_list) {
        this.article_list = article_list;
    }
}
