package com.alnobex.distractor.shared.domain.entity

import androidx.annotation.StringRes

/**
 * A null message means there is no error to show.
 */
data class ErrorData(@StringRes val message: Int? = null)
