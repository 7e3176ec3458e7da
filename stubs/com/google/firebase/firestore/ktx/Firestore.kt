// Stand-in for the Firestore ktx entry point (Firebase.firestore): hands out the one in-memory
// FirebaseFirestore stand-in of the process (see ../FirebaseFirestore.kt).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

private val instance by lazy { FirebaseFirestore() }

val Firebase.firestore: FirebaseFirestore
    get() = instance
