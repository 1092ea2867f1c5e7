/*
 * Each validator call builds a CertPathValidator that runs PKIX checks in a fresh Bouncy Castle
 * SPI and provider.
 */
package com.jetbrains.codeWithMe.Z;

import java.security.cert.CertPathValidator;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;

class PkixValidatorFactory {
   CertPathValidator validator() {
      return new SpiCertPathValidator(this, new PKIXCertPathValidatorSpi(), new BouncyCastleProvider(), "PKIX");
   }
}
