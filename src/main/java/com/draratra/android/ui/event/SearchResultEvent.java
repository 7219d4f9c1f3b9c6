/*
 * Result of a search, keyed by a type id fixed at construction; the matching bean is filled
 * through its setter afterwards, so the other bean stays null and the type id tells which getter
 * holds data.
 */
package com.draratra.android.ui.event;

import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.ui.bean.RoomFullInfoBean;

/**
 * A search answered: type 0 carries the room found, type 1 the user found. The search screen's
 * result pages show it.
 */
public class SearchResultEvent implements IEventEntity {

    /**
     * Final, so the type cannot change once a bean is set; 0 and 1 are the only values the class
     * comment names.
     */
    private final int searchTypeId;
    private RoomFullInfoBean roomFullInfoBean;
    private UserInfoApi.ResultBean userInfoBean;

    public SearchResultEvent(int searchTypeId) {
        this.searchTypeId = searchTypeId;
    }

    public int getSearchTypeId() {
        return searchTypeId;
    }

    public RoomFullInfoBean getRoomFullInfoBean() {
        return roomFullInfoBean;
    }

    public void setRoomFullInfoBean(RoomFullInfoBean roomFullInfoBean) {
        this.roomFullInfoBean = roomFullInfoBean;
    }

    public UserInfoApi.ResultBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoApi.ResultBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    @Override
    public String toString() {
        // Only the type id is printed; neither bean appears in the text.
        return "SearchResultEvent{searchTypeId=" + searchTypeId + "}";
    }
}
