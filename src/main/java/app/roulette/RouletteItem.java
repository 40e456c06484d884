package app.roulette;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * A single item of a roulette.
 * @property title the title
 * @property color the color
 * @property iconRes the icon resource
 * @property bitmap the bitmap icon
 * @property weight the weight
 * @property index the index
 */
public final class RouletteItem {
    public String title;
    public int color;
    public Integer iconRes;
    public transient Bitmap bitmap;
    public float weight;
    public int index;

    /**
     * Create a new item.
     * @param title the title
     * @param color the color
     * @param iconRes the icon resource
     * @param bitmap the bitmap icon
     * @param weight the weight
     * @param index the index
     * @param i bit mask of the values that take their default instead
     */
    public RouletteItem(String title, int color, Integer iconRes, Bitmap bitmap, float weight, int index, int i) {
        // Only bits 4, 16 and 32 are read here: iconRes becomes null, weight 1.0 and index 0. Bits
        // 1, 2 and 8 leave their arguments as passed. For example, i = 48 keeps iconRes but sets
        // weight to 1.0 and index to 0.
        iconRes = (i & 4) != 0 ? null : iconRes;
        weight = (i & 16) != 0 ? 1.0F : weight;
        index = (i & 32) != 0 ? 0 : index;
        this.title = title;
        this.color = color;
        this.iconRes = iconRes;
        this.bitmap = bitmap;
        this.weight = weight;
        this.index = index;
    }

    /**
     * Copies an item. Set bits of {@code i} take the value from {@code $this$copy};
     * otherwise the field comes from the arguments.
     */
    public static RouletteItem copy(RouletteItem $this$copy, String title, int color, Integer iconRes, Bitmap bitmap, float weight, int index, int i) {
        // Each bit takes one field from the source item: 1 title, 2 color, 4 iconRes, 8 bitmap, 16
        // weight, 32 index. With i = 63 every field is copied. With i = 0, every field comes from
        // the arguments.
        if ((i & 1) != 0) {
            title = $this$copy.title;
        }
        if ((i & 2) != 0) {
            color = $this$copy.color;
        }
        if ((i & 4) != 0) {
            iconRes = $this$copy.iconRes;
        }
        if ((i & 8) != 0) {
            bitmap = $this$copy.bitmap;
        }
        if ((i & 16) != 0) {
            weight = $this$copy.weight;
        }
        if ((i & 32) != 0) {
            index = $this$copy.index;
        }
        // The six-argument constructor applies no defaults, so the values chosen above are stored
        // unchanged.
        return new RouletteItem(title, color, iconRes, bitmap, weight, index);
    }

    /**
     * A copy with every field taken from this item (the Kotlin call `item.copy()`).
     */
    public RouletteItem copy() {
        return new RouletteItem(title, color, iconRes, bitmap, weight, index);
    }

    public RouletteItem(String title, int color, Integer iconRes, Bitmap bitmap, float weight, int index) {
        this.title = title;
        this.color = color;
        this.iconRes = iconRes;
        this.bitmap = bitmap;
        this.weight = weight;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouletteItem)) return false;

        RouletteItem that = (RouletteItem) other;

        // Objects.equals on the boxed weight compares Float bit patterns, so NaN equals NaN, while
        // 0.0 and -0.0 are unequal.
        return Objects.equals(this.title, that.title)
                && this.color == that.color
                && Objects.equals(this.iconRes, that.iconRes)
                && Objects.equals(this.bitmap, that.bitmap)
                && Objects.equals(this.weight, that.weight)
                && this.index == that.index;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + color;

        Integer icon = iconRes;
        result = 31 * result + (icon != null ? icon.hashCode() : 0);

        Bitmap bitmap = this.bitmap;
        result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);

        // Hashing the same bit pattern keeps hashCode consistent with equals for NaN and signed
        // zero.
        result = 31 * result + Float.floatToIntBits(this.weight);
        result = 31 * result + index;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RouletteItem(title=").append(this.title);
        sb.append(", color=").append(this.color);
        sb.append(", iconRes=").append(this.iconRes);
        sb.append(", bitmap=").append(this.bitmap);
        sb.append(", weight=").append(this.weight);
        sb.append(", index=").append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
