/*
 * Holds a reply with a status, a message and a list of DataBean entries, each pairing an id and a
 * channelway string with an int channelswitch value.
 */
package com.taltaro.eoghrlnn.bean;

import java.util.List;

public class ChannelSwitch {

    public List<DataBean> data;

    public String message;
    public int status;


    /**
     * The data list prints through List.toString, which calls each DataBean.toString; a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "ChannelSwitch{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public int id;
        public String channelway;
        public int channelswitch;


        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", channelway='" + channelway + '\'' +
                    ", channelswitch=" + channelswitch +
                    '}';
        }
    }
}
