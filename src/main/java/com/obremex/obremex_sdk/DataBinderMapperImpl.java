/*
 * Builds data-binding objects for a fixed set of layouts from a layout resource id and a root
 * view, and translates between tag strings, layout ids and binding-variable names. getDataBinder
 * first turns the R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that code and checks that the root view's tag names the same layout before
 * constructing the matching binding class. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. All tables are static, filled once by static initializers and only read
 * afterwards, so the layout table, the tag table and the switch must list the same layouts.
 */
package com.obremex.obremex_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.databinding.FragmentPendingBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentBankInstallmentBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentFailBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentForsaBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHomeBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentJazzCashBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNewCardBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNiftDetailsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentOmanNetOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayCardBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPayValuBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentObremexSdkBottomSheetBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPostPayBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentPremiumOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOptionsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSuccessBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentSymplBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentTabbyBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentThreeDSecureWebViewBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOptionsBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentValuOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentWalletOtpVerificationBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemInstallmentPlanBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayCardSelectedBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkItemPayOptionBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkOtpBindingImpl;
import com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables or builds new objects, so
 * separate instances of this mapper answer every query identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 37 and each is used exactly once. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any code not above 0
   * as an unknown layout. Adding a layout means choosing an unused code here, adding it to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and adding a case to the switch in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPENDING = 1;

  private static final int LAYOUT_PAYMOBSDKAMOUNTHEADER = 2;

  private static final int LAYOUT_PAYMOBSDKEDITTEXT = 3;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTBANKINSTALLMENT = 4;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTFAIL = 5;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTFORSA = 6;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTHEADERACTIONS = 7;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTHOME = 8;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTJAZZCASH = 9;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTNEWCARD = 10;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTNIFT = 11;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTNIFTDETAILS = 12;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTOMANNETOTPVERIFICATION = 13;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPAYCARD = 14;

  /**
   * Codes need not follow declaration order: this one is 16 while the next is 15. Only uniqueness
   * matters, because each code is both a map value and a switch label, and a repeated constant
   * label in the switch would not compile.
   */
  private static final int LAYOUT_PAYMOBSDKFRAGMENTPAYMOBSDKBOTTOMSHEET = 16;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPAYVALU = 15;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPOSTPAY = 17;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPREMIUM = 18;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTPREMIUMOTPVERIFICATION = 19;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLA = 20;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOPTIONS = 21;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOTPVERIFICATION = 22;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLATRANSACTIONSUMMARY = 23;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSUCCESS = 24;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTSYMPL = 25;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTTABBY = 26;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTTHREEDSECUREWEBVIEW = 27;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTVALUOPTIONS = 28;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTVALUOTPVERIFICATION = 29;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTWALLET = 30;

  private static final int LAYOUT_PAYMOBSDKFRAGMENTWALLETOTPVERIFICATION = 31;

  private static final int LAYOUT_PAYMOBSDKITEMINSTALLMENTPLAN = 32;

  private static final int LAYOUT_PAYMOBSDKITEMPAYCARDSELECTED = 33;

  private static final int LAYOUT_PAYMOBSDKITEMPAYOPTION = 34;

  private static final int LAYOUT_PAYMOBSDKMAINHEADER = 35;

  private static final int LAYOUT_PAYMOBSDKOTP = 36;

  /**
   * This last code, 37, is also the number of layouts, the figure the capacities of both layout
   * tables below use.
   */
  private static final int LAYOUT_PAYMOBSDKTOTALAMOUNT = 37;

  /**
   * Keys are R.layout resource ids and values are the local codes above. It is sized for the 37
   * entries put in by the static block that follows, so it does not need to grow while being
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // This block runs once, when the class is initialized and so before any getDataBinder call
    // reads the table. A layout left out here makes getDataBinder return null for it even if its
    // case exists in the switch, because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header, LAYOUT_PAYMOBSDKAMOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text, LAYOUT_PAYMOBSDKEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_bank_installment, LAYOUT_PAYMOBSDKFRAGMENTBANKINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_fail, LAYOUT_PAYMOBSDKFRAGMENTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_forsa, LAYOUT_PAYMOBSDKFRAGMENTFORSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions, LAYOUT_PAYMOBSDKFRAGMENTHEADERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_home, LAYOUT_PAYMOBSDKFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash, LAYOUT_PAYMOBSDKFRAGMENTJAZZCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_new_card, LAYOUT_PAYMOBSDKFRAGMENTNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift, LAYOUT_PAYMOBSDKFRAGMENTNIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift_details, LAYOUT_PAYMOBSDKFRAGMENTNIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_oman_net_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTOMANNETOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_card, LAYOUT_PAYMOBSDKFRAGMENTPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_valu, LAYOUT_PAYMOBSDKFRAGMENTPAYVALU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, LAYOUT_PAYMOBSDKFRAGMENTPAYMOBSDKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_post_pay, LAYOUT_PAYMOBSDKFRAGMENTPOSTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium, LAYOUT_PAYMOBSDKFRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTPREMIUMOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_options, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_transaction_summary, LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLATRANSACTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_success, LAYOUT_PAYMOBSDKFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_sympl, LAYOUT_PAYMOBSDKFRAGMENTSYMPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_tabby, LAYOUT_PAYMOBSDKFRAGMENTTABBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_three_d_secure_web_view, LAYOUT_PAYMOBSDKFRAGMENTTHREEDSECUREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_options, LAYOUT_PAYMOBSDKFRAGMENTVALUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTVALUOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet, LAYOUT_PAYMOBSDKFRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification, LAYOUT_PAYMOBSDKFRAGMENTWALLETOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan, LAYOUT_PAYMOBSDKITEMINSTALLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card_selected, LAYOUT_PAYMOBSDKITEMPAYCARDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_option, LAYOUT_PAYMOBSDKITEMPAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, LAYOUT_PAYMOBSDKMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_otp, LAYOUT_PAYMOBSDKOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount, LAYOUT_PAYMOBSDKTOTALAMOUNT);
  }

  /**
   * Produces the binding for a layout whose root is a single view. Worked example: layoutId
   * R.layout.fragment_pending gives code 1 from the lookup, the switch picks the
   * LAYOUT_FRAGMENTPENDING case, the view tag "layout/fragment_pending_0" matches, and a new
   * FragmentPendingBindingImpl is returned. The component and view are handed unchanged to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0, the SparseIntArray default, so the whole
    // block below is skipped and the method ends by returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so an unknown layout
      // with no tag still yields null here instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for every known layout whose root view has no tag; a missing tag is never treated
        // as a mismatch or a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one rule: the tag must equal the exact string "layout/<name>_0" for the
      // layout chosen by layoutId, or an IllegalArgumentException is thrown naming that layout and
      // echoing the tag received. A view carrying another layout's tag therefore fails even though
      // that tag is valid elsewhere in this class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPENDING: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // false and reaches the throw below, where its toString value appears in the message.
          if ("layout/fragment_pending_0".equals(tag)) {
            return new FragmentPendingBindingImpl(component, view);
          }
          // Reached for any non-null tag other than the expected string, including one that
          // differs only by case or suffix, since the comparison is exact.
          throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKAMOUNTHEADER: {
          if ("layout/obremex_sdk_amount_header_0".equals(tag)) {
            return new ObremexSdkAmountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_amount_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKEDITTEXT: {
          if ("layout/obremex_sdk_edit_text_0".equals(tag)) {
            return new ObremexSdkEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTBANKINSTALLMENT: {
          if ("layout/obremex_sdk_fragment_bank_installment_0".equals(tag)) {
            return new ObremexSdkFragmentBankInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_bank_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTFAIL: {
          if ("layout/obremex_sdk_fragment_fail_0".equals(tag)) {
            return new ObremexSdkFragmentFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTFORSA: {
          if ("layout/obremex_sdk_fragment_forsa_0".equals(tag)) {
            return new ObremexSdkFragmentForsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_forsa is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTHEADERACTIONS: {
          if ("layout/obremex_sdk_fragment_header_actions_0".equals(tag)) {
            return new ObremexSdkFragmentHeaderActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_header_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTHOME: {
          if ("layout/obremex_sdk_fragment_home_0".equals(tag)) {
            return new ObremexSdkFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTJAZZCASH: {
          if ("layout/obremex_sdk_fragment_jazz_cash_0".equals(tag)) {
            return new ObremexSdkFragmentJazzCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_jazz_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTNEWCARD: {
          if ("layout/obremex_sdk_fragment_new_card_0".equals(tag)) {
            return new ObremexSdkFragmentNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTNIFT: {
          if ("layout/obremex_sdk_fragment_nift_0".equals(tag)) {
            return new ObremexSdkFragmentNiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_nift is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTNIFTDETAILS: {
          if ("layout/obremex_sdk_fragment_nift_details_0".equals(tag)) {
            return new ObremexSdkFragmentNiftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_nift_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTOMANNETOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_oman_net_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentOmanNetOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_oman_net_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPAYCARD: {
          if ("layout/obremex_sdk_fragment_pay_card_0".equals(tag)) {
            return new ObremexSdkFragmentPayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPAYVALU: {
          if ("layout/obremex_sdk_fragment_pay_valu_0".equals(tag)) {
            return new ObremexSdkFragmentPayValuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_pay_valu is invalid. Received: " + tag);
        }
        // This case is reached through code 16, the value the static block pairs with the
        // bottom-sheet layout id, so its label and the table entry must stay on the same constant.
        case  LAYOUT_PAYMOBSDKFRAGMENTPAYMOBSDKBOTTOMSHEET: {
          if ("layout/obremex_sdk_fragment_obremex_sdk_bottom_sheet_0".equals(tag)) {
            return new ObremexSdkFragmentObremexSdkBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_obremex_sdk_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPOSTPAY: {
          if ("layout/obremex_sdk_fragment_post_pay_0".equals(tag)) {
            return new ObremexSdkFragmentPostPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_post_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPREMIUM: {
          if ("layout/obremex_sdk_fragment_premium_0".equals(tag)) {
            return new ObremexSdkFragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTPREMIUMOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_premium_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentPremiumOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_premium_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLA: {
          if ("layout/obremex_sdk_fragment_souhoola_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOPTIONS: {
          if ("layout/obremex_sdk_fragment_souhoola_options_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_options is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLAOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_souhoola_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSOUHOOLATRANSACTIONSUMMARY: {
          if ("layout/obremex_sdk_fragment_souhoola_transaction_summary_0".equals(tag)) {
            return new ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_souhoola_transaction_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSUCCESS: {
          if ("layout/obremex_sdk_fragment_success_0".equals(tag)) {
            return new ObremexSdkFragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTSYMPL: {
          if ("layout/obremex_sdk_fragment_sympl_0".equals(tag)) {
            return new ObremexSdkFragmentSymplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_sympl is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTTABBY: {
          if ("layout/obremex_sdk_fragment_tabby_0".equals(tag)) {
            return new ObremexSdkFragmentTabbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_tabby is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTTHREEDSECUREWEBVIEW: {
          if ("layout/obremex_sdk_fragment_three_d_secure_web_view_0".equals(tag)) {
            return new ObremexSdkFragmentThreeDSecureWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_three_d_secure_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTVALUOPTIONS: {
          if ("layout/obremex_sdk_fragment_valu_options_0".equals(tag)) {
            return new ObremexSdkFragmentValuOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_options is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTVALUOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_valu_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentValuOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_valu_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTWALLET: {
          if ("layout/obremex_sdk_fragment_wallet_0".equals(tag)) {
            return new ObremexSdkFragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKFRAGMENTWALLETOTPVERIFICATION: {
          if ("layout/obremex_sdk_fragment_wallet_otp_verification_0".equals(tag)) {
            return new ObremexSdkFragmentWalletOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_fragment_wallet_otp_verification is invalid. Received: " + tag);
        }
        // Item layouts use the same rule as the others: one exact tag string and one binding class
        // per local code.
        case  LAYOUT_PAYMOBSDKITEMINSTALLMENTPLAN: {
          if ("layout/obremex_sdk_item_installment_plan_0".equals(tag)) {
            return new ObremexSdkItemInstallmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_installment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKITEMPAYCARDSELECTED: {
          if ("layout/obremex_sdk_item_pay_card_selected_0".equals(tag)) {
            return new ObremexSdkItemPayCardSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_card_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKITEMPAYOPTION: {
          if ("layout/obremex_sdk_item_pay_option_0".equals(tag)) {
            return new ObremexSdkItemPayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_item_pay_option is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKMAINHEADER: {
          if ("layout/obremex_sdk_main_header_0".equals(tag)) {
            return new ObremexSdkMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMOBSDKOTP: {
          if ("layout/obremex_sdk_otp_0".equals(tag)) {
            return new ObremexSdkOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_otp is invalid. Received: " + tag);
        }
        // Last of the 37 cases; every code from 1 to 37 has a case, so a positive code from the
        // table always ends in either a new binding or an exception.
        case  LAYOUT_PAYMOBSDKTOTALAMOUNT: {
          if ("layout/obremex_sdk_total_amount_0".equals(tag)) {
            return new ObremexSdkTotalAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obremex_sdk_total_amount is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; known layouts return or
    // throw inside the switch.
    return null;
  }

  /**
   * Handles layouts whose root is given as an array of views. For a known layout it requires only
   * that the first view has a tag; no layout here has a multi-view case, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before any indexing, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a known layout with an untagged first view throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag such as "layout/obremex_sdk_otp_0" back into its R.layout id. A null or
   * unrecognised tag yields 0, the same sentinel used for "unknown" throughout this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers initialization of InnerLayoutIdLookup on first use. Example:
    // "layout/fragment_pending_0" gives R.layout.fragment_pending, while
    // "layout/fragment_pending_1" is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. SparseArray.get returns null for an absent key, so ids
   * 0 through 59 give names and anything else, including negatives, gives null; for example 12
   * gives "handler" and 60 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers a caller should also consult for layouts and variables not covered
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with capacity 1 for its single element is built on every call, so the caller may
    // keep or change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call also creates a fresh instance of the base-adapters mapper from the androidx
    // data-binding library rather than reusing one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads sKeys,
   * following Java's rule that a class is initialized on first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 60 entries below, ids 0 to 59 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Id 0 maps to "_all"; the remaining names, from id 1 on, are in alphabetical order, so a
      // name added between two others would not fit the existing id sequence.
      sKeys.put(0, "_all");
      sKeys.put(1, "amountString");
      sKeys.put(2, "back");
      sKeys.put(3, "bankInstallmentsHandler");
      sKeys.put(4, "bankInstallmentsViewModel");
      sKeys.put(5, "cancel");
      sKeys.put(6, "currency");
      sKeys.put(7, "failHandler");
      sKeys.put(8, "fieldHint");
      sKeys.put(9, "fieldName");
      sKeys.put(10, "forsaHandler");
      sKeys.put(11, "forsaViewModel");
      sKeys.put(12, "handler");
      sKeys.put(13, "header");
      sKeys.put(14, "homeHandler");
      sKeys.put(15, "homeViewModel");
      sKeys.put(16, "input");
      sKeys.put(17, "isLogoVisible");
      sKeys.put(18, "jazzCashHandler");
      sKeys.put(19, "jazzCashViewModel");
      sKeys.put(20, "length");
      sKeys.put(21, "mobileNumber");
      sKeys.put(22, "newCardViewModel");
      sKeys.put(23, "niftDetailsHandler");
      sKeys.put(24, "niftDetailsViewModel");
      sKeys.put(25, "niftHandler");
      sKeys.put(26, "niftViewModel");
      sKeys.put(27, "payCardHandler");
      sKeys.put(28, "payCardViewModel");
      sKeys.put(29, "payValuHandler");
      sKeys.put(30, "payValuViewModel");
      sKeys.put(31, "pendingHandler");
      sKeys.put(32, "postPayHandler");
      sKeys.put(33, "postPayViewModel");
      sKeys.put(34, "premiumHandler");
      sKeys.put(35, "premiumOtpVerificationHandler");
      sKeys.put(36, "premiumOtpVerificationViewModel");
      sKeys.put(37, "premiumViewModel");
      sKeys.put(38, "souhoolaHandler");
      sKeys.put(39, "souhoolaOptionsHandler");
      sKeys.put(40, "souhoolaOptionsViewModel");
      sKeys.put(41, "souhoolaOtpViewModel");
      sKeys.put(42, "souhoolaTransactionSummaryHandler");
      sKeys.put(43, "souhoolaTransactionSummaryViewModel");
      sKeys.put(44, "souhoolaViewModel");
      sKeys.put(45, "successHandler");
      sKeys.put(46, "successViewModel");
      sKeys.put(47, "symplHandler");
      sKeys.put(48, "symplViewModel");
      sKeys.put(49, "tabbyHandler");
      sKeys.put(50, "tabbyViewModel");
      sKeys.put(51, "titleString");
      sKeys.put(52, "valuOptionsHandler");
      sKeys.put(53, "valuOptionsViewModel");
      sKeys.put(54, "valuOtpViewModel");
      sKeys.put(55, "value");
      sKeys.put(56, "viewModel");
      sKeys.put(57, "walletHandler");
      sKeys.put(58, "walletOtpViewModel");
      // 59 is the highest id; convertBrIdToString returns null for any id beyond it.
      sKeys.put(59, "walletViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact string the matching switch
   * case compares against, and each value is the R.layout id keyed in INTERNAL_LAYOUT_ID_LOOKUP. A
   * tag turned into an id by getLayoutId, passed back to getDataBinder with a view carrying that
   * tag, therefore yields a binding. Built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 37 is rounded up to 64 buckets, and with the default load factor of
     * 0.75 the resize threshold is 48, so the 37 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys are matched by String.equals, so lookups are case-sensitive and untrimmed; a tag with
      // extra spaces or a different suffix maps to 0 in getLayoutId.
      sKeys.put("layout/fragment_pending_0", com.obremex.obremex_sdk.R.layout.fragment_pending);
      sKeys.put("layout/obremex_sdk_amount_header_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header);
      sKeys.put("layout/obremex_sdk_edit_text_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text);
      sKeys.put("layout/obremex_sdk_fragment_bank_installment_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_bank_installment);
      sKeys.put("layout/obremex_sdk_fragment_fail_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_fail);
      sKeys.put("layout/obremex_sdk_fragment_forsa_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_forsa);
      sKeys.put("layout/obremex_sdk_fragment_header_actions_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions);
      sKeys.put("layout/obremex_sdk_fragment_home_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_home);
      sKeys.put("layout/obremex_sdk_fragment_jazz_cash_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_jazz_cash);
      sKeys.put("layout/obremex_sdk_fragment_new_card_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_new_card);
      sKeys.put("layout/obremex_sdk_fragment_nift_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift);
      sKeys.put("layout/obremex_sdk_fragment_nift_details_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_nift_details);
      sKeys.put("layout/obremex_sdk_fragment_oman_net_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_oman_net_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_pay_card_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_card);
      sKeys.put("layout/obremex_sdk_fragment_pay_valu_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_pay_valu);
      sKeys.put("layout/obremex_sdk_fragment_obremex_sdk_bottom_sheet_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet);
      sKeys.put("layout/obremex_sdk_fragment_post_pay_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_post_pay);
      sKeys.put("layout/obremex_sdk_fragment_premium_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium);
      sKeys.put("layout/obremex_sdk_fragment_premium_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_premium_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_options_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_options);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_souhoola_transaction_summary_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_souhoola_transaction_summary);
      sKeys.put("layout/obremex_sdk_fragment_success_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_success);
      sKeys.put("layout/obremex_sdk_fragment_sympl_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_sympl);
      sKeys.put("layout/obremex_sdk_fragment_tabby_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_tabby);
      sKeys.put("layout/obremex_sdk_fragment_three_d_secure_web_view_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_three_d_secure_web_view);
      sKeys.put("layout/obremex_sdk_fragment_valu_options_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_options);
      sKeys.put("layout/obremex_sdk_fragment_valu_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_valu_otp_verification);
      sKeys.put("layout/obremex_sdk_fragment_wallet_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet);
      sKeys.put("layout/obremex_sdk_fragment_wallet_otp_verification_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_wallet_otp_verification);
      sKeys.put("layout/obremex_sdk_item_installment_plan_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan);
      sKeys.put("layout/obremex_sdk_item_pay_card_selected_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_card_selected);
      sKeys.put("layout/obremex_sdk_item_pay_option_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_item_pay_option);
      sKeys.put("layout/obremex_sdk_main_header_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header);
      sKeys.put("layout/obremex_sdk_otp_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_otp);
      // Last of the 37 entries; together with the 37 entries of INTERNAL_LAYOUT_ID_LOOKUP and the
      // 37 switch cases it covers the same set of layouts, each under the same name.
      sKeys.put("layout/obremex_sdk_total_amount_0", com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount);
    }
  }
}
