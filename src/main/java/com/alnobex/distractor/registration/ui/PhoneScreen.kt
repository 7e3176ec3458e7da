/*
 * Shows a two-step phone sign-in screen driven by PhoneViewModel state flows: first a phone entry
 * step, then a six-digit code step, with a loader replacing both while busy. The typed phone
 * number and code are held in local Compose state. They are sent to checkPhoneNumber and
 * confirmOtp together with the current activity. Errors and navigation go back to the caller
 * through the showError and goToUsername callbacks whenever the matching flows change.
 */
package com.alnobex.distractor.registration.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnobex.distractor.registration.PhoneViewModel
import com.alnobex.distractor.shared.domain.entity.ErrorData
import com.alnobex.distractor.shared.local.localActivity
import com.alnobex.distractor.shared.ui.components.DistractorNewButton
import com.alnobex.distractor.shared.ui.components.DistractorLoader
import com.alnobex.distractor.shared.ui.components.DistractorPhone
import com.alnobex.distractor.shared.ui.components.DistractorSpace
import com.alnobex.distractor.shared.ui.components.DistractorText
import com.alnobex.distractor.shared.ui.components.DistractorTitle
import com.alnobex.useless.R

@Composable
fun PhoneScreen(
    model: PhoneViewModel = hiltViewModel(),
    showError:(ErrorData)->Unit,
    goToUsername:()->Unit
) {
    val showLoader by model.showLoader.collectAsState()
    val makePhoneNumberInputAppear by model.makePhoneNumberInputAppear.collectAsState()
    val makeCodeValidationAppear by model.makeCodeValidationAppear.collectAsState()
    val errorData by model.errorData.collectAsState()
    val navigateToUsername by model.navigateToUsername.collectAsState()
    var countryCode by remember { mutableStateOf("") }
    var phoneText by remember {
        mutableStateOf ("")
    }
    val activity = localActivity.current
    // The effect restarts whenever navigateToUsername or errorData changes. A new errorData value
    // with a non-null message is reported once per restart, and goToUsername runs on any restart
    // while the flag is true.
    LaunchedEffect(navigateToUsername, errorData) {
        if (errorData.message != null) showError(errorData)
        if (navigateToUsername) goToUsername()
    }
    // Back is intercepted on every step, but it only acts on the code step, where it returns to
    // phone entry.
    BackHandler {
        if (makeCodeValidationAppear) model.makePhoneInputNumberAppear()
    }
    Column(
        modifier= Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The loader takes priority over both steps, and if no flag is set the column stays empty.
        if (showLoader) DistractorLoader()
        else if (makePhoneNumberInputAppear) {
            DistractorSpace()
            DistractorTitle()
            DistractorText(style = MaterialTheme.typography.bodyMedium, text = stringResource(R.string.login_signup))
            // The picker reports country and number separately, and both are kept so the button
            // can join them.
            DistractorPhone(phoneText){ country, numberPhone ->
                countryCode = country
                phoneText = numberPhone
            }
            DistractorNewButton(icon = R.drawable.next_button, enabled = phoneText.isNotEmpty(), contentDescription = stringResource(R.string.next_button)) {
                // Trimming and then removing all whitespace turns country "+1" and text " 555 0100
                // " into "+15550100".
                model.checkPhoneNumber(
                    phoneNumber = countryCode + phoneText.trim().replace(Regex("\\s"),"")
                    ,activity
                )
            }
            DistractorSpace()
        } else if (makeCodeValidationAppear) {
            // The code is remembered inside this branch, so leaving the code step drops it and
            // coming back starts empty.
            var otp by remember { mutableStateOf ("") }
            DistractorSpace()
            DistractorTitle()
            RegistrationCodeInput(
                codeLength = 6,
                initialCode = otp,
                onTextChanged = { otp = it }
            )
            DistractorSpace()
            // The length check must match codeLength above, or a complete code could never enable
            // the button.
            DistractorNewButton(icon = R.drawable.next_button, enabled = otp.length == 6, contentDescription = stringResource(R.string.next_button)) {
                model.confirmOtp(otp, activity)
            }
            DistractorSpace()
        }
    }
}
