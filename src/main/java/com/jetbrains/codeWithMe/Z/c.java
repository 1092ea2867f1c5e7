package com.jetbrains.codeWithMe.Z;

import java.security.cert.CertPathValidator;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;

class c {
   CertPathValidator validator() {
      return new O(this, new PKIXCertPathValidatorSpi(), new BouncyCastleProvider(), "PKIX");
   }
}
