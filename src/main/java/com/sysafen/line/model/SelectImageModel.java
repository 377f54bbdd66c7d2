/*
 * Carries an image's id, name and URL, and makes them Parcelable so lists of picked images can
 * pass between screens. writeToParcel writes the three strings in the order id, name, url, and the
 * Parcel constructor reads them back in that same order. The two must change together, or fields
 * will come back swapped.
 */
package com.sysafen.line.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked or uploaded image. The image viewers take lists of it as Parcelable.
 */
public class SelectImageModel implements Parcelable {
    private String id;
    private String name;
    private String url;

    public SelectImageModel() {
    }

    protected SelectImageModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
    }

    /**
     * The platform calls this to rebuild single instances and arrays when a parcel is unpacked.
     */
    public static final Creator<SelectImageModel> CREATOR = new Creator<SelectImageModel>() {
        @Override
        public SelectImageModel createFromParcel(Parcel in) {
            return new SelectImageModel(in);
        }

        @Override
        public SelectImageModel[] newArray(int size) {
            return new SelectImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
