/*
 * Turns a Composer-taking call into one of two composable render calls chosen by variant. Variant
 * 0 calls GridComposables.renderGrid and any other value calls CommonUtils.renderContent, each
 * with the stored modifier and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GridRenderLambda implements BinaryFunction
{
    public final Function2 content;
    public final int changedBits;
    public final Object modifier;
    public final int variant;
    
    public GridRenderLambda(final Object modifier, final Function2 content, final int changedBits, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Composer composer = (Composer)o;
        switch (variant) {
            case 0: {
                // The lowest changed bit is forced on before updateChangedFlags, so changedBits 6
                // is passed as 7. The second argument of invoke is ignored.
                GridComposables.renderGrid(this.modifier, this.content, composer, IntArgs.updateChangedFlags(this.changedBits | 0x1));
                return UnitValue.INSTANCE;
            }
            default: {
                CommonUtils.renderContent(this.modifier, this.content, composer, IntArgs.updateChangedFlags(this.changedBits | 0x1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
