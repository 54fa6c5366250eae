/*
 * Generic envelope for a server reply, with two status/text pairs (code/msg and status/message), a
 * typed payload in data and one extra text field.
 */
package com.taltaro.eoghrlnn.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    public int code;

    public String msg;

    public int status;
    public String message;
    /**
     * Compare status against these: 200 for success, 201 for a successful add. Nothing in this
     * class checks them.
     */
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ADD_SUCCESS = 201;

    public T data;

    /**
     * Gson's SerializedName maps the JSON key "400", which is not a legal Java identifier, onto
     * this field.
     */
    @SerializedName("400")
    public String _$400;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", _$400=" + _$400 +
                '}';
    }

    public void set_$400(String _$400) {
        this._$400 = _$400;
    }
}
