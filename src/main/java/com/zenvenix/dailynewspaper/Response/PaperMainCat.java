/*
 * Gson model for one home category tile, read through getters only; PaperCategorisedList reuses it
 * without changes.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home category tile. image is either an absolute URL or a path relative to
 * Constant.APP_IMAGE_URL; paperid is the id sent as stateID to getStateDateData.
 */
public class PaperMainCat {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Held as a string, and no numeric parsing happens here.
     */
    @SerializedName("paperid")
    @Expose
    private String paperid;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPaperid() {
        return paperid;
    }
}
