/*
 * Holds typed references to the flag image, name text and prefix text of one
 * adapter_countries_list row, so callers reach them without repeated lookups. Either inflate
 * overload builds the row, optionally attaches it to a parent, then hands it to bind. bind
 * resolves each child by id and throws a NullPointerException naming the first id it cannot find.
 * A returned instance therefore has all four final fields set, and they never change afterwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class AdapterCountriesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView countryFlagView;

  @NonNull
  public final AppCompatTextView countryNameView;

  @NonNull
  public final AppCompatTextView countryPrefixView;

  public AdapterCountriesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView adapterCountryFlagView,
      @NonNull AppCompatTextView adapterCountryNameView,
      @NonNull AppCompatTextView adapterCountryPrefixView) {
    this.rootView = rootView;
    this.countryFlagView = adapterCountryFlagView;
    this.countryNameView = adapterCountryNameView;
    this.countryPrefixView = adapterCountryPrefixView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the explicit
    // addView below does the attaching. Passing true for attachToParent with a null parent fails
    // at that addView.
    View root = inflater.inflate(R.layout.adapter_countries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountriesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adapter_country_flag_view;
      AppCompatImageView adapterCountryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (adapterCountryFlagView == null) {
        break missingId;
      }

      id = R.id.adapter_country_name_view;
      AppCompatTextView adapterCountryNameView = ViewBindings.findChildViewById(rootView, id);
      if (adapterCountryNameView == null) {
        break missingId;
      }

      id = R.id.adapter_country_prefix_view;
      AppCompatTextView adapterCountryPrefixView = ViewBindings.findChildViewById(rootView, id);
      if (adapterCountryPrefixView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      // findChildViewById searches only beneath the root, so the root is never one of the
      // looked-up ids.
      return new AdapterCountriesListBinding((LinearLayout) rootView, adapterCountryFlagView,
          adapterCountryNameView, adapterCountryPrefixView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
