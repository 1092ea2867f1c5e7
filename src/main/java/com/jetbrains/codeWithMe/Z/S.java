package com.jetbrains.codeWithMe.Z;

import com.jetbrains.codeWithMe.lobby.HideableString;

class S {
   private static final HideableString[] strings = new HideableString[0];

   static HideableString[] Z_3() {
      return strings;
   }
}
