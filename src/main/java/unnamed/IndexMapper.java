/*
 * Declares two int-to-int mappings, mapIndex and mapOffset, that implementers define.
 */
package unnamed;

public interface IndexMapper {
    int mapIndex(int index);

    int mapOffset(int index);
}
