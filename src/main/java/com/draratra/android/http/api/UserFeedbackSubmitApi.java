/*
 * Collects a contact, reason, screenshot, text, type and user id for the "user/feedback" path, the
 * same path UserFeedbackApi pages through. Each setter stores one string and returns this, so all
 * six values can be filled in one chain. Any field that is not set stays null. The screenshot is
 * held as a string, not as a File the way UpdateImageApi holds its image.
 */
package com.draratra.android.http.api;

import request.RequestApi;

public final class UserFeedbackSubmitApi implements RequestApi {

    private String contact;
    private String reason;
    private String screenshot;
    private String text;
    private String type;
    private String userId;

    @Override
    public String getApi() {
        return "user/feedback";
    }

    public UserFeedbackSubmitApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public UserFeedbackSubmitApi setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public UserFeedbackSubmitApi setScreenshot(String screenshot) {
        this.screenshot = screenshot;
        return this;
    }

    public UserFeedbackSubmitApi setText(String text) {
        this.text = text;
        return this;
    }

    public UserFeedbackSubmitApi setType(String type) {
        this.type = type;
        return this;
    }

    public UserFeedbackSubmitApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserFeedbackSubmitApi() {
    }

    public UserFeedbackSubmitApi(int i) {
    }
}
