/*
 * Collects a new card's number, holder name, expiry and CVV, checks them as the user types or
 * leaves a field, and starts a payment through NewCardViewModel. onCreate reads the payment method
 * and tenure from the arguments. onCreateView wires the binding and the header. onViewCreated
 * attaches the field listeners and starts collectors on the view model's flows. Each payment
 * outcome, from those flows or from a web view fragment result, navigates to an OTP, 3-D Secure,
 * success, pending or fail destination, while the card type found from the number picks the logo,
 * the CVV length and the payment call.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNewCardBinding
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.HeaderData
import com.obremex.obremex_sdk.ui.ObremexSdkSharedViewModel
import com.obremex.obremex_sdk.ui.utils.CardExpiryDateTextWatcher
import com.obremex.obremex_sdk.ui.utils.launchCoroutine
import com.obremex.obremex_sdk.ui.utils.observeLoadingState
import com.obremex.obremex_sdk.ui.utils.requiredDataNotFound
import com.obremex.obremex_sdk.ui.utils.setupAlphabeticFilter
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout calls saveAndPay, onBackClicked and onCloseClicked through binding.handler. The same
 * instance is also the focus listener for all four fields and the text watcher for the card number
 * field.
 */
class NewCardFragment : Fragment(), NewCardHandler, View.OnFocusChangeListener, TextWatcher {

