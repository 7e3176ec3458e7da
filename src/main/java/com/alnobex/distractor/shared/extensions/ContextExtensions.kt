/*
 * Reads the system AccessibilityManager to tell whether accessibility is switched on, and logs the
 * answer at debug level.
 */
package com.alnobex.distractor.shared.extensions

import android.content.Context
import android.view.accessibility.AccessibilityManager

import timber.log.Timber

fun Context.isAccessibilityEnabled(): Boolean {
    // isEnabled reflects whether any accessibility service is active on the device, not only one
    // belonging to this app.
    val isEnabled = (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
    Timber.d("isAccessibilityEnabled -> $isEnabled")
    return isEnabled
}
