// Stand-in for the Firebase Auth ktx entry point (Firebase.auth): hands out the one phone sign-in
// stand-in of the process (see ../FirebaseAuth.kt).
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

private val instance by lazy { FirebaseAuth() }

val Firebase.auth: FirebaseAuth
    get() = instance
