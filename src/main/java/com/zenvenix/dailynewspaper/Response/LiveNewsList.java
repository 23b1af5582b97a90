/*
 * Holds a live news reply: a nullable status flag and a list of LiveChannel entries, mapped from
 * the JSON keys "status" and "msg". It can be passed through a Parcel, where writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.zenvenix.dailynewspaper.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveNewsList implements Parcelable
{

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("msg")
    @Expose
    private List<LiveChannel> msg = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<LiveChannel> getMsg() {
        return msg;
    }

    public void setMsg(List<LiveChannel> msg) {
        this.msg = msg;
    }

    /**
     * Must read exactly what writeToParcel writes: one status byte, then the msg list.
     */
    protected LiveNewsList(Parcel in) {
        byte tmpStatus = in.readByte();
        // The byte encodes three states: 0 becomes null, 1 becomes true, and 2 (any value other
        // than 0 or 1) becomes false.
        status = tmpStatus == 0 ? null : tmpStatus == 1;
        // The class loader from LiveChannel lets the list elements be rebuilt when they are
        // Parcelable or Serializable.
        msg = in.readArrayList(LiveChannel.class.getClassLoader());
    }

    public static final Creator<LiveNewsList> CREATOR = new Creator<LiveNewsList>() {
        @Override
        public LiveNewsList createFromParcel(Parcel in) {
            return new LiveNewsList(in);
        }

        @Override
        public LiveNewsList[] newArray(int size) {
            return new LiveNewsList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null status writes 0, true writes 1 and false writes 2, matching the decoding in the
        // Parcel constructor.
        parcel.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
        parcel.writeList(msg);
    }
}
