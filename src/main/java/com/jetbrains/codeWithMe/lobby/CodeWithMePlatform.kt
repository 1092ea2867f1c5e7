package com.jetbrains.codeWithMe.lobby

import kotlinx.serialization.Serializable

/**
 * The host's operating system.
 */
@Serializable
enum class CodeWithMePlatform {
  WINDOWS,
  MAC,
  LINUX,
}
