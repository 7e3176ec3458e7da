// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth), which is not
// served here: a plain sign-in service with only the members the project calls.
// - verifyPhoneNumber takes a number in E.164 form only: "+" then 8 to 15 digits and nothing else
//   (E.164 allows at most 15 digits, country code included; 8 is the shortest full number taken
//   here). A malformed number gets onVerificationFailed(FirebaseException). A well-formed one gets
//   a fresh 6-digit code, "sent" by writing it to the log (android.util.Log, tag "PhoneAuth"), then
//   onCodeSent(verificationId, token). Callbacks run on the main looper, as with the real service.
//   There is no automatic SMS retrieval, so onVerificationCompleted is never called.
// - signInWithCredential succeeds only with the code sent for that verification id; a wrong code
//   fails the Task and the code stays good for another try. After a sign-in, currentUser holds a
//   user whose uid is derived from the phone number, so one number always gets the same uid.
// State lasts as long as the process, like the in-memory Firestore stand-in.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class FirebaseAuth internal constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Verification id -> (phone number, code sent). */
    private val pending = ConcurrentHashMap<String, Pair<String, String>>()
    private val random = SecureRandom()
    private val mainThread = Handler(Looper.getMainLooper())

    /** The "SMS" here is a log line with no language, so there is nothing to set. */
    fun useAppLanguage() {}

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val sent = pending[credential.verificationId]
        if (sent == null || sent.second != credential.smsCode || !pending.remove(credential.verificationId, sent))
            return Tasks.forException(FirebaseException("The SMS verification code is invalid."))
        currentUser = FirebaseUser(UUID.nameUUIDFromBytes(sent.first.toByteArray()).toString())
        return Tasks.forResult(AuthResult())
    }

    internal fun verify(phoneNumber: String, callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) {
        if (!phoneNumber.matches(Regex("\\+[0-9]{8,15}"))) {
            mainThread.post {
                callbacks.onVerificationFailed(FirebaseException("The format of the phone number provided is incorrect."))
            }
            return
        }
        val verificationId = UUID.randomUUID().toString()
        val code = random.nextInt(1_000_000).toString().padStart(6, '0')
        pending[verificationId] = phoneNumber to code
        Log.i("PhoneAuth", "SMS to $phoneNumber: your verification code is $code")
        mainThread.post { callbacks.onCodeSent(verificationId, PhoneAuthProvider.ForceResendingToken()) }
    }
}

class FirebaseUser internal constructor(val uid: String)

class AuthResult internal constructor()

class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    internal val smsCode: String
)

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        /** Nothing waits for an automatic retrieval here, so the timeout is not used. */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this

        /** No reCAPTCHA check here, so the activity is not used. */
        fun setActivity(activity: Activity) = this

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(auth, phoneNumber, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) = options.auth.verify(options.phoneNumber, options.callbacks)

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
}
