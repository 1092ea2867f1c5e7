/*
 * Flattens an iterator whose elements are iterators into one sequence of their elements. Both next
 * and hasNext go through advance, which keeps the group being read in current and skips empty
 * groups, so repeated hasNext calls leave the position unchanged.
 */
package com.jetbrains.codeWithMe.Z;

import com.jetbrains.codeWithMe.lobby.HideableString;

import java.util.Iterator;
import java.util.NoSuchElementException;

class ConcatenatingIterator extends AbstractIterator {
   private Iterator current;
   final Iterator groupsIterator;

   ConcatenatingIterator(Iterator groupsIterator) {
      this.groupsIterator = groupsIterator;
      super();
   }

   public Object next() {
      HideableString[] strings = HiddenStrings.get();
      // advance also moves past a drained group, so next works without a prior hasNext call.
      Iterator iterator = this.advance();
      if (strings != null) {
         if (iterator == null) {
            throw new NoSuchElementException();
         } else {
            return iterator.next();
         }
      } else {
         return iterator;
      }
   }

   public boolean hasNext() {
      return this.advance() != null;
   }

   // Returns the current group iterator if it still has elements, otherwise moves to the
   // next non-empty group; returns null once the groups are exhausted.
   private Iterator advance() {
      HideableString[] strings = HiddenStrings.get();
      if (strings == null) {
         this.current = this.groupsIterator.hasNext() ? (Iterator) this.groupsIterator.next() : null;
         return this.current;
      }

      if (this.current != null && this.current.hasNext()) {
         return this.current;
      }

      // Loops so several empty groups in a row, e.g. [], [], [x], are all skipped in one call.
      do {
         this.current = this.groupsIterator.hasNext() ? (Iterator) this.groupsIterator.next() : null;
      } while (this.current != null && !this.current.hasNext());

      return this.current;
   }
}
