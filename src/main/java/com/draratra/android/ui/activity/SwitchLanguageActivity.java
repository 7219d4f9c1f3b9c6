/*
 * Lets the user pick the app language from a list. The rows come from R.array.language_array, the
 * highlighted row is restored from the MMKV key "settings_language", and a tap only moves the
 * highlight. onRightClick commits the choice: it saves the index and maps it to a locale, or to
 * following the system. When MultiLanguages reports success, it restarts MainActivity in a fresh
 * task so every screen picks up the new language.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.language.LocaleContract;
import com.hjq.language.MultiLanguages;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.LanguageAdapter;

import base.BaseListAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SwitchLanguageActivity extends BaseActivity
        implements BaseListAdapter.OnItemClickListener {

    private WrapRecyclerView languageList;
    private LanguageAdapter  adapter;

    private Locale locale;

    public SwitchLanguageActivity() {
        super(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_language;
    }

    @Override
    public void initView() {
        languageList = findViewById(R.id.rv_language_list);

        adapter = new LanguageAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        languageList.setAdapter(adapter);

    }

    @Override
    public void initData() {
        locale = MultiLanguages.getAppLanguage(this);

        // The saved index defaults to 0, the follow-system entry, when nothing has been stored
        // yet.
        adapter.setSelectedPosition(MMKV.defaultMMKV().decodeInt("settings_language", 0));
        String[] languages = getResources().getStringArray(R.array.language_array);

        ArrayList<String> data = new ArrayList<>();

        data.addAll(Arrays.asList(languages));

        adapter.setData(data);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only the highlight moves; nothing is saved until onRightClick.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onRightClick(View view) {
        boolean isChangeLanguageDone;
        int selectedPos = adapter.selectedPosition;
        MMKV.defaultMMKV().encode("settings_language", selectedPos);
        // List positions double as language codes. 0 clears the override so the app follows the
        // system locale, and 1 to 9 map to the locales below, so R.array.language_array must list
        // its entries in this same order.
        if (selectedPos == 0) {
            isChangeLanguageDone = MultiLanguages.clearAppLanguage(this);
        } else {
            Locale switchLocale;
            if (selectedPos == 1) {
                switchLocale = LocaleContract.getEnglishLocale();
            } else if (selectedPos == 2) {
                switchLocale = LocaleContract.getArabicLocale();
            } else if (selectedPos == 3) {
                switchLocale = LocaleContract.getTurkishLocale();
            } else if (selectedPos == 4) {
                switchLocale = LocaleContract.getBengaliLocale();
            } else if (selectedPos == 5) {
                switchLocale = LocaleContract.getHindiLocale();
            } else if (selectedPos == 6) {
                switchLocale = LocaleContract.getIndonesiaLocale();
            } else if (selectedPos == 7) {
                switchLocale = LocaleContract.getUrduLocale();
            } else if (selectedPos == 8) {
                switchLocale = LocaleContract.getFilipinoLocale();
            } else if (selectedPos == 9) {
                switchLocale = LocaleContract.getFarsiLocale();
            } else {
                // Any other index closes the screen and leaves the language as it was.
                onBackPressed();
                return;
            }
            locale = switchLocale;
            isChangeLanguageDone = MultiLanguages.setAppLanguage(this, switchLocale);
        }
        if (isChangeLanguageDone) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK discards every activity in the current task before
            // MainActivity starts, so no screen stays alive with the old language's resources.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // When MultiLanguages reports no change, the screen simply closes without a restart.
            onBackPressed();
        }
    }
}
