/*
 * Wraps the list of ShortNews items taken from the "data" key; the wrapper class itself is marked
 * Serializable.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShortNewsList implements Serializable {
    @SerializedName("data")
    @Expose
    private List<ShortNews> data = null;

    public List<ShortNews> getData() {
        return data;
    }

    public void setData(List<ShortNews> data) {
        this.data = data;
    }

}
