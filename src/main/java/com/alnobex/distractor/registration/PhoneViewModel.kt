/*
 * Drives phone-number sign-in. checkPhoneNumber asks the repository to log in with the number,
 * then either shows the code-entry step or, if a credential comes back at once, signs in with it
 * directly. confirmOtp checks the typed code against the verification id kept from that call, so
 * it needs a successful checkPhoneNumber first. Sign-in outcomes pass through checkResult, which
 * sets the visible step, the error and the navigation flag from one Boolean. The screen observes
 * the public state flows.
 */
package com.alnobex.distractor.registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.shared.domain.entity.ErrorData
import com.alnobex.distractor.shared.domain.entity.ResultOf
import com.alnobex.useless.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {

    /**
     * Starts true, but init sets it back to false; after that each launch sets it true and clears
     * it when it finishes.
     */
    val showLoader = MutableStateFlow(true)
    val makePhoneNumberInputAppear = MutableStateFlow(true)
    val makeCodeValidationAppear = MutableStateFlow(false)
    val navigateToUsername = MutableStateFlow(false)
    val errorData = MutableStateFlow(ErrorData())
    /**
     * Taken from the first element of a successful login result and reused by confirmOtp, which
     * falls back to the number input while it is null or empty.
     */
    private var verificationId: String? = null

    init {
        showLoader.value = true
        // A user who is already signed in goes straight to the username step.
        navigateToUsername.value = firebaseRepository.isUserSignedIn()
        showLoader.value = false
    }

    fun checkPhoneNumber(
        phoneNumber: String,
        activity: ComponentActivity
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        showLoader.value = true
        val result = firebaseRepository.loginUsingPhoneNumber(phoneNumber, activity)
        when (result) {
            is ResultOf.Success -> {
                verificationId = result.value.first
                // A null second element means the user must type the code. Otherwise that
                // credential is used to sign in without a code step.
                if (result.value.second == null) {
                    showLoader.value = false
                    makePhoneNumberInputAppear.value = false
                    errorData.value = ErrorData()
                    makeCodeValidationAppear.value = true
                } else {
                    showLoader.value = true
                    checkResult(
                        firebaseRepository.signInWithCredential(result.value.second!!, activity),
                        isFromOtp = false
                    )
                }
            }

            is ResultOf.Error -> {}
        }
        // On any error, the screen goes back to the number input and shows the generic error
        // message.
        if (result is ResultOf.Error) {
            showLoader.value = false
            makeCodeValidationAppear.value = false
            makePhoneNumberInputAppear.value = true
            errorData.value = ErrorData(
                R.string.generic_error_message
            )
        }
    }

    fun makePhoneInputNumberAppear() {
        makePhoneNumberInputAppear.value = true
        makeCodeValidationAppear.value = false
    }

    fun confirmOtp(
        otp: String,
        activity: ComponentActivity
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Without an id from checkPhoneNumber, the code cannot be checked, so the user is sent
        // back to enter the number.
        if (verificationId.isNullOrEmpty()) {
            showLoader.value = false
            makeCodeValidationAppear.value = false
            makePhoneNumberInputAppear.value = true
            errorData.value = ErrorData(
                R.string.generic_error_message
            )
        } else {
            showLoader.value = true
            checkResult(
                firebaseRepository.validateOtp(otp, verificationId ?: "", activity),
                isFromOtp = true
            )
        }

    }

    /**
     * isFromOtp picks which input stays visible on failure. For example, result false with
     * isFromOtp true keeps the code screen and shows an error, while result true hides both inputs
     * and sets navigateToUsername.
     */
    private fun checkResult(result: Boolean, isFromOtp: Boolean) {
        showLoader.value = false
        makePhoneNumberInputAppear.value = !result && !isFromOtp
        makeCodeValidationAppear.value = !result && isFromOtp
        navigateToUsername.value = result
        errorData.value = if (result) {
            ErrorData()
        } else {
            ErrorData(
                R.string.generic_error_message
            )
        }
    }

}
