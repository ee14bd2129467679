/*
 * Runs floats through the state's mapper and records the sign of each result in the state's
 * positive and negative holders. A NaN input returns 0 without calling the mapper or touching the
 * sign holders.
 */
package unnamed;

public final class NaNSafeFloatMapper implements FloatUnaryFunction {
    public final MapperState state;

    public NaNSafeFloatMapper(MapperState mapperState) {
        this.state = mapperState;
    }

    @Override // unnamed.FloatUnaryFunction
    public final float map(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        MapperState mapperState = this.state;
        float floatValue = ((Number) mapperState.mapper.invoke(Float.valueOf(f))).floatValue();
        // A result of 0.0 sets both sign holders to false.
        mapperState.positive.setValue(Boolean.valueOf(floatValue > 0.0f));
        mapperState.negative.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
