/*
 * Wires the Firebase layer into Hilt's application-wide graph. Requests for FirebaseRepository
 * receive a single FirebaseRepositoryImpl, and Firestore and FirebaseAuth come from the default
 * Firebase app instance.
 */
package com.alnobex.distractor.firebase.inject

import com.alnobex.distractor.firebase.domain.FirebaseRepository
import com.alnobex.distractor.firebase.repository.FirebaseRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class FirebaseModule {

    /**
     * Maps the interface to its implementation, and the Singleton scope keeps one repository for
     * the whole application.
     */
    @Binds
    @Singleton
    abstract fun provideFirebaseRepository(firebaseRepositoryImpl: FirebaseRepositoryImpl): FirebaseRepository

    /**
     * The provider methods sit in the companion because a module holding a Binds method must be
     * abstract.
     */
    companion object {
        @Provides
        @Singleton
        fun initializeFirebaseDatabase(): FirebaseFirestore = Firebase.firestore

        @Provides
        @Singleton
        fun getFirebaseAuth(): FirebaseAuth = Firebase.auth
    }
}
