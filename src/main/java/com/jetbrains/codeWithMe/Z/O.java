package com.jetbrains.codeWithMe.Z;

import java.security.Provider;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorSpi;

class O extends CertPathValidator {
   final c this$0;

   /**
    * Keeps the enclosing c instance; validation is done by the given spi.
    */
   O(c outer, CertPathValidatorSpi spi, Provider provider, String algorithm) {
      this.this$0 = outer;
      super(spi, provider, algorithm);
   }
}
