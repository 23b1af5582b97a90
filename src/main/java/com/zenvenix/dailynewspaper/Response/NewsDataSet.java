/*
 * Holds one newspaper row with pdf, name, thumbnail and date strings, plus a local downloaded path
 * that is tracked separately from the server data.
 */
package com.zenvenix.dailynewspaper.Response;

public class NewsDataSet {
    /**
     * The argument order is pdf, name, thumbnail, date. All four are strings, so putting them in
     * the wrong order still compiles.
     */
    public NewsDataSet(String newsPdf, String newsname, String thumbnail,String date) {
        this.newsPdf = newsPdf;
        this.newsname = newsname;
        this.date=date;
        this.thumbnail=thumbnail;
    }

    public String getDownloadedPath() {
        return downloadedPath;
    }

    public void setDownloadedPath(String downloadedPath) {
        this.downloadedPath = downloadedPath;
    }

    /**
     * Neither constructor sets this field, so it stays null until setDownloadedPath is called.
     */
    private String downloadedPath;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    private String thumbnail;
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String  date;

    public String getNewsPdf() {
        return newsPdf;
    }

    public void setNewsPdf(String newsPdf) {
        this.newsPdf = newsPdf;
    }

    public String getNewsname() {
        return newsname;
    }

    public void setNewsname(String newsname) {
        this.newsname = newsname;
    }

    private String newsPdf;

    private String newsname;

    public NewsDataSet() {

    }
}
