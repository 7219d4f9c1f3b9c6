/*
 * Exposes a title both as observable LiveData and through a setter.
 */
package com.draratra.support.sources.utils;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface TextLiveDataHolder  {

    @NotNull
    LiveData<String> getTitleLiveData();

    void setTitle(@NotNull String title);
}
