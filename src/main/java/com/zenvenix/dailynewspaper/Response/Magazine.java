/*
 * Holds a supplement listing as a list of magazine_list entries. Each entry has a supplement name,
 * an upload date string and a pdf string, all set and read only through accessors.
 */
package com.zenvenix.dailynewspaper.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Magazine {
    /**
     * Starts empty, so getSupplement returns an empty list rather than null until it is replaced.
     */
    private List<magazine_list> supplement=new ArrayList<>();

    public List<magazine_list> getSupplement() {
        return supplement;
    }

    public void setSupplement(List<magazine_list> supplement) {
        this.supplement = supplement;
    }

    /**
     * A non-static inner class, so each entry needs an enclosing Magazine instance.
     */
    public class magazine_list implements Serializable
    {
        private String snPdf;
        private String snUploadDate;
        private String supName;

        public String getSupName() {
            return supName;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public String getSnUploadDate() {
            return snUploadDate;
        }

        public void setSnUploadDate(String snUploadDate) {
            this.snUploadDate = snUploadDate;
        }


        public String getSnPdf() {
            return snPdf;
        }

        public void setSnPdf(String snPdf) {
            this.snPdf = snPdf;
        }
    }
}
