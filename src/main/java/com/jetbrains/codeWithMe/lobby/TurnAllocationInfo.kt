/*
 * Pairs a TURN server with its relayed address, which prints masked.
 */
package com.jetbrains.codeWithMe.lobby

import kotlinx.serialization.Serializable

@Serializable
data class TurnAllocationInfo(
  val server: StunTurnServer,
  val relayedAddress: HideableString,
)
