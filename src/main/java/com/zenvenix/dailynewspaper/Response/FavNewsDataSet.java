package com.zenvenix.dailynewspaper.Response;

/**
 * Row for a favourite paper: an int id plus pdf, name, thumbnail and date strings.
 */
public class FavNewsDataSet {
    /**
     * Argument order is id, pdf, name, thumbnail, date. All four are strings, so swapping them
     * still compiles without complaint.
     */
    public FavNewsDataSet(int id, String newsPdf, String newsname,String thumbnail,String newsdate) {
        Id = id;
        this.newsPdf = newsPdf;
        this.newsname = newsname;
        this.thumbnail=thumbnail;
        this.newsdate=newsdate;
    }

    public String getNewsdate() {
        return newsdate;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }

    private String newsdate;
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    private String newsPdf;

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

    private String newsname;

    public FavNewsDataSet() {

    }

    /**
     * Leaves Id at its default 0, so every row built here has id 0 until setId is called.
     */
    public FavNewsDataSet(String newsPdf, String newsname, String thumbnail, String newsdate) {
        this.newsPdf = newsPdf;
        this.newsname = newsname;
        this.thumbnail = thumbnail;
        this.newsdate = newsdate;
    }
}
