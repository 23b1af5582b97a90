/*
 * Holds a reply made of a ResponseCode string, a Result string and a list of other_news_list
 * entries. Each entry has date, file upload, type, description, title, id and status strings.
 * Everything is a plain string reached through accessors, and nothing here interprets codes or
 * statuses.
 */
package com.zenvenix.dailynewspaper.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherNews {
    /**
     * Starts empty, so getState returns an empty list until a list is set.
     */
    private List<other_news_list> state=new ArrayList<>();

    public List<other_news_list> getState() {
        return state;
    }

    public void setState(List<other_news_list> state) {
        this.state = state;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    /**
     * Kept as text; callers compare the string itself, not a number.
     */
    private String ResponseCode;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    private String Result;

    /**
     * A non-static inner class, so each entry is tied to an enclosing OtherNews instance.
     */
    public class other_news_list implements Serializable
    {
        /**
         * This is a String field that only happens to be named Date; it holds text, not a
         * java.util.Date.
         */
        private String Date;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        /**
         * Holds whatever string the reply gives for the uploaded file; it is not resolved or
         * fetched here.
         */
        private String fileUpload;

        public String getFileUpload() {
            return fileUpload;
        }

        public void setFileUpload(String fileUpload) {
            this.fileUpload = fileUpload;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        private String Type;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        private String Description;
        private String Title;
        private String otherID;

        public String getOtherID() {
            return otherID;
        }

        public void setOtherID(String otherID) {
            this.otherID = otherID;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * This lowercase status belongs to the entry and is separate from the outer Result and
         * ResponseCode.
         */
        private String status;
    }
}
