package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder under the name that TypeSwitchFunction case
 * 12 gives it (the builder of JsonElement's descriptor): element adds a named element, not
 * optional and without annotations, handing on to the builder.
 */
public final class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;

    public DescriptorBuilder(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public void element(String name, SerialDescriptor descriptor) {
        // Every element added here is required (not optional) and has no annotations.
        builder.element(name, descriptor, CollectionsKt.emptyList(), false);
    }
}
