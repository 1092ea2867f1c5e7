/*
 * Yields only the elements of the wrapped iterator that the predicate accepts, buffering one
 * element ahead. advance fills nextValue and hasNextValue, hasNext reuses that buffer, and next
 * hands the value out and clears it. Each accepted element is returned once, while rejected ones
 * are consumed and dropped.
 */
package com.jetbrains.codeWithMe.Z;

import com.jetbrains.codeWithMe.lobby.HideableString;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

class FilteringIterator extends AbstractIterator {
   private Object nextValue;
   private boolean hasNextValue;
   final Iterator it;
   final Predicate predicate;

   FilteringIterator(Iterator it, Predicate predicate) {
      this.it = it;
      this.predicate = predicate;
      super();
      this.nextValue = null;
      this.hasNextValue = false;
   }

   public Object next() {
      HideableString[] strings = HiddenStrings.get();

      try {
         if (strings == null) {
            return this;
         }

         // When next is called without a prior hasNext, it looks ahead itself.
         if (!this.hasNextValue) {
            this.advance();
            if (!this.hasNextValue) {
               throw new NoSuchElementException();
            }
         }

         return this.nextValue;
      } finally {
         // This runs even when NoSuchElementException is thrown, so the next call looks ahead
         // afresh.
         this.nextValue = null;
         this.hasNextValue = false;
      }
   }

   public boolean hasNext() {
      HideableString[] strings = HiddenStrings.get();

      boolean result = this.hasNextValue;
      if (strings != null) {
         // A value that is already buffered is kept, so repeated hasNext calls skip nothing.
         if (!result) {
            this.advance();
         }

         result = this.hasNextValue;
      }

      return result;
   }

   // Moves to the next element accepted by the predicate, if any.
   private void advance() {
      HideableString[] strings = HiddenStrings.get();
      // Cleared first so that an exhausted iterator leaves hasNextValue false.
      this.hasNextValue = false;
      this.nextValue = null;

      while (this.it.hasNext()) {
         Object value = this.it.next();
         if (strings != null) {
            if (!this.predicate.test(value)) {
               continue;
            }

            this.hasNextValue = true;
         }

         this.nextValue = value;
         return;
      }
   }
}
