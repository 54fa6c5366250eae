/*
 * Holds a reply with a status, a message and a data field that is a plain String, so any structure
 * inside it must be parsed separately.
 */
package com.taltaro.eoghrlnn.bean;

public class IdCardOcrBean {

    public String message;
    public int status;
    public String data;

    @Override
    public String toString() {
        return "ChannelSwitch{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Has the same three fields as ChannelSwitch.DataBean but is a separate nested type.
     */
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
