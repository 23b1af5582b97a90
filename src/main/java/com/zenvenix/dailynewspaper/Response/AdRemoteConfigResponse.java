/*
 * Gson model for one ad-config entry, whose three strings are read through getters only, with no
 * setters.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the ad config: which placement (a Config key without its "_UNIT_ID"/"_AD_TYPE"
 * suffix), which network ("Google" or "Facebook") and which unit id.
 */
public class AdRemoteConfigResponse {

    @SerializedName("placement")
    @Expose
    private String placement;
    /**
     * Network name; LiveChannelFragment compares the stored ad type with "Facebook" and "Google"
     * to choose which banner to build.
     */
    @SerializedName("ad_type")
    @Expose
    private String adType;
    @SerializedName("unit_id")
    @Expose
    private String unitId;

    public String getPlacement() {
        return placement;
    }

    public String getAdType() {
        return adType;
    }

    public String getUnitId() {
        return unitId;
    }
}
