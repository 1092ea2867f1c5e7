/*
 * A runnable demo of the lobby messages' serialization: the request goes out through
 * Json.encodeToString while the responses are parsed from inline JSON and shown through toString.
 */
package com.jetbrains.codeWithMe.lobby

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Prints a create-session request's JSON, then the lobby's two answers decoded from JSON: hideable values print as a mask.
 */
fun main() {
  // hostTurnAllocationInfo is left at its default, which the default Json settings omit from the
  // printed JSON.
  val request = CreateSessionRequest(
    "1.0", "fingerprint", CodeWithMePlatform.LINUX, hostProjectName = HideableString("my-project"),
    hostUserMoniker = HideableString("alice"),
    hostDirectTcpEndpoints = listOf(HideableString("127.0.0.1:5990"), HideableString("[::1]:5990")),
  )
  println(Json.encodeToString(request))
  println(Json.decodeFromString<CreateSessionResponse>("""{"sessionId":"s1","joinUrl":"https://lobby.test/join/s1",
    "listenForClientConnectionEndpoint":"tcp://localhost:5990","hostFeaturesToEnable":["EDIT_FILES"],
    "stunTurnServers":[{"url":"turn:turn.test","username":"u","credential":"secret"}],"sessionOwnerToken":"owner-token"}"""))
  // The explicit nulls for the JRE fields are accepted, and the values of hostProjectName and
  // sessionGuestToken never show in the printout.
  println(Json.decodeFromString<JoinResponse>("""{"sessionId":"s1","hostBuildNumber":"1.0","hostProjectName":"my-project",
    "compatibleClientUrl":"https://lobby.test/client","compatibleClientName":"client","compatibleJreUrl":null,
    "compatibleJreName":null,"hostDirectTcpEndpoints":["127.0.0.1:5990"],"hostFeaturesToEnable":[],"sessionGuestToken":"t"}"""))
}
