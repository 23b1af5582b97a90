/*
 * Holds newspapers grouped by city: a ResponseCode, a Result, and a list of pdf_list city entries,
 * each with a name, an image and a list of pdf items. The outer class and both nested classes are
 * Parcelable. Each one writes and reads only its string fields, in a fixed order that its Parcel
 * constructor must mirror.
 */
package com.zenvenix.dailynewspaper.Response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StateWiseNews implements Parcelable
{
    /**
     * Reads ResponseCode and then Result, the same order in which writeToParcel writes them;
     * swapping either side would put each value in the wrong field.
     */
    protected StateWiseNews(Parcel in) {
        ResponseCode = in.readString();
        Result = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, by calling the protected constructor.
     */
    public static final Creator<StateWiseNews> CREATOR = new Creator<StateWiseNews>() {
        @Override
        public StateWiseNews createFromParcel(Parcel in) {
            return new StateWiseNews(in);
        }

        @Override
        public StateWiseNews[] newArray(int size) {
            return new StateWiseNews[size];
        }
    };

    public List<pdf_list> getCity() {
        return city;
    }

    public void setCity(List<pdf_list> city) {
        this.city = city;
    }

    /**
     * Starts empty, so getCity returns an empty list rather than null, including on an instance
     * built from a Parcel.
     */
    private List<pdf_list> city=new ArrayList<>();

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    private String Result;

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    private String ResponseCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the two strings are written here, ResponseCode first.
        parcel.writeString(ResponseCode);
        parcel.writeString(Result);
    }

    /**
     * A static nested class, so unlike the entry classes in News it can be created without an
     * enclosing StateWiseNews.
     */
    public static class pdf_list implements  Parcelable
    {
        private ArrayList<pdf> pdf=new ArrayList<>();
        private String cityName;
        private String city_image;

        /**
         * Reads cityName and then city_image, matching writeToParcel; the pdf list keeps its empty
         * initial value.
         */
        protected pdf_list(Parcel in) {
            cityName = in.readString();
            city_image = in.readString();
        }

        /**
         * The accessor name drops the city_ prefix and returns the city_image field.
         */
        public String getImage() {
            return city_image;
        }

        public void setImage(String city_image) {
            this.city_image = city_image;
        }

        public static final Creator<pdf_list> CREATOR = new Creator<pdf_list>() {
            @Override
            public pdf_list createFromParcel(Parcel in) {
                return new pdf_list(in);
            }

            @Override
            public pdf_list[] newArray(int size) {
                return new pdf_list[size];
            }
        };

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * Returns the list field named pdf under the accessor name PdfModelList.
         */
        public ArrayList<pdf> getPdfModelList() {
            return pdf;
        }

        public void setPdfModelList(ArrayList<pdf> pdf) {
            this.pdf = pdf;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(cityName);
            parcel.writeString(city_image);
        }
    }
    /**
     * Also a static nested class, and its name matches the element type of pdf_list's list.
     */
    public static class pdf implements Parcelable
    {
        /**
         * A java.util.Date, unlike the string dates used elsewhere in these responses.
         */
        private Date date;

        /**
         * Reads pdf_url and then thumb_url, in the order writeToParcel writes them.
         */
        protected pdf(Parcel in) {
            pdf_url = in.readString();
            thumb_url = in.readString();
        }

        public static final Creator<pdf> CREATOR = new Creator<pdf>() {
            @Override
            public pdf createFromParcel(Parcel in) {
                return new pdf(in);
            }

            @Override
            public pdf[] newArray(int size) {
                return new pdf[size];
            }
        };

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public String getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        private String pdf_url;
        private String thumb_url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The field order here must stay the same as in the Parcel constructor above.
            parcel.writeString(pdf_url);
            parcel.writeString(thumb_url);
        }
    }
}
