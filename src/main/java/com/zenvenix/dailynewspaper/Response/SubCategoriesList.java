/*
 * Holds a subcategory reply: a nullable status flag and a list of PaperSubCategories, which Gson
 * maps from the "status" and "subcategorisedList" keys.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategoriesList {
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PaperSubCategories> getSubcategorisedList() {
        return subcategorisedList;
    }

    public void setSubcategorisedList(List<PaperSubCategories> subcategorisedList) {
        this.subcategorisedList = subcategorisedList;
    }

    /**
     * Stays null when the reply leaves out "subcategorisedList", so a caller must check for null
     * before iterating.
     */
    @SerializedName("subcategorisedList")
    @Expose
    private List<PaperSubCategories> subcategorisedList = null;



}
