/*
 * Mutable holder for two fixed sizes and five SparseArray maps, all created empty by the
 * constructor. Its current State and Track start as null.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSlotTable {

   public final int sizeX;
   public final int sizeY;
   public final SparseArray firstSparseMap;
   public final SparseArray secondSparseMap;
   public final SparseArray thirdSparseMap;
   public final SparseArray fourthSparseMap;
   public final SparseArray fifthSparseMap;
   public State currentState;
   public Track currentTrack;

   public SparseSlotTable(int sizeX, int sizeY) {
      this.sizeX = sizeX;
      this.sizeY = sizeY;
      this.firstSparseMap = new SparseArray();
      this.secondSparseMap = new SparseArray();
      this.thirdSparseMap = new SparseArray();
      this.fourthSparseMap = new SparseArray();
      this.fifthSparseMap = new SparseArray();
   }
}
