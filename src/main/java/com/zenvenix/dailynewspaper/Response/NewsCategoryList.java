/*
 * Wraps the category list that Gson maps from the "data" key of the JSON reply.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsCategoryList {

    @SerializedName("data")
    @Expose
    private List<NewsCategories> categorisedList = null;

    public List<NewsCategories> getCategorisedList() {
        return categorisedList;
    }

    public void setCategorisedList(List<NewsCategories> categorisedList) {
        this.categorisedList = categorisedList;
    }
}
