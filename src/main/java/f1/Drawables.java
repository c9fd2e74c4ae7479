/*
 * Holds two compile-time int constants, distinct and rising in name order.
 */
package f1;

public final class Drawables {
    public static final int ic_arrow_down_24dp = 2131230849;
    public static final int preference_list_divider_material = 2131230919;
}
