package com.draratra.main.viewmodel;

import androidx.databinding.c0_2;
import androidx.databinding.e0_2;
import androidx.databinding.y_2;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import app.user.profile.VipLevel;
import app.user.profile.VipLevel2;

public interface ProfileViewModel {


    @NotNull
    y_2 getCreateFamilyCommand();

    @NotNull
    y_2 getJoinCommand();

    @NotNull
    y_2 getExitCommand();

    void setNickname(@NotNull String nickname);

    @NotNull
    y_2 getSaveCommand();

    @NotNull
    c0_2<VipLevel2> getMemberList();

    @NotNull
    c0_2<VipLevel> getRankList();

    @NotNull
    c0_2<String> getAccount();

    @NotNull
    c0_2<String> getAvatar();


    @NotNull
    LiveData<String> getLevelName();

    @NotNull
    c0_2<String> getFamilyLevel();

    @NotNull
    LiveData<String> getTitle();

    @NotNull
    c0_2<String> getFamilyId();

    @NotNull
    y_2 getChatCommand();

    @NotNull
    y_2 getMemberCommand();

    @NotNull
    c0_2<String> getLeaderName();

    @NotNull
    c0_2<String> getIntro();

    void setNotice(@NotNull String notice);

    @NotNull
    e0_2 getObservableState();


    @NotNull
    c0_2<String> getBadge();


    @NotNull
    y_2 getRankCommand();

    @NotNull
    y_2 getMsgCommand();
}
