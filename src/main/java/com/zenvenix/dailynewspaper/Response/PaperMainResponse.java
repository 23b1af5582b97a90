/*
 * Wraps the list of PaperMainCat entries that Gson maps from the "data" key; the list is null when
 * that key is absent.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperMainResponse {


    @SerializedName("data")
    @Expose
    private List<PaperMainCat> data = null;

    public List<PaperMainCat> getData() {
        return data;
    }

    public void setData(List<PaperMainCat> data) {
        this.data = data;
    }

}
