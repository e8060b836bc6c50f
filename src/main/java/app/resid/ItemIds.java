package app.resid;

/**
 * This single constant is inlined into callers at compile time, like the others.
 */
public final class ItemIds {

	public static final int itemFirst = 2131230726;
}
