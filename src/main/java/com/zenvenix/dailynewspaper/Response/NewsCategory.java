/*
 * Id and name of one news category. Gson binds them from "id" and "name", or the setters fill
 * them, as NewsTabFragment does when it parses the JSON by hand.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsCategory {

    /**
     * Kept as a string and passed on unchanged as a page argument.
     */
    @SerializedName("id")
    @Expose
    private String categoryId;
    @SerializedName("name")
    @Expose
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
