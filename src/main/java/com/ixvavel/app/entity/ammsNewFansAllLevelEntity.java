/*
 * Holds the list of team levels under teamLevel, each a TeamLevelBean that pairs a level_key with
 * a level_name (the sample shows i1). TeamLevelBean implements Android's Parcelable so levels can
 * travel in a Bundle or Intent. writeToParcel writes the two strings, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.ixvavel.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.util.ArrayList;

public class ammsNewFansAllLevelEntity extends ammsBaseEntity {

    private ArrayList<TeamLevelBean> teamLevel;

    public ArrayList<TeamLevelBean> getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(ArrayList<TeamLevelBean> teamLevel) {
        this.teamLevel = teamLevel;
    }

    public static class TeamLevelBean implements Parcelable {
        /**
         * level_key : i1
         * level_name : 铜牌会员
         */

        private String level_key;
        private String level_name;

        public TeamLevelBean() {
        }

        /**
         * Must read in the same order writeToParcel writes, key first and then name; swapping
         * either side would put the name into level_key.
         */
        public TeamLevelBean(Parcel in) {
            level_key = in.readString();
            level_name = in.readString();
        }

        public static final Creator<TeamLevelBean> CREATOR = new Creator<TeamLevelBean>() {
            @Override
            public TeamLevelBean createFromParcel(Parcel in) {
                return new TeamLevelBean(in);
            }

            @Override
            public TeamLevelBean[] newArray(int size) {
                return new TeamLevelBean[size];
            }
        };

        public String getLevel_key() {
            return level_key;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_key(String level_key) {
            this.level_key = level_key;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.level_key);
            dest.writeString(this.level_name);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only two strings and no file descriptors.
            return 0;
        }
    }
}
