package unnamed;

import java.util.ArrayList;
import kotlinx.datetime.format.DateTimeFormatBuilder;

/**
 * kotlinx-datetime's DateTimeComponents format builder as the files' format lambdas receive it,
 * handing each step on to the library's public builder ({@link #target}): a part added to
 * {@link #content}, or through appendFormat/appendStructure/addStructure, adds itself there.
 */
public final class FormatBuilder implements LiteralAppender, StructureAppender {
    public final DateTimeFormatBuilder.WithDateTimeComponents target;

    /**
     * Overriding add sends every part to target in the order it is added, so the list and the
     * builder hold the same parts.
     */
    public final ArrayList<FormatStructure> content = new ArrayList<FormatStructure>() {
        @Override
        public boolean add(FormatStructure structure) {
            // The part goes to target before it is recorded, so an addTo that throws leaves it out
            // of content.
            structure.addTo(FormatBuilder.this.target);
            return super.add(structure);
        }
    };

    public FormatBuilder(DateTimeFormatBuilder.WithDateTimeComponents target) {
        this.target = target;
    }

    public void appendFormat(FormatStructure structure) {
        this.content.add(structure);
    }

    public void appendStructure(FormatStructure structure) {
        this.content.add(structure);
    }

    @Override
    public void addStructure(FormatStructure structure) {
        this.content.add(structure);
    }

    @Override
    public void appendLiteral(String text) {
        // Literals go straight to target and are not recorded in content.
        this.target.chars(text);
    }
}
