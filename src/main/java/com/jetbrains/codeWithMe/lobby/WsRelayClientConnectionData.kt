/*
 * A relay URI serialized as a plain string, plus a token that prints masked.
 */
package com.jetbrains.codeWithMe.lobby

import java.net.URI
import kotlinx.serialization.Serializable

@Serializable
data class WsRelayClientConnectionData(
  @Serializable(with = UriAsStringSerializer::class)
  val url: URI,
  val token: HideableString,
)
