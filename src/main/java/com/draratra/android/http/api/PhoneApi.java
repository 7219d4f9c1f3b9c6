/*
 * Request whose a() returns "user/phone", holding code, phone and preCode set through chained
 * setters that return this. It declares no constructor, so Java supplies only the implicit
 * no-argument one, unlike the request classes here that add an int overload.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class PhoneApi implements c_2 {

    @Override
    public String a() {
        return "user/phone";
    }

    private String code;

    private String phone;

    private String preCode;

    public PhoneApi setCode(String code) {
        this.code = code;
        return this;
    }

    public PhoneApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PhoneApi setPreCode(String preCode) {
        this.preCode = preCode;
        return this;
    }

}