    /**
     * Scoped to this fragment through Koin, so form state and payment flows live only as long as
     * this screen, unlike sharedViewModel, which is tied to the activity.
     */
    private val newCardViewModel: NewCardViewModel by viewModel()
    private lateinit var sharedViewModel: ObremexSdkSharedViewModel
    private  var paymentMethod: PaymentMethod?=null
    /**
     * Stays -1 when no tenure is passed, and is handed unchanged to both payment calls in
     * saveAndPay.
     */
    private  var tenure:Int=-1
    /**
     * Assigned in onCreateView; every listener and collector reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: ObremexSdkFragmentNewCardBinding
    /**
     * Assigned in onCreate only when arguments are missing; otherwise it is first set in
     * onViewCreated from the view.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null && args.containsKey("payment_method")) {
            // Later code dereferences paymentMethod with !!, so the rest of the screen relies on
            // this argument being a non-null PaymentMethod.
            paymentMethod = args.getParcelable<PaymentMethod>("payment_method")
            // Read only when payment_method is present; a missing tenureKey falls back to -1.
            tenure = args.getInt("tenureKey", -1)
        } else {
            // If the payment method argument is missing, leave this screen
            navController = findNavController()
            // onCreate keeps running after this call, so paymentMethod stays null and tenure stays
            // -1.
            requiredDataNotFound(this, navController)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.obremex_sdk_fragment_new_card,
                container,
                false
            )
        // Lets bound expressions in the layout observe view model state for as long as this
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.handler = this
        binding.newCardViewModel = newCardViewModel
        // Activity scope is what makes the appName and logo stored by earlier screens of the same
        // activity readable here.
        sharedViewModel = ViewModelProvider(requireActivity())[ObremexSdkSharedViewModel::class.java]
        //load header data
        val appName = sharedViewModel.appName
        val appLogo = sharedViewModel.logo
        // Pushes the shared app name and logo into this screen's view model so the layout header
        // can show them.
        newCardViewModel.setHeaderData(HeaderData(appName,appLogo))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the controller from the inflated view, replacing any value set in onCreate.
        navController = Navigation.findNavController(view)
        attachListeners()
        observeState()
        // The holder name field gets its own input filter; the other fields rely on their
        // listeners attached just above.
        binding.cardHolderName.editText.setupAlphabeticFilter()
        //receive response from web view
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            // Handle the result from the callback
            //success or failed
            val url = bundle.getString("urlKey")
            // A result without urlKey is ignored, and the user stays on this screen.
            if (url != null) {
                // The value under urlKey is parsed as a JSON object; text that is not valid JSON
                // makes this constructor throw JSONException.
                val json = JSONObject(url)
                // get(...).toString() matches both a boolean true and the string "true", so
                // {"success":true} and {"success":"true"} both count as success; a missing key
                // throws.
                if (json.get("success").toString()=="true") {
                    // The card is saved only when the web view reports success.
                    if (newCardViewModel.isSavedCardCheckBoxChecked.value) {
                        // Unlike the direct card path, which reads the checkbox itself, this path
                        // relies on the flag stored by saveAndPay before the web view opened.
                        val pm = paymentMethod?.key
                        newCardViewModel.saveCard(pm!!)
                    }
                     navController.navigate(R.id.navigation_open_success_from_new_card)
                }
                else{
                    val b = Bundle()
                    // JSONObject treats "data.message" as one literal key, not a nested path, so
                    // the JSON must contain a top-level key with that exact name or getString
                    // throws.
                    b.putString("errorText", json.getString("data.message"))
                    navController.navigate(R.id.navigation_open_fail_from_new_card, b)
                }
            }
        }
    }

    private fun observeState() {
        observeLoadingState(this, newCardViewModel.loading)

        //payment error
        launchCoroutine(this) {
            // Null values are skipped; each non-null message opens the general fail destination, a
            // different action from the fail path used for card responses.
            newCardViewModel.error.collect { errorMsg ->
                errorMsg?.let {
                    val b = Bundle()
                    b.putString("errorText", errorMsg)
                    navController.navigate(R.id.navigation_open_fragment_fail,b)
                }
            }
        }

        //payOman net response
        launchCoroutine(this) {
            // The OMAN_NET path continues on an OTP screen, which gets the returned payment id and
            // the same payment method.
            newCardViewModel.payOmanNetResponse.collect { oman_response ->
                oman_response?.let {
                val b = Bundle()
                b.putString("payment_id", oman_response.paymentId)
                b.putParcelable("payment_method", paymentMethod)
                navController.navigate(R.id.navigation_open_otp_from_new_card,b)
                }
            }
        }
        //PayCard response
        launchCoroutine(this) {
            // Cases are checked in a fixed order: 3-D Secure first, then success, pending and
            // failure, so a response with both is3dSecure and success true goes to the 3-D Secure
            // screen. After handling a non-null response, the collector clears it so the same
            // value is not handled twice if collection restarts.
            newCardViewModel.payCardResponse.collect { payCardResponse ->
                if (payCardResponse != null) {
                    if (payCardResponse.is3dSecure) {
                        val b = Bundle()
                        b.putString("three_d_url_key", payCardResponse.redirectionUrl)
                        b.putParcelable("payment_method", paymentMethod)
                        // transactionId is forced non-null here, so a 3-D Secure response must
                        // carry one.
                        b.putInt("transaction_id", payCardResponse.transactionId!!)
                        navController.navigate(R.id.navigation_open_three_d_secure_from_new_card,b)
                    }
                    else if (payCardResponse.success) {
                        // Reads the checkbox directly at result time, so unticking it while the
                        // request runs still skips saving.
                        if (binding.newCardCbSaveCard.isChecked){
                            newCardViewModel.saveCard(paymentMethod!!.key)
                        }
                        navController.navigate(R.id.navigation_open_success_from_new_card)
                    }
                    else if (payCardResponse.pending){
                        val b = Bundle()
                        // Example: a pending response with dataMessage null shows the
                        // Pending_Text_Message string instead.
                        var message = payCardResponse.dataMessage
                        if (message == null) {
                            message = getString(R.string.Pending_Text_Message)
                        }
                        b.putString("pendingText", message)
                        navController.navigate(R.id.navigation_open_pending_from_new_card,b)
                    }
                    else {
                        val b = Bundle()
                        b.putString("errorText", payCardResponse.dataMessage)
                        navController.navigate(R.id.navigation_open_fail_from_new_card, b)
                    }
                    //clear payCard data response
                    newCardViewModel.clearCardResponse()
                }
            }
        }
        //card and expiry date validation
       launchCoroutine(this) {
           // The collector expects the list in a fixed order: number, holder, CVV, expiry.
           newCardViewModel.validationFlow.collect { fields ->
               val cardNumber = fields[0]
               val cardHolder = fields[1]
               val cvv = fields[2]
               val expiryDate = fields[3]

               // All four checks must hold. The CVV length must equal binding.cvv.length, which
               // afterTextChanged sets, so an American Express number with a 3-digit CVV keeps the
               // button disabled (3 != 4).
               binding.btnProceedPayment.isEnabled =
                   newCardViewModel.validateCardNumber(cardNumber) && cardHolder.isNotEmpty() &&
                           cvv.length == binding.cvv.length &&
                            newCardViewModel.validateExpiry(expiryDate)
           }
      }

    }

    /**
     * Stores the checkbox state before paying so the web view result handler can decide later
     * whether to save the card.
     */
    override fun saveAndPay() {
         // The flag follows the checkbox on every payment attempt.
         newCardViewModel.isSavedCardCheckBoxChecked.value = binding.newCardCbSaveCard.isChecked
         // The type is worked out again from the current number text: OMAN_NET cards pay with
         // optionalKey through payOmanNetCard, all others with key through payCard.
         if (newCardViewModel.getCardType(binding.cardNumber.editText.text.toString()) == CreditCard.OMAN_NET){
             newCardViewModel.payOmanNetCard(paymentMethod!!.optionalKey,tenure)
         } else {
             newCardViewModel.payCard(paymentMethod!!.key,tenure)

         }
     }

