package unnamed;

import java.util.Iterator;

public final class MappingIterator2 extends MappingIterator {
   public final ValueMapper mapper;

   @Override
   public final Object transform(Object value) {
      // Each element from the wrapped iterator is passed through the mapper as it is read, one
      // element at a time.
      return this.mapper.apply(value);
   }

   public MappingIterator2(Iterator iterator, ValueMapper mapper) {
      super(iterator);
      this.mapper = mapper;
   }
}
