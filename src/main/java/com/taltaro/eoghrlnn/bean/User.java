/*
 * Holds the signed-in user's profile, contact and work details, and keeps one shared instance in
 * the static user field. getInstance creates an empty User on first use. setUser can swap in
 * another object, such as one rebuilt from a Parcel through CREATOR, and later getInstance calls
 * return that object. Because the shared instance is static, it is never written to a Parcel
 * itself.
 */
package com.taltaro.eoghrlnn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    public String id;
    public String phone;
    // 身份证号
    public String idcar;

    public String username;
    public String imageurl;
    public boolean iscredit;
    public String session;

    /**
     * Starts false; the Parcel constructor overwrites it with the stored byte.
     */
    public boolean isLogin = false;
    // 是否绑定了联系人信息
    public boolean isRelainfo;
    // 亲友信息
    public String friendname;
    public String friendphone;
    public String colleaguename;
    public String colleaguephone;
    // 父母信息
    public String fathername;
    public String fatherphone;
    public String mothername;
    public String motherphone;
    // 工作信息
    public String monthprofit;
    public String culture;
    public String providentstatus;
    public String professiontype;
    public String creditstatus;
    public String providentcar;
    public String incomeform;
    public String wechatid;
    /**
     * The only string with a non-null default, so a User from the no-arg constructor shows this
     * placeholder. A User read from a Parcel carries whatever was written, which can be null.
     */
    public String kith = "未填写";


    /**
     * Shared instance read by getInstance and replaced by setUser.
     */
    public static User user;

    public User() {

    }

    /**
     * Reads the same sequence writeToParcel writes: five strings, a boolean byte, one string, two
     * boolean bytes, then seventeen strings.
     */
    protected User(Parcel in) {
        id = in.readString();
        phone = in.readString();
        idcar = in.readString();
        username = in.readString();
        imageurl = in.readString();
        // Any nonzero byte counts as true; writeToParcel only writes 1 or 0.
        iscredit = in.readByte() != 0;
        session = in.readString();
        isLogin = in.readByte() != 0;
        isRelainfo = in.readByte() != 0;
        friendname = in.readString();
        friendphone = in.readString();
        colleaguename = in.readString();
        colleaguephone = in.readString();
        fathername = in.readString();
        fatherphone = in.readString();
        mothername = in.readString();
        motherphone = in.readString();
        monthprofit = in.readString();
        culture = in.readString();
        providentstatus = in.readString();
        professiontype = in.readString();
        creditstatus = in.readString();
        providentcar = in.readString();
        incomeform = in.readString();
        wechatid = in.readString();
        // Overwrites the field's non-null default, so a null written by writeToParcel comes back
        // as null rather than the placeholder.
        kith = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * The first null check skips locking once an instance exists. The second, inside the lock,
     * stops a thread that waited from replacing an instance another thread has just created.
     */
    public static User getInstance() {
        if (user == null) {
            synchronized (User.class){
                if (user == null){
                    user = new User();
                }
            }
        }
        return user;
    }


    /**
     * Passing null makes the next getInstance call create a fresh empty User.
     */
    public static void setUser(User user) {
        User.user = user;
    }

    /**
     * Prints every instance field, including phone, idcar and the contact phones, so its output
     * carries personal data.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", phone='" + phone + '\'' +
                ", idcar='" + idcar + '\'' +
                ", username='" + username + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", iscredit=" + iscredit +
                ", session='" + session + '\'' +
                ", isLogin=" + isLogin +
                ", isRelainfo=" + isRelainfo +
                ", friendname='" + friendname + '\'' +
                ", friendphone='" + friendphone + '\'' +
                ", colleaguename='" + colleaguename + '\'' +
                ", colleaguephone='" + colleaguephone + '\'' +
                ", fathername='" + fathername + '\'' +
                ", fatherphone='" + fatherphone + '\'' +
                ", mothername='" + mothername + '\'' +
                ", motherphone='" + motherphone + '\'' +
                ", monthprofit='" + monthprofit + '\'' +
                ", culture='" + culture + '\'' +
                ", providentstatus='" + providentstatus + '\'' +
                ", professiontype='" + professiontype + '\'' +
                ", creditstatus='" + creditstatus + '\'' +
                ", providentcar='" + providentcar + '\'' +
                ", incomeform='" + incomeform + '\'' +
                ", wechatid='" + wechatid + '\'' +
                ", kith='" + kith + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false. The order must stay in step
     * with the Parcel constructor: moving isLogin before session here alone would make session
     * read a byte as a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(phone);
        dest.writeString(idcar);
        dest.writeString(username);
        dest.writeString(imageurl);
        dest.writeByte((byte) (iscredit ? 1 : 0));
        dest.writeString(session);
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeByte((byte) (isRelainfo ? 1 : 0));
        dest.writeString(friendname);
        dest.writeString(friendphone);
        dest.writeString(colleaguename);
        dest.writeString(colleaguephone);
        dest.writeString(fathername);
        dest.writeString(fatherphone);
        dest.writeString(mothername);
        dest.writeString(motherphone);
        dest.writeString(monthprofit);
        dest.writeString(culture);
        dest.writeString(providentstatus);
        dest.writeString(professiontype);
        dest.writeString(creditstatus);
        dest.writeString(providentcar);
        dest.writeString(incomeform);
        dest.writeString(wechatid);
        dest.writeString(kith);
    }
}
