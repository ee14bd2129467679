/*
 * Applies a Guava Function to values through MappingIterator's transform hook, using the iterator
 * given to the base constructor.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Iterator;

public final class MappingIterator2 extends MappingIterator {
   public final Function mapper;

   @Override
   public final Object transform(Object value) {
      return this.mapper.apply(value);
   }

   public MappingIterator2(Iterator iterator, Function mapper) {
      super(iterator);
      this.mapper = mapper;
   }
}
