/*
 * Holds a paper reply with a nullable status flag and two lists of PaperDetailsResponse, one
 * mapped from "main_paper" and one from "papers". The two lists are kept apart, so a caller reads
 * the main papers and the other papers separately.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperMainDistResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The JSON key "main_paper" is mapped onto the camel-case field mainPaper.
     */
    @SerializedName("main_paper")
    @Expose
    private List<PaperDetailsResponse> mainPaper = null;
    /**
     * Uses the same element type as mainPaper; only the source key decides which list an item
     * lands in.
     */
    @SerializedName("papers")
    @Expose
    private List<PaperDetailsResponse> papers = null;
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PaperDetailsResponse> getMainPaper() {
        return mainPaper;
    }

    public void setMainPaper(List<PaperDetailsResponse> mainPaper) {
        this.mainPaper = mainPaper;
    }

    public List<PaperDetailsResponse> getPapers() {
        return papers;
    }

    public void setPapers(List<PaperDetailsResponse> papers) {
        this.papers = papers;
    }
}
