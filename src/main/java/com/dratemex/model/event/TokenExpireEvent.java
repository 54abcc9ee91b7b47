/*
 * Holds only one string constant and a private uri field with no accessors.
 */
package com.dratemex.model.event;

/**
 * @desc: token 过期
 **/
public class TokenExpireEvent {

    public static final String REFRESH_TOKEN_SUCCESS = "REFRESH_TOKEN_SUCCESS";

    private String uri;
}
