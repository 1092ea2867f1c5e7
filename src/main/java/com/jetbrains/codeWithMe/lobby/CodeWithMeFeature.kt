package com.jetbrains.codeWithMe.lobby

import kotlinx.serialization.Serializable

/**
 * What a host lets its guests do.
 */
@Serializable
enum class CodeWithMeFeature {
  EDIT_FILES,
  USE_TERMINAL,
  RUN_AND_DEBUG,
}
