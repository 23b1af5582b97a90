/*
 * Gson wrapper for the live-channel endpoint's body; LiveChannelFragment checks getData() for null
 * or empty before showing the grid.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveChannelResponse {

    /**
     * Bound from "data". It is null rather than empty when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private List<LiveChannel> data = null;

    /**
     * Returns the bound list itself, so callers share one instance.
     */
    public List<LiveChannel> getData() {
        return data;
    }
}
