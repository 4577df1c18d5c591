// Stands in for the generated androidx.databinding.DataBindingComponent that the data-binding compiler
// writes into each app. The app declares no @BindingAdapter instance methods, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
