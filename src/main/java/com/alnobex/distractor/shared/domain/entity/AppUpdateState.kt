/*
 * Enum of three update outcomes named Success, Refused and None; the shown code attaches no data
 * or behaviour to them.
 */
package com.alnobex.distractor.shared.domain.entity

enum class AppUpdateState {
    Success,
    Refused,
    None
}
