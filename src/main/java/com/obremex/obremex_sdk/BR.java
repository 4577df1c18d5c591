/*
 * Fixed integer ids that data binding uses to name each bindable variable. Bindings compare them
 * in setVariable and pass them to notifyPropertyChanged, so one id stands for one name across
 * every layout of the module.
 */
package com.obremex.obremex_sdk;

/**
 * Ids of this module's bindable variables, matching the mapper's InnerBrLookup table: _all is 0
 * and the names follow in alphabetical order.
 */
public class BR {
  /**
   * Id 0 is the data binding library's value for every property: notifying it tells listeners that
   * all bindable properties may have changed.
   */
  public static final int _all = 0;

  /**
   * Each id is a position in the sorted name list, so adding a name before another shifts every
   * later id by one. This class and the mapper's table have to change together.
   */
  public static final int amountString = 1;

  public static final int back = 2;

  public static final int bankInstallmentsHandler = 3;

  public static final int bankInstallmentsViewModel = 4;

  public static final int cancel = 5;

  public static final int currency = 6;

  public static final int failHandler = 7;

  public static final int fieldHint = 8;

  public static final int fieldName = 9;

  public static final int forsaHandler = 10;

  public static final int forsaViewModel = 11;

  public static final int handler = 12;

  public static final int header = 13;

  public static final int homeHandler = 14;

  public static final int homeViewModel = 15;

  public static final int input = 16;

  public static final int isLogoVisible = 17;

  public static final int jazzCashHandler = 18;

  public static final int jazzCashViewModel = 19;

  public static final int length = 20;

  public static final int mobileNumber = 21;

  public static final int newCardViewModel = 22;

  public static final int niftDetailsHandler = 23;

  public static final int niftDetailsViewModel = 24;

  public static final int niftHandler = 25;

  public static final int niftViewModel = 26;

  public static final int payCardHandler = 27;

  public static final int payCardViewModel = 28;

  public static final int payValuHandler = 29;

  public static final int payValuViewModel = 30;

  /**
   * FragmentPendingBindingImpl.setVariable matches 31 and calls setPendingHandler. Any id it does
   * not know falls through, and the call returns false.
   */
  public static final int pendingHandler = 31;

  public static final int postPayHandler = 32;

  public static final int postPayViewModel = 33;

  public static final int premiumHandler = 34;

  public static final int premiumOtpVerificationHandler = 35;

  public static final int premiumOtpVerificationViewModel = 36;

  public static final int premiumViewModel = 37;

  public static final int souhoolaHandler = 38;

  public static final int souhoolaOptionsHandler = 39;

  public static final int souhoolaOptionsViewModel = 40;

  public static final int souhoolaOtpViewModel = 41;

  public static final int souhoolaTransactionSummaryHandler = 42;

  public static final int souhoolaTransactionSummaryViewModel = 43;

  public static final int souhoolaViewModel = 44;

  public static final int successHandler = 45;

  public static final int successViewModel = 46;

  public static final int symplHandler = 47;

  public static final int symplViewModel = 48;

  public static final int tabbyHandler = 49;

  public static final int tabbyViewModel = 50;

  public static final int titleString = 51;

  public static final int valuOptionsHandler = 52;

  public static final int valuOptionsViewModel = 53;

  public static final int valuOtpViewModel = 54;

  public static final int value = 55;

  /**
   * Every layout whose variable is called viewModel shares 56. FragmentPendingBindingImpl casts
   * the value to PendingViewModel, so passing another type under this id fails there with a
   * ClassCastException.
   */
  public static final int viewModel = 56;

  public static final int walletHandler = 57;

  public static final int walletOtpViewModel = 58;

  public static final int walletViewModel = 59;
}
