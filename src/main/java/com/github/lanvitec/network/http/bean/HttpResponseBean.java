/*
 * Holds the response envelope. data and error are kept as raw JsonElement trees, so a caller can
 * turn each into the type it expects once it has read the code.
 */
package com.github.lanvitec.network.http.bean;

import com.google.gson.JsonElement;

/**
 * The decrypted response envelope: {"code":1,"data":…,"error":…}.
 */
public class HttpResponseBean {
    private int code;
    private JsonElement data;
    private JsonElement error;

    public int getCode() {
        return code;
    }

    public JsonElement getData() {
        return data;
    }

    public JsonElement getError() {
        return error;
    }
}
