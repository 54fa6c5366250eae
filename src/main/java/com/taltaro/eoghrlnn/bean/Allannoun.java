/*
 * Carries one record of an int id and four strings (time, phone, business name, amount) and lets
 * it pass between Android components as a Parcelable.
 */
package com.taltaro.eoghrlnn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Allannoun implements Parcelable {

    public int id;
    public String succtime;
    public String phone;
    public String businessname;
    public String money;

    /**
     * Reads one int and then four strings, in exactly the order writeToParcel writes them;
     * changing either side alone shifts every later value.
     */
    protected Allannoun(Parcel in) {
        id = in.readInt();
        succtime = in.readString();
        phone = in.readString();
        businessname = in.readString();
        money = in.readString();
    }

    public static final Creator<Allannoun> CREATOR = new Creator<Allannoun>() {
        @Override
        public Allannoun createFromParcel(Parcel in) {
            return new Allannoun(in);
        }

        @Override
        public Allannoun[] newArray(int size) {
            return new Allannoun[size];
        }
    };

    @Override
    public String toString() {
        return "Allannoun{" +
                "id=" + id +
                ", succtime='" + succtime + '\'' +
                ", phone='" + phone + '\'' +
                ", businessname='" + businessname + '\'' +
                ", money='" + money + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, since Parcel writes a null marker and readString
        // returns null.
        dest.writeInt(id);
        dest.writeString(succtime);
        dest.writeString(phone);
        dest.writeString(businessname);
        dest.writeString(money);
    }
}
