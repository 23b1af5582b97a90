/*
 * Holds an advertisement response as a Result string plus a list of advertise_list entries. Each
 * entry carries strings for title, short title, email, mobile, status, from and to dates, photo,
 * description, id and url. Values arrive only through setters, and nothing here parses, validates
 * or converts them, so dates stay as plain text.
 */
package com.zenvenix.dailynewspaper.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Advertisement {
    public List<advertise_list> getAd() {
        return ad;
    }

    public void setAd(List<advertise_list> ad) {
        this.ad = ad;
    }

    /**
     * Starts as an empty list, so getAd never returns null unless setAd is given null.
     */
    private List<advertise_list> ad=new ArrayList<>();

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    private String Result;

    /**
     * A non-static inner class, so every advertise_list instance is bound to an enclosing
     * Advertisement and cannot be created without one.
     */
    public class advertise_list implements Serializable {
        public String getAdSTitle() {
            return adSTitle;
        }

        public void setAdSTitle(String adSTitle) {
            this.adSTitle = adSTitle;
        }

        private String adSTitle;

        public String getAdEmail() {
            return adEmail;
        }

        public void setAdEmail(String adEmail) {
            this.adEmail = adEmail;
        }

        private String adEmail;

        public String getAdMobile() {
            return adMobile;
        }

        public void setAdMobile(String adMobile) {
            this.adMobile = adMobile;
        }

        private String adMobile;
        /**
         * Status and both date bounds are kept as raw strings, so any comparison or date range
         * check has to parse them first.
         */
        private String adStatus;
        private String adToDate;

        public String getAdFromDate() {
            return adFromDate;
        }

        public void setAdFromDate(String adFromDate) {
            this.adFromDate = adFromDate;
        }

        private String adFromDate;

        public String getAdStatus() {
            return adStatus;
        }

        public void setAdStatus(String adStatus) {
            this.adStatus = adStatus;
        }

        public String getAdToDate() {
            return adToDate;
        }

        public void setAdToDate(String adToDate) {
            this.adToDate = adToDate;
        }
        private String adPhoto;

        public String getAdPhoto() {
            return adPhoto;
        }

        public void setAdPhoto(String adPhoto) {
            this.adPhoto = adPhoto;
        }
        private String adDescription;
        private String adTitle;
        public String getAdDescription() {
            return adDescription;
        }

        public void setAdDescription(String adDescription) {
            this.adDescription = adDescription;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }
        private String adID;
        public String getAdID() {
            return adID;
        }

        public void setAdID(String adID) {
            this.adID = adID;
        }
        /**
         * Stored as given; nothing here checks that it is a well-formed link.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
