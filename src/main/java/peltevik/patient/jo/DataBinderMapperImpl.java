/*
 * Maps layout resource ids to the binding classes that wrap inflated views, and maps tag strings
 * and binding-variable ids back to names. getDataBinder first turns the caller's layout id into a
 * local number from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, which picks the switch branch. The
 * root view's tag must then equal that layout's "layout/<name>_0" string before the binding object
 * is built. Static initializers fill all three tables once, and the methods below only read them.
 * collectDependencies returns two further mappers, which the methods in this class never call.
 */
package peltevik.patient.jo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.databinding.ActivityBranchesBindingImpl;
import peltevik.patient.jo.databinding.ActivityHistoryLoyaltyBindingImpl;
import peltevik.patient.jo.databinding.ActivityTestGuideDetailsBindingImpl;
import peltevik.patient.jo.databinding.AdapterBranchesBindingImpl;
import peltevik.patient.jo.databinding.AdapterNotificationsBindingImpl;
import peltevik.patient.jo.databinding.ItemProfileListBindingImpl;
import peltevik.patient.jo.databinding.ItemTestGuideMasterBindingImpl;
import peltevik.patient.jo.databinding.MyAddressAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers 1 to 8 must agree with the values put into INTERNAL_LAYOUT_ID_LOOKUP and
     * with the case labels in getDataBinder; the switch uses literal numbers rather than these
     * constants, so renumbering one place means changing all three.
     */
    private static final int LAYOUT_ACTIVITYBRANCHES = 1;
    private static final int LAYOUT_ACTIVITYHISTORYLOYALTY = 2;
    private static final int LAYOUT_ACTIVITYTESTGUIDEDETAILS = 3;
    private static final int LAYOUT_ADAPTERBRANCHES = 4;
    private static final int LAYOUT_ADAPTERNOTIFICATIONS = 5;
    private static final int LAYOUT_ITEMPROFILELIST = 6;
    private static final int LAYOUT_ITEMTESTGUIDEMASTER = 7;
    private static final int LAYOUT_MYADDRESSADAPTER = 8;
    /**
     * Keys are layout resource ids and values are the local numbers. SparseIntArray.get returns 0
     * for an absent key, so 0 means "not a layout this mapper handles".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    /**
     * The nested holder is initialized on first access, so this 61-entry table is built only when
     * convertBrIdToString is first called, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(61);

        static {
            // Ids run densely from 0 to 60 with no gaps, so any id outside that range has no
            // entry.
            sKeys.put(0, "_all");
            sKeys.put(1, "amountString");
            sKeys.put(2, "back");
            sKeys.put(3, "bankInstallmentsHandler");
            sKeys.put(4, "bankInstallmentsViewModel");
            sKeys.put(5, "cancel");
            sKeys.put(6, "currency");
            sKeys.put(7, "data");
            sKeys.put(8, "failHandler");
            sKeys.put(9, "fieldHint");
            sKeys.put(10, "fieldName");
            sKeys.put(11, "forsaHandler");
            sKeys.put(12, "forsaViewModel");
            sKeys.put(13, "handler");
            sKeys.put(14, "header");
            sKeys.put(15, "homeHandler");
            sKeys.put(16, "homeViewModel");
            sKeys.put(17, "input");
            sKeys.put(18, "isLogoVisible");
            sKeys.put(19, "jazzCashHandler");
            sKeys.put(20, "jazzCashViewModel");
            sKeys.put(21, "length");
            sKeys.put(22, "mobileNumber");
            sKeys.put(23, "newCardViewModel");
            sKeys.put(24, "niftDetailsHandler");
            sKeys.put(25, "niftDetailsViewModel");
            sKeys.put(26, "niftHandler");
            sKeys.put(27, "niftViewModel");
            sKeys.put(28, "payCardHandler");
            sKeys.put(29, "payCardViewModel");
            sKeys.put(30, "payValuHandler");
            sKeys.put(31, "payValuViewModel");
            sKeys.put(32, "pendingHandler");
            sKeys.put(33, "postPayHandler");
            sKeys.put(34, "postPayViewModel");
            sKeys.put(35, "premiumHandler");
            sKeys.put(36, "premiumOtpVerificationHandler");
            sKeys.put(37, "premiumOtpVerificationViewModel");
            sKeys.put(38, "premiumViewModel");
            sKeys.put(39, "souhoolaHandler");
            sKeys.put(40, "souhoolaOptionsHandler");
            sKeys.put(41, "souhoolaOptionsViewModel");
            sKeys.put(42, "souhoolaOtpViewModel");
            sKeys.put(43, "souhoolaTransactionSummaryHandler");
            sKeys.put(44, "souhoolaTransactionSummaryViewModel");
            sKeys.put(45, "souhoolaViewModel");
            sKeys.put(46, "successHandler");
            sKeys.put(47, "successViewModel");
            sKeys.put(48, "symplHandler");
            sKeys.put(49, "symplViewModel");
            sKeys.put(50, "tabbyHandler");
            sKeys.put(51, "tabbyViewModel");
            sKeys.put(52, "titleString");
            sKeys.put(53, "valuOptionsHandler");
            sKeys.put(54, "valuOptionsViewModel");
            sKeys.put(55, "valuOtpViewModel");
            sKeys.put(56, "value");
            sKeys.put(57, "viewModel");
            sKeys.put(58, "walletHandler");
            sKeys.put(59, "walletOtpViewModel");
            sKeys.put(60, "walletViewModel");
        }
    }

    /**
     * Maps the tag string found on a layout's root view to its resource id; only getLayoutId reads
     * it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(8);

        static {
            // These strings must match, character for character, the ones tested in getDataBinder;
            // a mismatch makes getLayoutId and getDataBinder disagree about the same layout.
            sKeys.put("layout/activity_branches_0", Integer.valueOf(R.layout.activity_branches));
            sKeys.put("layout/activity_history_loyalty_0", Integer.valueOf(R.layout.activity_history_loyalty));
            sKeys.put("layout/activity_test_guide_details_0", Integer.valueOf(R.layout.activity_test_guide_details));
            sKeys.put("layout/adapter_branches_0", Integer.valueOf(R.layout.adapter_branches));
            sKeys.put("layout/adapter_notifications_0", Integer.valueOf(R.layout.adapter_notifications));
            sKeys.put("layout/item_profile_list_0", Integer.valueOf(R.layout.item_profile_list));
            sKeys.put("layout/item_test_guide_master_0", Integer.valueOf(R.layout.item_test_guide_master));
            sKeys.put("layout/my_address_adapter_0", Integer.valueOf(R.layout.my_address_adapter));
        }
    }

    static {
        // Uses the same numbers as the LAYOUT_ constants; for example, activity_branches is stored
        // as 1, and that value selects case 1 in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branches, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_loyalty, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_guide_details, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_branches, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notifications, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_guide_master, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_address_adapter, 8);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.adapter_branches gives 4 and reaches case 4, while an unregistered
        // layout gives 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a registered layout, a root without a tag is a hard error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so null is reached only for
            // unregistered layouts.
            switch (localizedLayoutId) {
                case 1:
                    // Calling equals on the constant string is false for a null tag and for any
                    // non-String tag object. A tag belonging to a different layout also fails the
                    // test and reaches the throw below.
                    if ("layout/activity_branches_0".equals(tag)) {
                        return new ActivityBranchesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_branches is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_history_loyalty_0".equals(tag)) {
                        return new ActivityHistoryLoyaltyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_loyalty is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_test_guide_details_0".equals(tag)) {
                        return new ActivityTestGuideDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_guide_details is invalid. Received: " + tag);
                case 4:
                    if ("layout/adapter_branches_0".equals(tag)) {
                        return new AdapterBranchesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_branches is invalid. Received: " + tag);
                case 5:
                    if ("layout/adapter_notifications_0".equals(tag)) {
                        return new AdapterNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_notifications is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_profile_list_0".equals(tag)) {
                        return new ItemProfileListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_list is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_test_guide_master_0".equals(tag)) {
                        return new ItemTestGuideMasterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_test_guide_master is invalid. Received: " + tag);
                case 8:
                    if ("layout/my_address_adapter_0".equals(tag)) {
                        return new MyAddressAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_address_adapter is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-root form never builds a binding and always returns null. The only check it
        // makes is on the first view, when the array is non-empty and the layout is registered: if
        // that view has no tag, it throws. A null or empty array skips the check.
        if (!(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both give 0. The assignment inside the condition lets a
        // single map lookup serve as both the test and the result.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 60.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added. Each call creates new instances, so
        // callers should not expect the same objects back twice.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obremex.obremex_sdk.DataBinderMapperImpl());
        return result;
    }
}
