/*
 * Request whose a() returns "set-password-v2", carrying identifier, old and new password, phone
 * and SMS code through chained setters. No field has a getter, and nothing here checks which
 * fields are set, so any combination, all null included, is accepted.
 */
package com.draratra.android.http.api;

import y8.c_2;

public final class PasswordApi implements c_2 {

    @Override
    public String a() {
        return "set-password-v2";
    }

    private String identifier;

    private String oldPassword;

    private String password;

    private String phone;

    private String smsCode;

    public PasswordApi setIdentifier(String identifier){
        this.identifier = identifier;
        return this;
    }
    /**
     * The parameter is named password but it fills oldPassword; setPassword below fills the new
     * one.
     */
    public PasswordApi setOldPassword(String password){
        this.oldPassword = password;
        return this;
    }
    public PasswordApi setPassword(String password){
        this.password = password;
        return this;
    }
    public PasswordApi setPhone(String phone){
        this.phone = phone;
        return this;
    }
    public PasswordApi setSmsCode(String smsCode){
        this.smsCode = smsCode;
        return this;
    }

    public PasswordApi() {}

    public PasswordApi(int unused) {}

}
