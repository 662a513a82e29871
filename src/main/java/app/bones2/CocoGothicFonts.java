/*
 * Builds one FontFamily at class load from three FontFactory.create specs: the
 * coco_gothic_alternate face with a null placement, and the fat and fat-italic faces, both tagged
 * Placement.bold.
 */
package app.bones2;

import com.lanlevan.lanlevan.Font;

import fonts.FontFactory;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.font.FontFamily;
import typography.FontFamilyFactory;
import typography.FontSpec;
import typography.Placement;

public final class CocoGothicFonts {
    /**
     * Final and assigned only in the static block, so it is ready on first access to the class.
     */
    @NotNull
    public static final FontFamily cocoGothic;

    static {
        FontSpec regular = FontFactory.create(Font.coco_gothic_alternate, null, 0, 14);
        int cocoGothicAlternateFat = Font.coco_gothic_alternate_fat;
        Placement bold = Placement.bold;
        cocoGothic = FontFamilyFactory.create(regular, FontFactory.create(cocoGothicAlternateFat, bold, 0, 12),
                FontFactory.create(Font.coco_gothic_alternate_fat_italic, bold, 1, 8));
    }
}
