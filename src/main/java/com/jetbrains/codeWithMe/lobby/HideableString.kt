package com.jetbrains.codeWithMe.lobby

import kotlinx.serialization.Serializable

/**
 * A string that goes over the wire as a plain JSON string but never shows its value when printed.
 */
@Serializable
@JvmInline
value class HideableString(val value: String) {
  override fun toString(): String = "***"
}
