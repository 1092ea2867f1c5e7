package com.jetbrains.codeWithMe.Z;

import java.util.Iterator;
import java.util.function.Predicate;

abstract class X implements Iterator {
   static Iterator filter(Iterator it, Predicate predicate) {
      return new A(it, predicate);
   }

   static Iterator concat(Iterator groupsIterator) {
      return new L(groupsIterator);
   }
}
