/*
 * Two named int constants with consecutive values, copied into callers at compile time.
 */
package app.resid;

public final class AttrIds {

	public static final int animAttrFirst = 2130771980;
	public static final int animAttrSecond = 2130771981;
}