      override fun onBackClicked() {
          // Pops back one destination in this navigation graph.
          navController.navigateUp()
      }

      override fun onCloseClicked() {
          // Finishes the hosting activity, closing the whole flow rather than just this screen.
          requireActivity().finish()
      }

      override fun onFocusChange(v: View, hasFocus: Boolean) {
           // Only losing focus triggers checks, and the cast holds because attachListeners
           // registers this listener on EditTexts only.
           if (!hasFocus) {
               val editText = v as EditText
               when {
                   (v == binding.cardNumber.editText) -> {
                       // An invalid number shows cardNumberError only when some text exists; empty
                       // text shows cardNumberTextEmptyError instead, so the two never appear
                       // together.
                       binding.cardNumberError.visibility =
                           if (newCardViewModel.validateCardNumber(editText.text.toString()) &&
                               newCardViewModel.validateCardNumber(binding.cardNumber.editText.text.toString())
                           )
                               View.GONE
                           else if (editText.text.isNotEmpty()) View.VISIBLE else View.GONE

                       binding.cardNumberTextEmptyError.visibility =
                           if (editText.text.isEmpty()) View.VISIBLE else View.GONE

                       //cvv
                       if (binding.cvv.editText.text.isNotEmpty()) {
                           // The number decides the required CVV length (4 for American Express,
                           // else 3), so leaving the number field checks an existing CVV against
                           // the possibly new length.
                           binding.cvvError.visibility =
                               if (binding.cvv.editText.text
                                       .toString()
                                       .length != binding.cvv.length!! &&
                                   editText.text.isNotEmpty()
                               )
                                   View.VISIBLE
                               else
                                   View.GONE

                           binding.cvvTextEmptyError.visibility =
                               if (binding.cvv.editText.text.isEmpty()) View.VISIBLE else View.GONE
                       }
                   }
                   (v == binding.cardHolderName.editText) -> {
                       // The holder name is only checked for emptiness here; the allowed
                       // characters come from the filter set in onViewCreated.
                       binding.cardHolderNameError.visibility =
                           if (editText.text.isEmpty()) View.VISIBLE else View.GONE
                   }
                   (v == binding.newCardEtExpiry.editText) -> {
                       // Format errors and empty errors are split as for the card number: empty
                       // text shows only the empty message.
                       binding.newCardEtExpiryError.visibility =
                           if (!newCardViewModel.validateExpiry(editText.text.toString()) &&
                               editText.text.isNotEmpty()
                           )
                               View.VISIBLE
                           else
                               View.GONE

                       binding.newCardEtExpiryTextEmptyError.visibility =
                           if (editText.text.isEmpty()) View.VISIBLE else View.GONE
                   }

                   (v == binding.cvv.editText) -> {
                       // Only a CVV shorter than the required length is flagged here; the button
                       // check in observeState demands an exact length.
                       binding.cvvError.visibility =
                           if (editText.text
                                   .toString()
                                   .length < binding.cvv.length!! &&
                               editText.text.isNotEmpty()
                           )
                               View.VISIBLE
                           else
                               View.GONE

                       binding.cvvTextEmptyError.visibility =
                           if (editText.text
                                   .toString()
                                   .isEmpty()
                           ) View.VISIBLE else View.GONE
                   }
               }
           }
      }


      /**
       * Registered only on the card number field, so s is always the card number text.
       */
      override fun afterTextChanged(s: Editable?) {
          val cardType = newCardViewModel.getCardType(s.toString())
          // With no detected type the field label shows and the logo hides; any detected type
          // swaps them.
          binding.cardNumber.fieldName.visibility = if (cardType == CreditCard.None)
                                                         View.VISIBLE
                                                    else
                                                          View.GONE

          binding.cardNumber.cardLogo.visibility =if (cardType == CreditCard.None)
                                                       View.GONE
                                                   else
                                                         View.VISIBLE

          // Example: a number detected as AMERICAN_EXPRESS sets a required CVV length of 4; every
          // other type, including None, sets 3.
          binding.cvv.length =if (cardType == CreditCard.AMERICAN_EXPRESS) 4 else 3

          if (cardType != CreditCard.None) {

              // A type with no mapped drawable gives null, so the logo view keeps whatever image
              // it last showed.
              val drawableID: Int? =
                  when (cardType) {
                      CreditCard.VISA -> {
                          R.drawable.obremex_sdk_ic_visa
                      }

                      CreditCard.MASTERCARD -> {
                          R.drawable.obremex_sdk_ic_mastercard
                      }

                      CreditCard.AMERICAN_EXPRESS -> {
                          R.drawable.obremex_sdk_ic_american_express
                      }

                      CreditCard.MEEZA -> {
                          R.drawable.obremex_sdk_ic_meeza
                      }

                      CreditCard.JCB -> {
                          R.drawable.obremex_sdk_ic_jcb
                      }

                      CreditCard.MAESTRO -> {
                          R.drawable.obremex_sdk_ic_maestro_card
                      }

                      CreditCard.OMAN_NET -> {
                          R.drawable.obremex_sdk_omannet
                      }

                      else -> {
                          null
                      }
                  }

              binding.cardNumber.cardLogo.visibility = View.VISIBLE
              drawableID?.let {
                  binding.cardNumber.cardLogo.setImageResource(drawableID)
              }



          }

      }


