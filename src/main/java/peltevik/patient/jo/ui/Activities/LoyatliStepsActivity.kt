package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.LoyaltiHomeModel
import peltevik.patient.jo.data.models.WaterGetCurrentModel
import peltevik.patient.jo.databinding.ActivityStepsBinding
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.LoyaltiViewModel
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

/**
 * Steps counter tile of the loyalty screen (schema 0 of "loyatliHome"). The server's steps_info
 * gives today's count against the threshold, in the same shape as the water log; the points are
 * claimed like water's, with the schema's key as the event.
 */
class LoyatliStepsActivity : BaseActivity() {

    val loyaltiViewModel by viewModels<LoyaltiViewModel>()
    lateinit var binding: ActivityStepsBinding
    var eventKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        binding = ActivityStepsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        setClaimEnabled(false)
        try {
            val schema = (SharedPreferencesHelper().getSharedPreferencesObject(
                this, "loyatliHome", LoyaltiHomeModel::class.java
            ) as LoyaltiHomeModel).schemas!!.get(0)
            eventKey = schema.key.toString()
            binding.btnClaims.text = getString(R.string.claim_points).replace("xxxx", schema.points.toString())
        } catch (e: Exception) {
        }
        binding.btnClaims.setOnClickListener { claim() }
        getStepsInfo()
    }

    fun setClaimEnabled(enabled: Boolean) {
        binding.btnClaims.isEnabled = enabled
        binding.btnClaims.setBackgroundColor(
            ContextCompat.getColor(this, if (enabled) R.color.colorPrimary else R.color.gray_normal)
        )
    }

    fun getStepsInfo() {
        loyaltiViewModel.getStepsInfo(this).observe(this) {
            if (it.status == ApiStatus.SUCCESS) {
                try {
                    val steps = Gson().fromJson(it.data, WaterGetCurrentModel::class.java)
                    binding.info.text = steps.info.toString()
                    if (steps.completedMsg != null) binding.stepshint.text = steps.completedMsg.toString()
                    binding.arcProgress.max = steps.threshold ?: 0
                    binding.arcProgress.progress = steps.currentCount ?: 0
                    setClaimEnabled(steps.allowClaim == true)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun claim() {
        loyaltiViewModel.gainThresholdlog(this, eventKey).observe(this) {
            when (it.status) {
                ApiStatus.LOADING -> ProgressUtil.showLoading(this)
                ApiStatus.SUCCESS -> {
                    ProgressUtil.hideLoading()
                    try {
                        val response = Gson().fromJson(it.data, WaterGetCurrentModel::class.java)
                        if (response.errorCode == null || response.errorCode != 0) {
                            errorAlert("", response.descriptionCode.toString(), null)
                        } else {
                            successAlert("", response.descriptionCode.toString(), object : OnDialogConfirmClick {
                                override fun onConfirm() {
                                    finish()
                                }
                            })
                        }
                    } catch (e: Exception) {
                    }
                }
                else -> ProgressUtil.hideLoading()
            }
        }
    }
}
