/*
 * Wraps a single image string as a Parcelable so it can be passed between Android components.
 */
package com.taltaro.eoghrlnn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {

    public String img;


    /**
     * Mirrors writeToParcel, which writes only img; a null img is read back as null.
     */
    protected Banner(Parcel in) {
        img = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a Banner from a Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    @Override
    public String toString() {
        return "Banner{" +
                "img='" + img + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
    }
}
