/*
 * Handles the server reply to a country-code change: when the reply's data is Boolean.TRUE it
 * passes the selected RegionBean's countryCode to the owner's countryBar, then posts a
 * UserUpdateEvent and posts false on the "updateuserdata" live event, as the gender update does. A
 * false or null reply changes nothing.
 */
package com.draratra.android.ui.activity;

import bus.LiveEvents;
import bus.EventDispatcher;
import network.RequestCallback;
import network.RequestListener;

import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.RegionBean;
import com.draratra.android.ui.event.UserUpdateEvent;

public class RegionUpdateCallback extends RequestCallback<HttpData<Boolean>> {
    public final PersonalDataActivity owner;

    public final RegionBean region;

    public RegionUpdateCallback(PersonalDataActivity activity,RequestListener lifecycle,RegionBean region){
        super(lifecycle);
        this.owner=activity;
        this.region=region;
    }

    @Override
    public void onSucceed(HttpData<Boolean> data){
        if(Boolean.TRUE.equals(data.getData())){
            owner.countryBar.E(region.countryCode);
            EventDispatcher.getDefault().post(new UserUpdateEvent());
            LiveEvents.with("updateuserdata",Boolean.class).post(false);
        }
    }

}
