/*
 * Writes a URI as its toString text, described as a primitive string, and reads it back through
 * the URI constructor, so malformed text throws URISyntaxException instead of a
 * SerializationException.
 */
package com.jetbrains.codeWithMe.lobby

import java.net.URI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriAsStringSerializer : KSerializer<URI> {
  override val descriptor = PrimitiveSerialDescriptor("java.net.URI", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: URI) = encoder.encodeString(value.toString())

  override fun deserialize(decoder: Decoder): URI = URI(decoder.decodeString())
}
