/*
 * Holds a list of movie entries on top of the fields inherited from ammsBaseEntity. The outer
 * class only stores and returns the list reference, and each MovieInfoBean is a plain bean with
 * one getter and one setter per field and no logic. The list stays null until setList is called.
 * Because getList returns the same list object it was given, changes made through either reference
 * are seen by both.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsMovieListEntity extends ammsBaseEntity{
    private List<MovieInfoBean> list;

    public List<MovieInfoBean> getList() {
        return list;
    }

    public void setList(List<MovieInfoBean> list) {
        this.list = list;
    }

    /**
     * The nested class is static, so entries can be created without an outer ammsMovieListEntity
     * instance. Every field but is_publish is a String; is_publish is an int that reads 0 when
     * unset. Grade, duration and publish_date stay text and need parsing before any numeric or
     * date use.
     */
    public static class MovieInfoBean {

        private String cast;
        private String director;
        private String duration;
        private String film_id;
        private String film_types;
        private String grade;
        private String id;
        private int is_publish;
        private String like;
        private String name;
        private String pic;
        private String publish_date;
        private String version_types;

        public String getCast() {
            return cast;
        }

        public String getDirector() {
            return director;
        }

        public String getDuration() {
            return duration;
        }

        public String getFilm_id() {
            return film_id;
        }

        public String getFilm_types() {
            return film_types;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public int getIs_publish() {
            return is_publish;
        }

        public String getLike() {
            return like;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getVersion_types() {
            return version_types;
        }

        public void setCast(String cast) {
            this.cast = cast;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFilm_id(String film_id) {
            this.film_id = film_id;
        }

        public void setFilm_types(String film_types) {
            this.film_types = film_types;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_publish(int is_publish) {
            this.is_publish = is_publish;
        }

        /**
         * The parameter is named aLike, so the assignment needs no this prefix; it writes the like
         * field just as the other setters write theirs.
         */
        public void setLike(String aLike) {
            like = aLike;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public void setVersion_types(String version_types) {
            this.version_types = version_types;
        }
    }
}
