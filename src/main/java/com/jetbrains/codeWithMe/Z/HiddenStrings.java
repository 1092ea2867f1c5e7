/*
 * Exposes one shared zero-length HideableString array, returned by every get call.
 */
package com.jetbrains.codeWithMe.Z;

import com.jetbrains.codeWithMe.lobby.HideableString;

class HiddenStrings {
   private static final HideableString[] strings = new HideableString[0];

   static HideableString[] get() {
      return strings;
   }
}
