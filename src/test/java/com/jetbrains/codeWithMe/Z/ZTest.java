/*
 * Tests walk the filtering and concatenating iterators past their ends, verify SHA1-with-RSA
 * signatures over original and altered bytes, and validate PKIX paths built from freshly generated
 * RSA keys and certificates.
 */
package com.jetbrains.codeWithMe.Z;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.security.*;
import java.security.cert.*;
import java.util.*;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;

class ZTest {
   @Test
   void iterators() {
      Iterator odd = AbstractIterator.filter(List.of(1, 2, 3, 4, 5).iterator(), n -> (Integer) n % 2 == 1);
      assertTrue(odd.hasNext());
      // The repeat must not consume 1: the first hasNext buffers it and the second only sees the
      // buffer.
      assertTrue(odd.hasNext());
      assertEquals(1, odd.next());
      // Without a prior hasNext, next fetches on its own: 2 is read and rejected, then 3 is
      // returned.
      assertEquals(3, odd.next());
      assertEquals(5, odd.next());
      assertFalse(odd.hasNext());
      assertThrows(NoSuchElementException.class, odd::next);

      // The empty middle group checks that advance skips it and moves on to c.
      Iterator all = AbstractIterator.concat(List.of(List.of("a", "b").iterator(), List.of().iterator(), List.of("c").iterator()).iterator());
      List seen = new ArrayList();
      all.forEachRemaining(seen::add);
      assertEquals(List.of("a", "b", "c"), seen);
      assertThrows(NoSuchElementException.class, all::next);
   }

   @Test
   void verifierAcceptsOnlyTheSignedBytes() throws Exception {
      KeyPair keys = rsaKeys();
      byte[] data = "signed bytes".getBytes();
      Signature signer = Signature.getInstance("SHA1withRSA");
      signer.initSign(keys.getPrivate());
      signer.update(data);
      byte[] signature = signer.sign();
      for (boolean signed : new boolean[] {true, false}) {
         Sha1WithRsaVerifier verifier = new Sha1WithRsaVerifier();
         verifier.engineInitVerify(keys.getPublic());
         verifier.engineUpdate(data, 0, data.length);
         assertEquals(signed, verifier.engineVerify(signature));
         // Flipping the low bit of the first byte makes the second pass verify altered bytes,
         // which must fail.
         data[0] ^= 1;
      }
   }

   @Test
   void validatorChecksTheLeafAgainstTheTrustAnchor() throws Exception {
      KeyPair caKeys = rsaKeys();
      PKIXParameters parameters = new PKIXParameters(Set.of(new TrustAnchor(certificate(caKeys, caKeys.getPrivate()), null)));
      // Revocation checking is off since no CRLs or cert stores are supplied.
      parameters.setRevocationEnabled(false);
      CertificateFactory factory = CertificateFactory.getInstance("X.509");
      CertPath leaf = factory.generateCertPath(List.of(certificate(rsaKeys(), caKeys.getPrivate())));
      new PkixValidatorFactory().validator().validate(leaf, parameters);
      // This certificate still names CN=CA as issuer but is signed by an unrelated key, so the
      // signature check rejects it.
      CertPath forged = factory.generateCertPath(List.of(certificate(rsaKeys(), rsaKeys().getPrivate())));
      assertThrows(CertPathValidatorException.class, () -> new PkixValidatorFactory().validator().validate(forged, parameters));
   }

   private static KeyPair rsaKeys() throws Exception {
      return KeyPairGenerator.getInstance("RSA").generateKeyPair();
   }

   // A certificate for the subject's key, issued by "CN=CA" and signed with the given key.
   private static X509Certificate certificate(KeyPair subject, PrivateKey signer) throws Exception {
      long now = System.currentTimeMillis();
      // Version-1 certificate, subject also CN=CA, serial is the current time in milliseconds,
      // valid from one minute ago to one hour ahead.
      return new JcaX509CertificateConverter().getCertificate(new JcaX509v1CertificateBuilder(new X500Name("CN=CA"),
         BigInteger.valueOf(now), new Date(now - 60_000), new Date(now + 3_600_000), new X500Name("CN=CA"), subject.getPublic())
         .build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
   }
}
