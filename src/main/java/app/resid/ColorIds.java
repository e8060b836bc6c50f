/*
 * Four named int constants with consecutive values, 2131034244 to 2131034247, copied into callers
 * at compile time.
 */
package app.resid;

public final class ColorIds {

	public static final int colorFirst = 2131034244;
	public static final int colorSecond = 2131034245;
	public static final int colorThird = 2131034246;
	public static final int colorFourth = 2131034247;
}
