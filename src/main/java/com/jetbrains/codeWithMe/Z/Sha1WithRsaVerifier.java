/*
 * Exposes the SHA-1 with RSA signature verification engine of Bouncy Castle's DigestSignatureSpi,
 * with each override declared public and passing straight to the superclass. A caller initialises
 * it with a public key, feeds the signed bytes through engineUpdate, and then checks the signature
 * bytes with engineVerify.
 */
package com.jetbrains.codeWithMe.Z;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.SignatureException;

import org.bouncycastle.jcajce.provider.asymmetric.rsa.DigestSignatureSpi;

class Sha1WithRsaVerifier extends DigestSignatureSpi.SHA1 {
   public void engineInitVerify(PublicKey key) throws InvalidKeyException {
      super.engineInitVerify(key);
   }

   public void engineUpdate(ByteBuffer buffer) {
      super.engineUpdate(buffer);
   }

   public void engineUpdate(byte[] data, int offset, int length) throws SignatureException {
      super.engineUpdate(data, offset, length);
   }

   public boolean engineVerify(byte[] signature) throws SignatureException {
      return super.engineVerify(signature);
   }
}
