/*
 * Value object wrapping a non-null fragment reference string; its equality, hash and text form all
 * come from that one field.
 */
package unnamed;

public final class ResumeRef {

   public final String fragmentRef;

   public ResumeRef(String fragmentRef) {
      // Calling getClass() on the argument throws NullPointerException for null, rejecting it
      // before assignment.
      fragmentRef.getClass();
      this.fragmentRef = fragmentRef;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Resume");
      builder.append("(fragmentRef=");
      builder.append(this.fragmentRef);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      return this.fragmentRef.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResumeRef)) {
         return false;
      } else {
         ResumeRef that = (ResumeRef) other;
         return Objects2.areEqual(this.fragmentRef, that.fragmentRef);
      }
   }
}
