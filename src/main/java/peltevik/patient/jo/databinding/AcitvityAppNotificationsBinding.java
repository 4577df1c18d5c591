/*
 * Gives typed access to seven views of layout acitvity_app_notifications, among them a
 * SwipeRefreshLayout and a RecyclerView, under a LinearLayout root. Either inflate overload hands
 * the new root to bind, which checks the views one by one in field order. It builds the binding
 * only once all seven are found; otherwise it throws NullPointerException with the resource name
 * of the first one missing. The fields are final, so a binding keeps the same view objects for its
 * lifetime.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AcitvityAppNotificationsBinding implements ViewBinding {
    /**
     * Returned by getRoot; private so callers reach the root only through the ViewBinding
     * interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView deleteNotification;

    @NonNull
    public final AppCompatTextView editNotification;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SwipeRefreshLayout notificationSwiper;

    @NonNull
    public final AppCompatTextView read;

    @NonNull
    public final RecyclerView recyclerNotifications;

    @NonNull
    public final AppCompatTextView selectAll;

    private AcitvityAppNotificationsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView deleteNotification,
            @NonNull AppCompatTextView editNotification, @NonNull ImageView ivBack,
            @NonNull SwipeRefreshLayout notificationSwiper, @NonNull AppCompatTextView read,
            @NonNull RecyclerView recyclerNotifications, @NonNull AppCompatTextView selectAll) {
        this.rootView = rootView;
        this.deleteNotification = deleteNotification;
        this.editNotification = editNotification;
        this.ivBack = ivBack;
        this.notificationSwiper = notificationSwiper;
        this.read = read;
        this.recyclerNotifications = recyclerNotifications;
        this.selectAll = selectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcitvityAppNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitvityAppNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to LayoutInflater, because with true it would return
        // the parent, and bind would receive the parent instead of this layout's root. Attaching
        // is done by addView below instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.acitvity_app_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcitvityAppNotificationsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.deleteNotification;
            // findChildViewById returns null rather than throwing when no matching view exists,
            // which is what sends control to the error path.
            AppCompatTextView deleteNotification = ViewBindings.findChildViewById(rootView, id);
            if (deleteNotification == null) {
                break missingId;
            }

            id = R.id.editNotification;
            AppCompatTextView editNotification = ViewBindings.findChildViewById(rootView, id);
            if (editNotification == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.notificationSwiper;
            SwipeRefreshLayout notificationSwiper = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwiper == null) {
                break missingId;
            }

            id = R.id.read;
            AppCompatTextView read = ViewBindings.findChildViewById(rootView, id);
            if (read == null) {
                break missingId;
            }

            id = R.id.recyclerNotifications;
            RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNotifications == null) {
                break missingId;
            }

            id = R.id.selectAll;
            AppCompatTextView selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new AcitvityAppNotificationsBinding((LinearLayout) rootView, deleteNotification,
                    editNotification, ivBack, notificationSwiper, read, recyclerNotifications,
                    selectAll);
        }
        // Lookup order matters only for the error: if read and selectAll were both absent, the
        // message would name read, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
