/*
 * Reads and writes per-user game data in the Firestore "users" collection, keyed by the signed-in
 * Firebase Auth uid, and handles phone-number sign-in. Each suspend function wraps one Firestore
 * or Auth task in suspendCancellableCoroutine and resumes with a fallback value (false, 0, "" or
 * an empty list) when the task fails. Score writes and reads share the same per-level field names,
 * chosen by getStringForPersonalRecord and getStringForCounter. Phone login runs in two steps:
 * loginUsingPhoneNumber yields either a verification id or a ready credential, and that result
 * then goes to validateOtp or signInWithCredential.
 */
package com.alnobex.distractor.firebase.repository

import androidx.activity.ComponentActivity
import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.domain.entity.PhoneError
import com.alnobex.distractor.shared.domain.entity.ResultOf
import com.alnobex.distractor.shared.domain.entity.error
import com.alnobex.distractor.shared.domain.entity.success
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Both dependencies are injected, so this class holds no state of its own beyond them; every
 * document path comes from firebaseAuth.currentUser at call time.
 */
class FirebaseRepositoryImpl @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth
) : FirebaseRepository {

    /**
     * Adds the level's record field only when the new count ties or beats the stored record. For
     * example, count 50 against record 40 gives one entry, while count 30 against record 40 gives
     * an empty map, so the record is left untouched.
     */
    private fun createPersonalRecordMap(
        actualCount: Int,
        personalRecord: Int,
        level: Level
    ): Map<String, Int> {
        return if (actualCount >= personalRecord)
            mapOf(getStringForPersonalRecord(level) to actualCount)
        else
            emptyMap()
    }

    /**
     * Holds the level's running points field. Its key differs from the record key, so both maps
     * can be merged without one entry overwriting the other.
     */
    private fun createClickMap(count: Int, level: Level): Map<String, Int> =
        mapOf(getStringForCounter(level) to count)

    private fun createRegisterMap(username: String): Map<String, String> =
        mapOf(USERNAME to username)

    private fun createRewardMap(rewards: String): Map<String, String> =
        mapOf(REWARD_COUNT to rewards)

    /**
     * Writes the latest count and, when it qualifies, the new personal record in a single update,
     * so both fields change together.
     */
    override fun addClickOnFirebase(count: Int, personalRecord: Int, level: Level) {
        val points = createClickMap(count, level)
        val pointsAndPersonalRecord = points + createPersonalRecordMap(
            actualCount = count,
            personalRecord = personalRecord,
            level = level
        )

        // update only changes the listed fields and fails on a missing document, so the user
        // document must already exist through registerOnFirebase. The returned task is not
        // awaited, so this returns before the write lands.
        firebaseFirestore.collection(USERS)
            .document(firebaseAuth.currentUser?.uid ?: "")
            .update(pointsAndPersonalRecord)
    }

    override fun isUserSignedIn(): Boolean {
        return firebaseAuth.currentUser != null
    }

    /**
     * Loads the whole users collection and compares names client-side, so its cost grows with the
     * number of users.
     */
    override suspend fun usernameAlreadyExists(username: String): Boolean =
        suspendCancellableCoroutine { cont ->
            firebaseFirestore.collection(USERS).get().addOnSuccessListener { snapshot ->
                var alreadyExists = false
                for (document in snapshot.documents) {
                    val data = document.data
                    val actualUsername =
                        data?.get(USERNAME)?.toString()?.lowercase()
                            ?: ""
                    // The comparison ignores case on both sides, so "Bob" matches a stored "bob".
                    // Documents with no username compare as "", which matches only an empty input.
                    if (username.lowercase() == actualUsername) {
                        alreadyExists = true
                    }
                }

                if (cont.isActive) {
                    cont.resume(alreadyExists)
                } else {
                    Timber.e("Job has already done")
                }
            }.addOnFailureListener {
                if (cont.isActive) {
                    // A failed read reports the name as taken, so the caller treats an error the
                    // same as a clash.
                    cont.resume(true)
                } else {
                    Timber.e("Job has already done")
                }
            }
        }

    /**
     * set without merge options replaces the whole document, so calling this for a user who
     * already has scores or rewards would drop those fields.
     */
    override suspend fun registerOnFirebase(username: String) {
        val user = createRegisterMap(username)

        firebaseFirestore.collection(USERS)
            .document(firebaseAuth.currentUser?.uid ?: "")
            .set(user)
    }

    /**
     * The Boolean is true only when the signed-in user holds the top record for the level; the
     * list holds username and score pairs, sorted highest first.
     */
    override suspend fun getCharts(level: Level): Pair<Boolean, List<Pair<String, String>>> =
        suspendCancellableCoroutine { cont ->
            firebaseFirestore.collection(USERS).get().addOnSuccessListener { snapshot ->
                val users = mutableListOf<Triple<String, String, String>>()
                for (document in snapshot.documents) {
                    val data = document.data
                    val username = data?.get(USERNAME)?.toString() ?: ""
                    val points = data?.get(getStringForPersonalRecord(level))?.toString()
                    val myPoints = points ?: ""

                    // Users who have no record for this level are left out of the chart.
                    if (myPoints.isNotEmpty())
                        users.add(Triple(document.id, username, myPoints))
                }

                // Highest score first
                val orderedUsers = users
                    .sortedBy { if (it.third.isEmpty()) 0 else it.third.toInt() }
                    .reversed()

                // Scores are sorted as numbers before reversing, so "300", "120", "45" rank in
                // that order rather than by string order. Users with equal scores come out in
                // reverse read order.
                val result = orderedUsers.map { Pair(it.second, it.third) }

                // Null when no user has a record, and null never equals a uid string.
                val userId = orderedUsers.firstOrNull()?.first

                val me = firebaseAuth.currentUser?.uid ?: ""
                // If nobody is signed in, me is "" and cannot match a real document id, so
                // ableToClaim is false.
                val ableToClaim = userId == me


                if (cont.isActive) {
                    cont.resume(Pair(ableToClaim, result))
                } else {
                    Timber.e("Job has already done")
                }
            }.addOnFailureListener {
                if (cont.isActive) {
                    // A failed read gives no claim and an empty chart.
                    cont.resume(Pair(false, emptyList()))
                } else {
                    Timber.e("Job has already done")
                }
            }
        }

    /**
     * Resolves to "" when signed out, when the document or field is missing, or when the read
     * fails, so the caller cannot tell these cases apart.
     */
    override suspend fun getMyUsername(): String =
        suspendCancellableCoroutine { cont ->
            if (firebaseAuth.currentUser != null) {
                // The null check above has already run, but uid is read again with a safe call, so
                // a sign-out in between falls back to "".
                val myId = firebaseAuth.currentUser?.uid

                firebaseFirestore.collection(USERS)
                    .document(myId ?: "")
                    .get()
                    .addOnSuccessListener {
                        val data = it.data
                        val myUsername = data?.get(USERNAME)?.toString()
                        if (cont.isActive) {
                            cont.resume(myUsername ?: "")
                        } else {
                            Timber.e("Job has already done")
                        }
                    }
                    .addOnFailureListener {
                        if (cont.isActive) {
                            cont.resume("")
                        } else {
                            Timber.e("Job has already done")
                        }
                    }
            } else {
                // Resumes right away without any Firestore call when no user is signed in.
                if (cont.isActive) {
                    cont.resume("")
                } else {
                    Timber.e("Job has already done")
                }
            }
        }

    /**
     * Counts are kept as strings, so existingRewards must be numeric text. For example, "3" plus
     * an ad reward amount of 5 is stored as "8".
     */
    override suspend fun addRewardOnFirebase(rewardItem: RewardItem, existingRewards: String) {
        val rewardsInFirebase = existingRewards.toInt()
        val rewardsAdded = rewardsInFirebase + rewardItem.amount
        val rewardMap = createRewardMap(rewards = rewardsAdded.toString())
        firebaseFirestore.collection(USERS)
            .document(firebaseAuth.currentUser?.uid ?: "")
            .update(rewardMap)
    }

    /**
     * Returns the stored reward count as text and creates the field with "0" the first time it is
     * missing.
     */
    override suspend fun getRewards(): String =
        suspendCancellableCoroutine { cont ->
            firebaseFirestore.collection(USERS).document(firebaseAuth.currentUser?.uid ?: "")
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    val data = documentSnapshot.data
                    var reward = data?.get(REWARD_COUNT)?.toString()

                    // A missing field means this user has never had rewards, so it is set up in
                    // the same document that the next addRewardOnFirebase will update.
                    if (reward == null) {
                        firebaseFirestore.collection(USERS)
                            .document(firebaseAuth.currentUser?.uid ?: "")
                            .update(createRewardMap(rewards = ZERO))

                        // The result is returned without waiting for the initializing write to
                        // finish.
                        reward = ZERO
                    }

                    if (cont.isActive) {
                        cont.resume(reward)
                    } else {
                        Timber.e("Job has already done")
                    }
                }.addOnFailureListener {
                    if (cont.isActive) {
                        // A failed read reports zero rewards and writes nothing.
                        cont.resume(ZERO)
                    } else {
                        Timber.e("Job has already done")
                    }
                }
        }

    /**
     * A missing document or field gives 0, so a first game always counts as a new record in
     * createPersonalRecordMap.
     */
    override suspend fun getPersonalRecord(level: Level): Int =
        suspendCancellableCoroutine { cont ->
            firebaseFirestore.collection(USERS)
                .document(firebaseAuth.currentUser?.uid ?: "")
                .get()
                .addOnSuccessListener {
                    // The stored value is converted through toString and then toInt, so it must be
                    // numeric text or a whole number.
                    val data = it.data
                    val personalRecord =
                        data?.get(getStringForPersonalRecord(level))?.toString()?.toInt() ?: 0

                    if (cont.isActive) {
                        cont.resume(personalRecord)
                    } else {
                        Timber.e("Job has already done")
                    }
                }
                .addOnFailureListener {
                    if (cont.isActive) {
                        cont.resume(0)
                    } else {
                        Timber.e("Job has already done")
                    }
                }
        }

    /**
     * Gives the highest personal record for the level across all users.
     */
    override suspend fun getOverallRecord(level: Level): Int =
        suspendCancellableCoroutine { cont ->
            firebaseFirestore.collection(USERS)
                .get()
                .addOnSuccessListener {
                    val points = mutableListOf<Int>()
                    it.documents.forEach {
                        val data = it.data
                        val personalRecord =
                            data?.get(getStringForPersonalRecord(level))?.toString()?.toInt() ?: 0

                        // Users without the field add 0, which cannot raise the maximum above any
                        // real score.
                        points.add(personalRecord)
                    }

                    // An empty collection gives no maximum, so the result falls back to 0.
                    val pointsMax = points.maxOrNull() ?: 0

                    if (cont.isActive) {
                        cont.resume(pointsMax)
                    } else {
                        Timber.e("Job has already done")
                    }
                }
                .addOnFailureListener {
                    if (cont.isActive) {
                        cont.resume(0)
                    } else {
                        Timber.e("Job has already done")
                    }
                }
        }

    /**
     * Both mappings cover every Level value, so adding a level forces an update to these
     * exhaustive when expressions.
     */
    private fun getStringForPersonalRecord(level: Level): String =
        when (level) {
            Level.EASY -> PERSONAL_EASY_RECORD
            Level.MEDIUM -> PERSONAL_MEDIUM_RECORD
            Level.HARD -> PERSONAL_HARD_RECORD
        }

    private fun getStringForCounter(level: Level): String =
        when (level) {
            Level.EASY -> EASY_POINTS
            Level.MEDIUM -> MEDIUM_POINTS
            Level.HARD -> HARD_POINTS
        }

    /**
     * Firestore collection, document and field names; these must match the stored data exactly.
     */
    private companion object {
        private const val USERS = "users"
        private const val REWARD_COUNT = "reward_count"
        private const val USERNAME = "username"

        private const val PERSONAL_EASY_RECORD = "personal_easy_record"
        private const val PERSONAL_MEDIUM_RECORD = "personal_medium_record"
        private const val PERSONAL_HARD_RECORD = "personal_hard_record"

        private const val EASY_POINTS = "easy_points"
        private const val MEDIUM_POINTS = "medium_points"
        private const val HARD_POINTS = "hard_points"

        /**
         * Path documents/images, field gemini, read only by getGeminiUrlImage.
         */
        private const val DOCUMENTS = "documents"
        private const val IMAGES = "images"
        private const val GEMINI = "gemini"

        /**
         * Reward counts are written as strings, so the zero value is a string too.
         */
        private const val ZERO = "0"
    }

    // PHONE AUTH
    override suspend fun loginUsingPhoneNumber(
        phoneNumber: String,
        activity: ComponentActivity
    ): ResultOf<Pair<String?, PhoneAuthCredential?>> = suspendCancellableCoroutine { cont ->
        Timber.d("Phone number to validate -> $phoneNumber")

        // Sends the verification SMS in the app's current language.
        firebaseAuth.useAppLanguage()

        // Only the first callback that fires resumes the coroutine. A later one, such as
        // onVerificationCompleted after onCodeSent when the code is retrieved automatically, is
        // only logged.
        val callback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Timber.d("onVerificationCompleted:$credential")
                val resultOf = success(Pair(null, credential))

                // Resuming a continuation twice throws, so every resume in this class is guarded
                // by isActive; a cancelled caller also reaches the log branch.
                if (cont.isActive) {
                    cont.resume(resultOf)
                } else {
                    Timber.e("Job has already done")
                }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Timber.d("onVerificationFailed: ${e.message}")
                val resultOf = error(PhoneError(e))

                if (cont.isActive) {
                    cont.resume(resultOf)
                } else {
                    Timber.e("Job has already done")
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                Timber.d("onCodeSent:$verificationId")
                // A verification id with a null credential tells the caller to collect the SMS
                // code and call validateOtp.
                val resultOf = success(Pair(verificationId, null))

                if (cont.isActive) {
                    cont.resume(resultOf)
                } else {
                    Timber.e("Job has already done")
                }
            }
        }

        // The 60-second timeout bounds automatic code retrieval, and the activity is needed for
        // the platform's verification flow.
        val options: PhoneAuthOptions = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(callback)
            .build()

        // Starts verification; the coroutine stays suspended until one of the callbacks above
        // fires.
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    override suspend fun validateOtp(
        otp: String,
        verificationCode: String,
        activity: ComponentActivity
    ): Boolean {
        // Builds the credential from the verification id returned by loginUsingPhoneNumber and the
        // code the user typed, then signs in through the shared path.
        val credential = PhoneAuthProvider.getCredential(verificationCode, otp)

        return signInWithCredential(credential, activity)
    }

    /**
     * Resumes true or false depending on whether sign-in succeeded; the exception is logged but
     * not returned.
     */
    override suspend fun signInWithCredential(
        credential: PhoneAuthCredential,
        activity: ComponentActivity
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        // After success, firebaseAuth.currentUser is set, and every uid-based path
                        // in this class depends on it.
                        Timber.d("signInWithPhoneAuthCredential -> true")
                        if (cont.isActive) {
                            cont.resume(true)
                        } else {
                            Timber.e("Job has already done")
                        }
                    } else {
                        // Sign in failed
                        Timber.e("signInWithCredential:failure", task.exception)

                        if (cont.isActive) {
                            cont.resume(false)
                        } else {
                            Timber.e("Job has already done")
                        }
                    }
                }
        }

    /**
     * Reads a single shared URL from documents/images rather than from the user's document, so it
     * works without sign-in.
     */
    override suspend fun getGeminiUrlImage(): String =
        suspendCancellableCoroutine { cont ->
            firebaseFirestore.collection(DOCUMENTS).document(IMAGES)
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    val firebaseUrl = documentSnapshot.data?.get(GEMINI)?.toString() ?: ""

                    // A missing field and a failed read both give "", so the caller should check
                    // for an empty result.
                    if (cont.isActive) {
                        cont.resume(firebaseUrl)
                    } else {
                        Timber.e("Job has already done")
                    }
                }.addOnFailureListener {
                    if (cont.isActive) {
                        cont.resume("")
                    } else {
                        Timber.e("Job has already done")
                    }
                }
        }
}
