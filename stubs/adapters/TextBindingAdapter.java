// Stand-in for the data-binding adapters' text adapter as generated bindings import it
// (adapters.TextBindingAdapter = androidx.databinding.adapters.TextViewBindingAdapter).
package adapters;

public class TextBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
