/*
 * Static factories returning a lazily filtering iterator or one that flattens an iterator of
 * iterators, skipping empty groups.
 */
package com.jetbrains.codeWithMe.Z;

import java.util.Iterator;
import java.util.function.Predicate;

abstract class AbstractIterator implements Iterator {
   static Iterator filter(Iterator it, Predicate predicate) {
      return new FilteringIterator(it, predicate);
   }

   static Iterator concat(Iterator groupsIterator) {
      return new ConcatenatingIterator(groupsIterator);
   }
}
