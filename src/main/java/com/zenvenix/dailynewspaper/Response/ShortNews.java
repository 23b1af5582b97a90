/*
 * Gson model for one short news item, holding the title, the date text, an HTML description and an
 * image URL, all read through getters only.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One short news item. Serializable because lists of them travel in intent extras.
 */
public class ShortNews implements Serializable {

    /**
     * NewsDetailActivity uses it both as the heading and as the share subject.
     */
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Date and time text, shown as it comes.
     */
    @SerializedName("ddd")
    @Expose
    private String ddd;
    /**
     * HTML.
     */
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Absolute image URL.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDdd() {
        return ddd;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
