/*
 * Round-trips a session request through JSON and decodes create-session and join answers, checking
 * that hideable fields travel as bare strings yet never appear in toString output, and that bad
 * input fails to decode.
 */
package com.jetbrains.codeWithMe.lobby

import java.net.URI
import java.net.URISyntaxException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class LobbyMessagesTest {
  /**
   * Shared by the request and as the expected second STUN/TURN entry of the response.
   */
  private val turn = StunTurnServer("turn:t", "u", HideableString("secret1"))
  private val request = CreateSessionRequest(
    "1.0", "fp", CodeWithMePlatform.MAC, hostProjectName = HideableString("secret2"), hostUserMoniker = HideableString("secret3"),
    hostDirectTcpEndpoints = listOf(HideableString("secret4"), HideableString("secret5")),
    hostTurnAllocationInfo = TurnAllocationInfo(turn, HideableString("secret6")),
  )
  private val responseJson = """{"sessionId":"s","joinUrl":"https://l/j","listenForClientConnectionEndpoint":"tcp://h:5990",
    "wsRelay":{"url":"wss://r/h","token":"secret7"},"hostFeaturesToEnable":["EDIT_FILES"],
    "stunTurnServers":[{"url":"stun:s"},{"url":"turn:t","username":"u","credential":"secret1"}]}"""
  private val joinJson = """{"sessionId":"s","hostBuildNumber":"1.0","hostProjectName":"secret2","compatibleClientUrl":"c",
    "compatibleClientName":"n","compatibleJreUrl":null,"compatibleJreName":null,"wsRelay":{"url":"wss://r/c","token":"secret7"},
    "hostDirectTcpEndpoints":["secret4"],"hostTurnAllocationInfo":{"server":{"url":"turn:t"},"relayedAddress":"secret6"},
    "hostFeaturesToEnable":[],"sessionGuestToken":"secret8"}"""

  @Test
  fun `messages encode and decode hideable values as plain strings`() {
    val json = Json.encodeToString(request)
    // Hideable values encode as bare strings, not objects, and the exact expected text also fixes
    // the field order.
    assertEquals(
      """{"hostBuildNumber":"1.0","hostFingerprint":"fp","hostPlatform":"MAC","hostProjectName":"secret2","hostUserMoniker":"secret3",""" +
        """"hostDirectTcpEndpoints":["secret4","secret5"],"hostTurnAllocationInfo":{"server":{"url":"turn:t","username":"u",""" +
        """"credential":"secret1"},"relayedAddress":"secret6"}}""",
      json,
    )
    assertEquals(request, Json.decodeFromString(json))

    val response = Json.decodeFromString<CreateSessionResponse>(responseJson)
    assertEquals(URI("https://l/j"), response.joinUrl)
    assertEquals(5990, response.listenForClientConnectionEndpoint.port)
    assertEquals(WsRelayHostConnectionData(URI("wss://r/h"), HideableString("secret7")), response.wsRelay)
    // The first server's missing username and credential decode to null, matching
    // StunTurnServer("stun:s").
    assertEquals(listOf(StunTurnServer("stun:s"), turn), response.stunTurnServers)

    val join = Json.decodeFromString<JoinResponse>(joinJson)
    assertEquals(URI("wss://r/c"), join.wsRelay!!.url)
    assertEquals(TurnAllocationInfo(StunTurnServer("turn:t"), HideableString("secret6")), join.hostTurnAllocationInfo)
    // value still exposes the raw token even though toString masks it.
    assertEquals("secret8", join.sessionGuestToken!!.value)

    // Every hidden value contains secret, so this one check over three toString outputs catches a
    // leak from any field.
    assertFalse("secret" in "$request $response $join")
  }

  @Test
  fun `missing required field and malformed URI fail to decode`() {
    // Dropping sessionId, which has no default, makes decoding fail with a SerializationException.
    assertFailsWith<SerializationException> { Json.decodeFromString<CreateSessionResponse>(responseJson.replace("\"sessionId\":\"s\",", "")) }
    // A space makes the URI constructor throw, and the exception escapes the serializer unwrapped.
    assertFailsWith<URISyntaxException> { Json.decodeFromString<CreateSessionResponse>(responseJson.replace("https://l/j", "https://l j")) }
  }
}
