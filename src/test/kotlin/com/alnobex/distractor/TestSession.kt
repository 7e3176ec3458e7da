package com.alnobex.distractor

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.FirebaseException
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The 6-digit code the sign-in stand-in last "sent" to [phoneNumber], read from the log. */
fun sentCode(phoneNumber: String): String =
    ShadowLog.getLogsForTag("PhoneAuth").last { it.msg.contains(phoneNumber) }.msg.takeLast(6)

/**
 * Signs [phoneNumber] in through the sign-in stand-in's public API, stores [fields] as the user's
 * document (e.g. a username), and returns the uid. Call it before the activity starts.
 */
fun signIn(phoneNumber: String, fields: Map<String, Any> = emptyMap()): String {
    var verificationId = ""
    val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
        override fun onVerificationFailed(e: FirebaseException) = throw e
        override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
            verificationId = id
        }
    }
    PhoneAuthProvider.verifyPhoneNumber(
        PhoneAuthOptions.newBuilder(Firebase.auth).setPhoneNumber(phoneNumber).setCallbacks(callbacks).build()
    )
    shadowOf(Looper.getMainLooper()).idle()
    Firebase.auth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId, sentCode(phoneNumber)))
    val uid = Firebase.auth.currentUser!!.uid
    if (fields.isNotEmpty()) Firebase.firestore.collection("users").document(uid).set(fields)
    shadowOf(Looper.getMainLooper()).idle()
    return uid
}

/**
 * waitUntil for conditions that read the semantics tree. The test rule runs the screen's effects on
 * whichever thread resumes them, so work that a view model finishes on an IO thread can be inside
 * the screen's snapshot observer while the poll reads; Compose then refuses the read ("multithreaded
 * access to SnapshotStateObserver"), which for a poll only means "not yet".
 */
fun ComposeTestRule.poll(timeoutMillis: Long = 5_000, condition: () -> Boolean) = waitUntil(timeoutMillis = timeoutMillis) {
    try {
        condition()
    } catch (e: IllegalArgumentException) {
        if (e.message?.contains("multithreaded access to SnapshotStateObserver") != true) throw e
        false
    }
}
