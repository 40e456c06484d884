/*
 * Declares five public constant arrays of attribute ids, grouped as layout, text, button, image
 * and frame; final fixes only the references, so callers must not write into the elements.
 */
package app.styleids;

public final class StyleableIds {
    public static final int[] layoutAttrIds = {16842960, 2130968964, 2130969025, 2130969036, 2130969232, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969548};
    public static final int[] textAttrIds = {16842755, 16843245, 2130968646, 2130969449};
    public static final int[] buttonAttrIds = {16844014, 2130968578, 2130969380, 2130969837};
    public static final int[] imageAttrIds = {2130969627};
    public static final int[] frameAttrIds = {16842753, 16842960, 2130969555};
}
