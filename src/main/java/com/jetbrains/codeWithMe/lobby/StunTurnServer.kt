/*
 * One STUN or TURN server; username and credential default to null.
 */
package com.jetbrains.codeWithMe.lobby

import kotlinx.serialization.Serializable

@Serializable
data class StunTurnServer(
  val url: String,
  val username: String? = null,
  val credential: HideableString? = null,
)
