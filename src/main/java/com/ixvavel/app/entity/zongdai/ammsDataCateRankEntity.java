package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Sales ranking by platform. */
public class ammsDataCateRankEntity extends ammsBaseEntity {

    private List<RankingAppBean> ranking_app;

    public List<RankingAppBean> getRanking_app() {
        return ranking_app;
    }

    public static class RankingAppBean {
        private float value;
        private String name;

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
