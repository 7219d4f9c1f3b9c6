/*
 * Handles the server reply to a gender change made from PersonalDataActivity: when the reply's
 * data is Boolean.TRUE it passes the chosen gender to the owner's genderBar, posts a
 * UserUpdateEvent and posts false on the "updateuserdata" live event; a false or null reply
 * changes nothing.
 */
package com.draratra.android.ui.activity;

import bus.LiveEvents;
import bus.EventDispatcher;
import network.RequestCallback;
import network.RequestListener;

import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.event.UserUpdateEvent;

public class GenderUpdateCallback extends RequestCallback<HttpData<Boolean>>{
    public final PersonalDataActivity owner;

    public final String gender;

    public GenderUpdateCallback(PersonalDataActivity owner,RequestListener listener,String gender) {
        super(listener);
        this.owner=owner;
        this.gender=gender;
    }

    @Override
    public void onSucceed(HttpData<Boolean> data){
        if(Boolean.TRUE.equals(data.getData())){
            owner.genderBar.E(gender);
            EventDispatcher.getDefault().post(new UserUpdateEvent());
            LiveEvents.with("updateuserdata",Boolean.class).post(false);
        }
    }
}
