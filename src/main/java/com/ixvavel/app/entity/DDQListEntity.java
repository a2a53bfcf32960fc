/*
 * Holds a list of ammsDDQEntity.RoundsListBean time tabs together with a current index and a time
 * string, set through the constructor or the setters.
 */
package com.ixvavel.app.entity;

import com.ixvavel.app.entity.home.ammsDDQEntity;

import java.util.List;

public class DDQListEntity {
    /**
     * Nothing in this class checks this value against timeTabList's size, so a caller that uses it
     * as an index must bound it itself.
     */
    private int currentIndex;
    private String ddqTime;
    private List<ammsDDQEntity.RoundsListBean> timeTabList;
    /**
     * Stores the list reference as given, so later changes to that list show through
     * getTimeTabList.
     */
    public DDQListEntity(int currentIndex, String ddqTime, List<ammsDDQEntity.RoundsListBean> timeTabList) {
        this.currentIndex = currentIndex;
        this.ddqTime = ddqTime;
        this.timeTabList = timeTabList;
    }
    public int getCurrentIndex() {
        return currentIndex;
    }
    public String getDdqTime() {
        return ddqTime;
    }
    public List<ammsDDQEntity.RoundsListBean> getTimeTabList() {
        return timeTabList;
    }
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
    public void setDdqTime(String ddqTime) {
        this.ddqTime = ddqTime;
    }
    public void setTimeTabList(List<ammsDDQEntity.RoundsListBean> timeTabList) {
        this.timeTabList = timeTabList;
    }
}
