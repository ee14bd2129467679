/*
 * Reports whether something is active, along with its scale and maximum height.
 */
package unnamed;

public interface Measurable
{
    boolean isActive();
    
    float getScale();
    
    float getMaxHeight();
}
