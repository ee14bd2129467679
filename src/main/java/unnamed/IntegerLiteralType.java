/*
 * Type constructor for an integer literal whose concrete type is one of a set of possible types.
 * It is not denotable and has no parameters and no declaration descriptor. Its supertypes come
 * from a Dispatcher2 built around a SupertypesInitializer that is given this instance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class IntegerLiteralType implements TypeConstructor {
   public final Dispatcher2 supertypes;
   public final Set possibleTypes;

   public IntegerLiteralType(Set possibleTypes) {
      TypeAttributes attributes = TypeAttributes.EMPTY;
      String[] formatParams = {"unknown integer literal type"};
      // Builds a simple type over an error scope for this constructor; the result is not stored.
      TypeFactories.simpleType(ErrorUtils.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, formatParams), attributes, this, EmptyList.INSTANCE, false);
      SupertypesInitializer initializer = new SupertypesInitializer(this);
      supertypes = new Dispatcher2(initializer);
      this.possibleTypes = possibleTypes;
   }

   @Override
   public final ClassifierDescriptor getDeclaration() {
      throw null;
   }

   @Override
   public final Collection getSupertypes() {
      // The dispatcher's value is cast to List, so whatever the initializer produces must be a
      // list.
      return (List) this.supertypes.getValue();
   }

   @Override
   public final List getParameters() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final ClassDescriptor getDeclarationDescriptor() {
      return null;
   }

   @Override
   public final boolean isDenotable() {
      return false;
   }

   @Override
   public final String toString() {
      return "IntegerLiteralType".concat("[" + CollectionJoins.joinToString((Iterable) possibleTypes, ",", null, null, RendererLambdas.TYPE_NAME, 30) + "]");
   }
}
