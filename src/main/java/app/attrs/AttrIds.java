/*
 * Groups attribute resource identifiers into five public int arrays, named for theme, layout,
 * icon, text and summary attributes. The class has no methods. themeAttrs and summaryAttrs start
 * with the same identifier, so one attribute belongs to both groups.
 */
package app.attrs;

public final class AttrIds
{
    public static final int[] themeAttrs
            = {16843173, 16843551, 16844359, 2130968632, 2130969227};
    public static final int[] layoutAttrs
            = {2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126};
    public static final int[] iconAttrs
            = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969118, 2130969127, 2130969128, 2130969129, 2130969835};
    public static final int[] textAttrs
            = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] summaryAttrs
            = {16843173, 16844052};
}
