/*
 * Binds the personal_data_activity layout. bind looks up eight child views in a fixed order, seven
 * SettingBar rows and one AppCompatImageView, and hands them with the LinearLayout root to the
 * constructor. Field names drop the layout id prefixes, so avatarBar holds fl_person_data_avatar
 * and avatarImage holds iv_person_data_avatar. The first id that cannot be found ends the lookups
 * and is named in the thrown exception.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.draratra.android.R;

public final class PersonalDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view with id fl_person_data_avatar is looked up as a SettingBar, so the layout must
     * declare it as one.
     */
    @NonNull
    public final SettingBar avatarBar;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final SettingBar birthdayBar;

    @NonNull
    public final SettingBar countryBar;

    @NonNull
    public final SettingBar dataIdBar;

    @NonNull
    public final SettingBar dataNameBar;

    @NonNull
    public final SettingBar genderBar;

    @NonNull
    public final SettingBar signatureBar;

    /**
     * Seven of the eight view parameters are SettingBar, so the order here must match bind's call
     * exactly. A swap would still compile and bind rows to the wrong fields.
     */
    public PersonalDataBinding(@NonNull LinearLayout rootView, @NonNull SettingBar flPersonDataAvatar,
                                @NonNull AppCompatImageView ivPersonDataAvatar,
                                @NonNull SettingBar sbPersonBirthday, @NonNull SettingBar sbPersonCountry,
                                @NonNull SettingBar sbPersonDataId, @NonNull SettingBar sbPersonDataName,
                                @NonNull SettingBar sbPersonGender, @NonNull SettingBar sbPersonSignature) {
        this.rootView = rootView;
        this.avatarBar = flPersonDataAvatar;
        this.avatarImage = ivPersonDataAvatar;
        this.birthdayBar = sbPersonBirthday;
        this.countryBar = sbPersonCountry;
        this.dataIdBar = sbPersonDataId;
        this.dataNameBar = sbPersonDataName;
        this.genderBar = sbPersonGender;
        this.signatureBar = sbPersonSignature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here, because attachment is left to
        // addView. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed check breaks out with id set to the view that was absent. For example, a
        // layout lacking sb_person_gender passes the first six checks and reports
        // sb_person_gender, never reaching sb_person_signature.
        missingId: {
            id = R.id.fl_person_data_avatar;
            SettingBar flPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flPersonDataAvatar == null) {
                break missingId;
            }

            id = R.id.iv_person_data_avatar;
            // A view with this id that is not an AppCompatImageView fails the cast here with
            // ClassCastException, instead of producing the missing-view message.
            AppCompatImageView ivPersonDataAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonDataAvatar == null) {
                break missingId;
            }

            id = R.id.sb_person_birthday;
            SettingBar sbPersonBirthday = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonBirthday == null) {
                break missingId;
            }

            id = R.id.sb_person_country;
            SettingBar sbPersonCountry = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonCountry == null) {
                break missingId;
            }

            id = R.id.sb_person_data_id;
            SettingBar sbPersonDataId = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonDataId == null) {
                break missingId;
            }

            id = R.id.sb_person_data_name;
            SettingBar sbPersonDataName = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonDataName == null) {
                break missingId;
            }

            id = R.id.sb_person_gender;
            SettingBar sbPersonGender = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonGender == null) {
                break missingId;
            }

            id = R.id.sb_person_signature;
            SettingBar sbPersonSignature = ViewBindings.findChildViewById(rootView, id);
            if (sbPersonSignature == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed, and the root cast requires a
            // LinearLayout at the top of the layout.
            return new PersonalDataBinding((LinearLayout) rootView, flPersonDataAvatar,
                    ivPersonDataAvatar, sbPersonBirthday, sbPersonCountry, sbPersonDataId,
                    sbPersonDataName, sbPersonGender, sbPersonSignature);
        }
        // getResourceName maps the numeric id to its resource name, so the message shows a
        // readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
