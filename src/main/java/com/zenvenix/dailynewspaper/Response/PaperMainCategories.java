/*
 * Holds a paper category reply: a nullable status flag and a list of PaperCategorisedList entries,
 * which Gson maps from the "status" and "categorisedList" keys.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperMainCategories {
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PaperCategorisedList> getCategorisedList() {
        return categorisedList;
    }

    public void setCategorisedList(List<PaperCategorisedList> categorisedList) {
        this.categorisedList = categorisedList;
    }

    /**
     * Stays null when the key is missing, so a caller must check for null before looping.
     */
    @SerializedName("categorisedList")
    @Expose
    private List<PaperCategorisedList> categorisedList = null;

}
