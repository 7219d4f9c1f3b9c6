/*
 * Request whose a() returns "user/register", holding code, password and phone through chained
 * setters, with an empty static Bean. It declares no constructor, so only the implicit no-argument
 * one exists.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class RegisterApi implements c_2 {

    @Override
    public String a() {
        return "user/register";
    }

    private String code;

    private String password;

    private String phone;

    public RegisterApi setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegisterApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Empty, so a value of this type carries no fields.
     */
    public static final class Bean {

    }
}
