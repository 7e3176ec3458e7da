package com.alnobex.distractor.firebase.domain

import androidx.activity.ComponentActivity
import com.alnobex.distractor.level.domain.Level
import com.alnobex.distractor.shared.domain.entity.ResultOf
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.auth.PhoneAuthCredential

/**
 * Records are read per Level, and personal and overall records are separate lookups.
 */
interface FirebaseRepository {
    // region Primary Actions
    fun addClickOnFirebase(count: Int, personalRecord: Int, level: Level)
    suspend fun addRewardOnFirebase(rewardItem: RewardItem, existingRewards: String)
    // endregion

    // region Input Data
    suspend fun getGeminiUrlImage(): String
    suspend fun getPersonalRecord(level: Level): Int
    suspend fun getOverallRecord(level: Level): Int
    suspend fun getCharts(level: Level): Pair<Boolean, List<Pair<String, String>>>
    suspend fun getRewards(): String
    //endregion

    // region Login
    fun isUserSignedIn(): Boolean
    suspend fun usernameAlreadyExists(username: String): Boolean
    suspend fun getMyUsername(): String
    suspend fun registerOnFirebase(username: String)
    /**
     * A successful result pairs the verification id with the PhoneAuthCredential; the credential is
     * null when the code must be typed in.
     */
    suspend fun loginUsingPhoneNumber(
        phoneNumber: String,
        activity: ComponentActivity
    ): ResultOf<Pair<String?, PhoneAuthCredential?>>
    suspend fun signInWithCredential(credential: PhoneAuthCredential, activity: ComponentActivity): Boolean
    suspend fun validateOtp(otp: String, verificationCode: String, activity: ComponentActivity): Boolean
    //endregion
}
