/*
 * Holds newspapers grouped by city. Each news_list entry pairs a city name with a list of pdf
 * items, and each pdf item holds a pdf link and a thumbnail link. Both lists start empty instead
 * of null.
 */
package com.zenvenix.dailynewspaper.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class News {
    private List<news_list> city=new ArrayList<>();

    public List<news_list> getCity() {
        return city;
    }

    public void setCity(List<news_list> city) {
        this.city = city;
    }

    public class news_list implements Serializable
    {
        private String cityName;
        /**
         * The field is named pdf and its element type is the News.pdf class; Java tells them apart
         * because one is used as a type and the other as a variable.
         */
        private List<pdf> pdf=new ArrayList<>();

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * The fully qualified name refers to the same News.pdf type that the field declares.
         */
        public List<com.zenvenix.dailynewspaper.Response.News.pdf> getPdf() {
            return pdf;
        }

        public void setPdf(List<com.zenvenix.dailynewspaper.Response.News.pdf> pdf) {
            this.pdf = pdf;
        }
    }
    /**
     * Declared on News rather than inside news_list, so pdf items need an enclosing News instance,
     * not a city entry.
     */
    public class pdf implements Serializable
    {
        private String pdf_url;
        private String thumb_url;

        public String getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

}
