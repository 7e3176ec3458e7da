// Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here: a small
// in-memory document store with only the members the project calls. A collection holds documents
// keyed by id, each document a map of fields; a collection lists its documents in id order, as the
// real store does. Reads and writes take effect at once and answer through real play-services
// Tasks, so their listeners run on the main looper as with the real client. set() replaces a
// document; update() merges fields into an existing one and, like the real store, fails with
// NOT_FOUND when the document does not exist. The data lives as long as the process.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.TreeMap

class FirebaseFirestore internal constructor() {
    private val collections = mutableMapOf<String, TreeMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun documents(collection: String): Map<String, Map<String, Any?>> =
        synchronized(this) { TreeMap(collections[collection].orEmpty()) }

    internal fun set(collection: String, id: String, data: Map<String, Any?>) = synchronized(this) {
        collections.getOrPut(collection) { TreeMap() }[id] = data.toMap()
    }

    /** False when there is no such document. */
    internal fun update(collection: String, id: String, data: Map<String, Any?>): Boolean = synchronized(this) {
        val old = collections[collection]?.get(id) ?: return false
        collections.getValue(collection)[id] = old + data
        true
    }
}

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)

    fun get(): Task<QuerySnapshot> =
        Tasks.forResult(QuerySnapshot(firestore.documents(path).map { (id, data) -> DocumentSnapshot(id, data) }))
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    private val id: String
) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.documents(collection)[id]))

    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.set(collection, id, data)
        return Tasks.forResult(null)
    }

    fun update(data: Map<String, Any?>): Task<Void> =
        if (firestore.update(collection, id, data)) Tasks.forResult(null)
        else Tasks.forException(FirebaseException("NOT_FOUND: No document to update: $collection/$id"))
}

/** [data] is null when the document does not exist. */
class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?)

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