     /**
      * Runs the same checks as onFocusChange when the keyboard's Next or Done is pressed, but
      * cardNumberError, cvvError and newCardEtExpiryError are not limited to non-empty text here.
      */
     private fun setOnNextOrDoneActionListener(editText: EditText) {
          editText.setOnEditorActionListener { v, actionId, event ->
              if (actionId == EditorInfo.IME_ACTION_NEXT ||
                  actionId == EditorInfo.IME_ACTION_DONE
              ) {
                  when {
                      (editText == binding.cardNumber.editText) -> {
                          binding.cardNumberError.visibility =
                              if (newCardViewModel.validateCardNumber(editText.text.toString()) &&
                                  newCardViewModel.validateCardNumber(binding.cardNumber.editText.text.toString())
                              )
                                  View.GONE
                              else View.VISIBLE

                          binding.cardNumberTextEmptyError.visibility =
                              if (editText.text.isEmpty()) View.VISIBLE else View.GONE
                          //cvv
                          if (binding.cvv.editText.text.isNotEmpty()) {
                              binding.cvvError.visibility =
                                  if (binding.cvv.editText.text
                                          .toString()
                                          .length != binding.cvv.length!!
                                  )
                                      View.VISIBLE
                                  else
                                      View.GONE

                              binding.cvvTextEmptyError.visibility =
                                  if (binding.cvv.editText.text.isEmpty()) View.VISIBLE else View.GONE
                          }
                      }

                      (editText == binding.cardHolderName.editText) -> {
                          binding.cardHolderNameError.visibility =
                              if (editText.text.isEmpty()) View.VISIBLE else View.GONE
                      }

                      (editText == binding.newCardEtExpiry.editText) -> {
                          binding.newCardEtExpiryError.visibility =
                              if (!newCardViewModel.validateExpiry(editText.text.toString()))
                                  View.VISIBLE
                              else
                                  View.GONE

                          binding.newCardEtExpiryTextEmptyError.visibility =
                              if (editText.text.isEmpty()) View.VISIBLE else View.GONE
                      }

                      (editText == binding.cvv.editText) -> {
                          binding.cvvError.visibility =
                              if (editText.text.toString().length < binding.cvv.length!!)
                                  View.VISIBLE
                              else
                                  View.GONE

                          binding.cvvTextEmptyError.visibility =
                              if (editText.text.toString().isEmpty()) View.VISIBLE else View.GONE
                      }
                  }
              }
              // Returning false leaves the action unconsumed, so the keyboard still performs its
              // own Next or Done handling.
              false
          }
      }




     /**
      * Needs the inflated binding, so it runs from onViewCreated. Only the card number field also
      * gets this fragment as a TextWatcher; the expiry field gets its own
      * CardExpiryDateTextWatcher.
      */
     private fun attachListeners() {
          //attach to expiry date edit text
          binding.newCardEtExpiry.editText.addTextChangedListener(
              CardExpiryDateTextWatcher(binding.newCardEtExpiry.editText)
          )
          binding.cardNumber.editText.onFocusChangeListener = this
          binding.cardNumber.editText.addTextChangedListener(this)
          binding.cardHolderName.editText.onFocusChangeListener = this
          binding.newCardEtExpiry.editText.onFocusChangeListener = this
          binding.cvv.editText.onFocusChangeListener = this

          setOnNextOrDoneActionListener(binding.cardNumber.editText)
          setOnNextOrDoneActionListener(binding.cardHolderName.editText)
          setOnNextOrDoneActionListener(binding.newCardEtExpiry.editText)
          setOnNextOrDoneActionListener(binding.cvv.editText)
      }


      /**
       * Required by TextWatcher but unused; all card number handling happens in afterTextChanged.
       */
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      /**
       * Also required by TextWatcher and left empty.
       */
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }
}
