/*
 * Holds one bill row of four strings (qishu, time, monye and type) and passes it between Android
 * components as a Parcelable.
 */
package com.taltaro.eoghrlnn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VivoLoanBill implements Parcelable {

    //期数
    public String qishu;
    // 时间
    public String time;
    // 还款金额
    public String monye;
    public String type;

    /**
     * Leaves all four fields null.
     */
    public VivoLoanBill() {

    }

    /**
     * Stores the arguments as given, with no checks, so nulls are kept.
     */
    public VivoLoanBill(String qishu, String time, String monye, String type) {
        this.qishu = qishu;
        this.time = time;
        this.monye = monye;
        this.type = type;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: qishu, time, monye, type.
     */
    protected VivoLoanBill(Parcel in) {
        qishu = in.readString();
        time = in.readString();
        monye = in.readString();
        type = in.readString();
    }

    public static final Creator<VivoLoanBill> CREATOR = new Creator<VivoLoanBill>() {
        @Override
        public VivoLoanBill createFromParcel(Parcel in) {
            return new VivoLoanBill(in);
        }

        @Override
        public VivoLoanBill[] newArray(int size) {
            return new VivoLoanBill[size];
        }
    };

    @Override
    public String toString() {
        return "VivoLoanBill{" +
                "qixian='" + qishu + '\'' +
                ", time='" + time + '\'' +
                ", monye='" + monye + '\'' +
                ", monye='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. Reordering them here without doing the same in the
     * Parcel constructor swaps their values on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qishu);
        dest.writeString(time);
        dest.writeString(monye);
        dest.writeString(type);
    }
}
