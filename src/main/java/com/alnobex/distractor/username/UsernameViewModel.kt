/*
 * Drives a username registration screen: on creation it loads any stored username and flags
 * navigation home when one exists, then screens a chosen name for offensiveness before registering
 * it, and checks whether a name is taken. Its state lives in four mutable state flows that the UI
 * reads, and each background coroutine writes them from the IO dispatcher.
 */
package com.alnobex.distractor.username

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.gemini.domain.GeminiRepository
import com.alnobex.distractor.tracking.AnalyticsTracker
import com.alnobex.distractor.tracking.model.ClickEvent
import com.alnobex.distractor.tracking.model.ScreenEvent
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class UsernameViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val geminiRepository: GeminiRepository
) : ViewModel() {
    val username = MutableStateFlow<String>("")
    val shouldGoHome = MutableStateFlow<Boolean>(false)
    /**
     * Starts true so the loader shows until the init lookup finishes.
     */
    val showLoader = MutableStateFlow<Boolean>(true)
    val showUsernameError = MutableStateFlow<Boolean>(false)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val username = firebaseRepository.getMyUsername()
            this@UsernameViewModel.username.value = username
            showUsernameError.value = false
            showLoader.value = false
            // An empty stored name means not yet registered, so the screen stays; any non-empty
            // name sends the user home.
            shouldGoHome.value = username.isNotEmpty()
            if (username.isNotEmpty()) analyticsTracker.setUserId(username)

            analyticsTracker.logEvent(ScreenEvent("RegistrationScreen"))

        }
    }

    fun checkUsername(
        username: String,
        isUsernameOffensive: (Boolean) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        showLoader.value = true
        analyticsTracker.setUserId(username)
        analyticsTracker.logEvent(ClickEvent("onRegisterClick, username -> $username"))
        val isOffensive = geminiRepository.isUsernameOffensive(username)
        Timber.d("isOffensive -> $isOffensive")

        // Registration happens only when the check returns false, so an offensive name is never
        // registered.
        if (!isOffensive) {
            firebaseRepository.registerOnFirebase(username)
        }
        showLoader.value = false
        // The callback runs on the main thread so the caller can update the UI from it.
        withContext(Dispatchers.Main) {
            isUsernameOffensive(isOffensive)
        }
    }

    fun setUsername(value: String) {
        username.value = value
        showUsernameError.value = false
    }

    suspend fun checkUsernameExists(username: String): Boolean {
        // Bridges the launched lookup back to the suspending caller, resuming it with the
        // existence result, which also sets the error flag.
        return suspendCancellableCoroutine { cont ->
            viewModelScope.launch(Dispatchers.IO) {
                this@UsernameViewModel.username.value = username
                val isUserRegistered =
                    firebaseRepository.usernameAlreadyExists(username)
                Timber.d("Username already exists -> $isUserRegistered")
                showUsernameError.value = isUserRegistered
                cont.resume(isUserRegistered)
            }
        }
    }
}
