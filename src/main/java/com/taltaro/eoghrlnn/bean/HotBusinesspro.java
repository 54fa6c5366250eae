/*
 * Describes one listed product in 26 public fields, seven ints and the rest Strings, and moves it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must walk
 * the fields in the same order, with matching int and string calls. The public no-arg constructor
 * leaves every int at 0 and every String null for callers to fill in.
 */
package com.taltaro.eoghrlnn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotBusinesspro implements Parcelable {

    /**
     * The seven ints are id, loadday, applynum, makenum, hot, meid and statustype. Amounts,
     * periods and successrate are Strings, so any arithmetic on them needs parsing first.
     */
    public int id;
    public String logo;
    public String monthly;
    public int loadday;
    public String information;
    public String applyeligibility;
    public String needmater;
    public String fasttime;
    public String maxperiod;
    public String introduce;
    public int applynum;
    public int makenum;
    public String productname;
    public String loanintro;
    public int hot;
    public String miniloan;
    public String maxloan;
    public String minperiod;
    public String successrate;
    public String organizationintro;
    public int meid;
    public String link;
    public int statustype;
    public String up;
    public String starttime;
    public String endtime;

    public HotBusinesspro() {

    }

    /**
     * Each read must match the type and position of the write. For example, reading loadday with
     * readString instead of readInt would misalign every field after it.
     */
    protected HotBusinesspro(Parcel in) {
        id = in.readInt();
        logo = in.readString();
        monthly = in.readString();
        loadday = in.readInt();
        information = in.readString();
        applyeligibility = in.readString();
        needmater = in.readString();
        fasttime = in.readString();
        maxperiod = in.readString();
        introduce = in.readString();
        // applynum and makenum are two adjacent ints. If their order is swapped here but not in
        // writeToParcel, the counts trade places silently, with no error.
        applynum = in.readInt();
        makenum = in.readInt();
        productname = in.readString();
        loanintro = in.readString();
        hot = in.readInt();
        miniloan = in.readString();
        maxloan = in.readString();
        minperiod = in.readString();
        successrate = in.readString();
        organizationintro = in.readString();
        meid = in.readInt();
        link = in.readString();
        statustype = in.readInt();
        up = in.readString();
        starttime = in.readString();
        endtime = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling, for example from an Intent
     * extra. newArray only allocates, so every slot starts null.
     */
    public static final Creator<HotBusinesspro> CREATOR = new Creator<HotBusinesspro>() {
        @Override
        public HotBusinesspro createFromParcel(Parcel in) {
            return new HotBusinesspro(in);
        }

        @Override
        public HotBusinesspro[] newArray(int size) {
            return new HotBusinesspro[size];
        }
    };

    /**
     * Lists all 26 fields in declaration order, which is also the parcel order, so it helps when
     * checking a round trip.
     */
    @Override
    public String toString() {
        return "HotBusinesspro{" +
                "id=" + id +
                ", logo='" + logo + '\'' +
                ", monthly='" + monthly + '\'' +
                ", loadday=" + loadday +
                ", information='" + information + '\'' +
                ", applyeligibility='" + applyeligibility + '\'' +
                ", needmater='" + needmater + '\'' +
                ", fasttime='" + fasttime + '\'' +
                ", maxperiod='" + maxperiod + '\'' +
                ", introduce='" + introduce + '\'' +
                ", applynum=" + applynum +
                ", makenum=" + makenum +
                ", productname='" + productname + '\'' +
                ", loanintro='" + loanintro + '\'' +
                ", hot=" + hot +
                ", miniloan='" + miniloan + '\'' +
                ", maxloan='" + maxloan + '\'' +
                ", minperiod='" + minperiod + '\'' +
                ", successrate='" + successrate + '\'' +
                ", organizationintro='" + organizationintro + '\'' +
                ", meid=" + meid +
                ", link='" + link + '\'' +
                ", statustype=" + statustype +
                ", up=" + up +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * To add a field, add a write here and a read in the Parcel constructor at the same position.
     * A parcel written with one field layout cannot be read correctly with another.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(logo);
        dest.writeString(monthly);
        dest.writeInt(loadday);
        dest.writeString(information);
        dest.writeString(applyeligibility);
        dest.writeString(needmater);
        dest.writeString(fasttime);
        dest.writeString(maxperiod);
        dest.writeString(introduce);
        dest.writeInt(applynum);
        dest.writeInt(makenum);
        dest.writeString(productname);
        dest.writeString(loanintro);
        dest.writeInt(hot);
        dest.writeString(miniloan);
        dest.writeString(maxloan);
        dest.writeString(minperiod);
        dest.writeString(successrate);
        dest.writeString(organizationintro);
        dest.writeInt(meid);
        dest.writeString(link);
        dest.writeInt(statustype);
        dest.writeString(up);
        dest.writeString(starttime);
        dest.writeString(endtime);
    }
}
