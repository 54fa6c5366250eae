/*
 * Holds a server reply made of a return code, a message, a JSON body and an image string, with
 * helpers that classify the return code.
 */
package com.taltaro.eoghrlnn.auth;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class HttpResult implements Serializable {

	private String retcode;
	private String retmsg;

	private com.alibaba.fastjson.JSONObject body;

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public JSONObject getBody() {
		return body;
	}

	/**
	 * Parses the raw string with fastjson, so callers pass JSON text here and read back a
	 * JSONObject from getBody.
	 */
	public void setBody(String body) {
		this.body = JSONObject.parseObject(body);
	}

	/**
	 * 返回码为 L0000 时算成功
	 * @return true为业务成功，false为其他情况
	 */
	public boolean isBusinessSuccess(){
		if ("L0000".equals(retcode))
			return true;

		return false;
	}

	/**
	 * 返回码既不是 L0000 也不是 8999 时算失败
	 * @return true为业务失败，false为其他情况
	 */
	public boolean isBusinessFail(){
        // A retcode of 8999 makes both this and isBusinessSuccess return false; a null retcode
        // counts as failure because the literal is the receiver of equals.
        return !"L0000".equals(retcode) && !"8999".equals(retcode);
    }

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
