/*
 * Declares five thread states as plain enum constants with no fields or behavior.
 */
package unnamed;

public enum ThreadState {
   CPU_ACQUIRED,
   BLOCKING,
   PARKING,
   DORMANT,
   TERMINATED;

   ThreadState() {}
}
