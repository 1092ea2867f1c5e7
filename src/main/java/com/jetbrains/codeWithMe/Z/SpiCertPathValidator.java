package com.jetbrains.codeWithMe.Z;

import java.security.Provider;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorSpi;

class SpiCertPathValidator extends CertPathValidator {
   final PkixValidatorFactory outer;

   /**
    * Keeps the enclosing PkixValidatorFactory instance; validation is done by the given spi.
    */
   SpiCertPathValidator(PkixValidatorFactory outer, CertPathValidatorSpi spi, Provider provider, String algorithm) {
      this.outer = outer;
      super(spi, provider, algorithm);
   }
}
