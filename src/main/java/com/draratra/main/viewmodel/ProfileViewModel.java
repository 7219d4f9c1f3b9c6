/*
 * Declares the contract for a data-bound profile screen: boolean command flags, observable text,
 * list and state holders, two LiveData strings, and two setters for the nickname and the notice.
 * The interface holds no state itself; an implementation owns every holder it returns.
 */
package com.draratra.main.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import app.user.profile.VipLevel;
import app.user.profile.VipLevel2;

public interface ProfileViewModel {


    @NotNull
    ObservableBoolean getCreateFamilyCommand();

    @NotNull
    ObservableBoolean getJoinCommand();

    @NotNull
    ObservableBoolean getExitCommand();

    void setNickname(@NotNull String nickname);

    @NotNull
    ObservableBoolean getSaveCommand();

    @NotNull
    ObservableField<VipLevel2> getMemberList();

    @NotNull
    ObservableField<VipLevel> getRankList();

    @NotNull
    ObservableField<String> getAccount();

    @NotNull
    ObservableField<String> getAvatar();


    @NotNull
    LiveData<String> getLevelName();

    @NotNull
    ObservableField<String> getFamilyLevel();

    @NotNull
    LiveData<String> getTitle();

    @NotNull
    ObservableField<String> getFamilyId();

    @NotNull
    ObservableBoolean getChatCommand();

    @NotNull
    ObservableBoolean getMemberCommand();

    @NotNull
    ObservableField<String> getLeaderName();

    @NotNull
    ObservableField<String> getIntro();

    void setNotice(@NotNull String notice);

    @NotNull
    ObservableInt getObservableState();


    @NotNull
    ObservableField<String> getBadge();


    @NotNull
    ObservableBoolean getRankCommand();

    @NotNull
    ObservableBoolean getMsgCommand();
}
