/*
 * Supplies the tint data and small helpers that DrawableManager works with. There are three public
 * lists of drawable ids, a membership test over such lists, and a colour-filter setter that
 * mutates the drawable first when that is allowed. A tint lookup answers only for a private list
 * of icons, and a builder turns the two star drawables into a three-layer rating-bar drawable. The
 * public lists are typed Object, so they must be cast back to int[] before e can search them. Only
 * the id lists are instance state; u gets its stars through the DrawableManager passed in.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import androidx.appcompat.widget.DrawableUtils;

import com.tortemex.app.R;

/**
 * AppCompat's resource hooks (AppCompatDrawableManager's ResourceManagerHooks) under the shrunk
 * name DrawableManager calls: o, q and r list the drawables filtered with colorControlNormal,
 * colorControlActivated and the window background (multiplied); u builds the rating bar's layered
 * stars; v gives a drawable's tint list; H sets a colour filter; e looks an id up in a list.
 * AppCompat itself is not served: its resources are stand-ins (res/values/appcompat_stand_ins.xml),
 * and v gives only the colorControlNormal tint of the icons AppCompat tints so (its other tint lists
 * are colour resources of AppCompat's own).
 */
public final class DrawableTintHooks {
    /**
     * All three fields hold int[] but are declared Object, so a reader casts them before a lookup
     * with e.
     */
    public final Object o = new int[] {R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
    public final Object q = new int[] {R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
    public final Object r = new int[] {R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
    /**
     * Read only by v: ids in this list get a tint list, and every other id gets null from v.
     */
    private final int[] tintControlNormal = new int[] {R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};

    /**
     * Linear scan that returns true at the first equal entry and false for an empty array. A null
     * ids array throws NullPointerException from the for-each.
     */
    public static boolean e(int id, int[] ids) {
        for (int each : ids) {
            if (each == id) {
                return true;
            }
        }
        return false;
    }

    public static void H(Drawable drawable, int color, PorterDuff.Mode mode) {
        // Mutating first gives this drawable its own state, so the filter does not reach other
        // drawables sharing the same constant state. When DrawableUtils reports mutation unsafe,
        // the filter goes onto the object as passed in.
        if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
            drawable = drawable.mutate();
        }
        // A null mode falls back to jv.b. The filter object for the colour and mode comes from
        // DrawableManager.getPorterDuffColorFilter.
        drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(color, mode == null ? jv.b : mode));
    }

    public ColorStateList v(Context context, int id) {
        // Builds a fresh single-colour ColorStateList from the context's colorControlNormal on
        // each call. Null tells the caller that this id has no tint list here.
        if (e(id, tintControlNormal)) {
            return ColorStateList.valueOf(ThemeAttrColors.b(context, R.attr.colorControlNormal));
        }
        return null;
    }

    /** The rating bar's stars at the given size: background, secondary progress (half stars) and progress (tiled). */
    public static Drawable u(DrawableManager manager, Context context, int dimen) {
        // The dimension is resolved to whole pixels, so both stars are drawn at one square size.
        // For example, a 16dp dimension at density 2 gives 32×32 bitmaps.
        int size = context.getResources().getDimensionPixelSize(dimen);
        BitmapDrawable star = starBitmap(manager.getDrawable(context, R.drawable.abc_star_black_48dp), size);
        // The tiled layer shares the full star's Bitmap but is a separate BitmapDrawable. Setting
        // REPEAT on it therefore leaves the background layer untiled.
        BitmapDrawable tiled = new BitmapDrawable(context.getResources(), star.getBitmap());
        // Only the X axis repeats, so the progress layer lays its stars out in one row across
        // whatever bounds the layer gets.
        tiled.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfStar = starBitmap(manager.getDrawable(context, R.drawable.abc_star_half_black_48dp), size);
        // Layer order must match the ids below: index 0 is background, 1 is secondaryProgress and
        // 2 is progress. setId ties each index to the id that a ProgressBar looks up.
        LayerDrawable result = new LayerDrawable(new Drawable[] {star, halfStar, tiled});
        result.setId(0, android.R.id.background);
        result.setId(1, android.R.id.secondaryProgress);
        result.setId(2, android.R.id.progress);
        return result;
    }

    /**
     * Reuses the drawable itself only when it is already a BitmapDrawable of exactly size×size.
     * Otherwise it rasterises the drawable into a new ARGB_8888 bitmap.
     */
    private static BitmapDrawable starBitmap(Drawable star, int size) {
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size && star.getIntrinsicHeight() == size) {
            return (BitmapDrawable) star;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // setBounds changes the passed drawable in place, so it keeps size×size bounds after this
        // call.
        star.setBounds(0, 0, size, size);
        star.draw(new Canvas(bitmap));
        return new BitmapDrawable(null, bitmap);
    }
}
