/*
 * Holds named int constants only, each a compile-time constant that the compiler copies into every
 * class using it, so an edited value needs its callers compiled again. The letters come in bare,
 * 0-suffixed and 1-suffixed families, 123 values in all. In numeric order the runs are bare
 * stringLower, bare stringUpper, stringLower 0, stringUpper 0 and stringLower 1. Together they
 * span 2131492903 to 2131493058, with a few skipped numbers and no repeats.
 */
package app.resid;

public final class StringIds {

	/**
	 * stringUpperA to stringUpperZ form one unbroken run from 2131492959 to 2131492984, so each is
	 * 2131492959 plus its letter index. For example, stringUpperK = 2131492959 + 10 = 2131492969.
	 */
	public static final int stringUpperA = 2131492959;
	/**
	 * The stringUpper 0 names start at 2131493011, one past stringLowerZ0. For A to J each is
	 * exactly 52 above its bare letter, for example J0 = 2131492968 + 52 = 2131493020.
	 */
	public static final int stringUpperA0 = 2131493011;
	public static final int stringUpperB = 2131492960;
	public static final int stringUpperB0 = 2131493012;
	public static final int stringUpperC = 2131492961;
	public static final int stringUpperC0 = 2131493013;
	public static final int stringUpperD = 2131492962;
	public static final int stringUpperD0 = 2131493014;
	public static final int stringUpperE = 2131492963;
	public static final int stringUpperE0 = 2131493015;
	public static final int stringUpperF = 2131492964;
	public static final int stringUpperF0 = 2131493016;
	public static final int stringUpperG = 2131492965;
	public static final int stringUpperG0 = 2131493017;
	public static final int stringUpperH = 2131492966;
	public static final int stringUpperH0 = 2131493018;
	public static final int stringUpperI = 2131492967;
	public static final int stringUpperI0 = 2131493019;
	public static final int stringUpperJ = 2131492968;
	public static final int stringUpperJ0 = 2131493020;
	public static final int stringUpperK = 2131492969;
	/**
	 * K0 = 2131493024 skips three numbers past J0 = 2131493020. From K0 to Z0 the distance to the
	 * bare letter is therefore 55, for example 2131493039 - 2131492984 for Z.
	 */
	public static final int stringUpperK0 = 2131493024;
	public static final int stringUpperL = 2131492970;
	public static final int stringUpperL0 = 2131493025;
	public static final int stringUpperM = 2131492971;
	public static final int stringUpperM0 = 2131493026;
	public static final int stringUpperN = 2131492972;
	public static final int stringUpperN0 = 2131493027;
	public static final int stringUpperO = 2131492973;
	public static final int stringUpperO0 = 2131493028;
	public static final int stringUpperP = 2131492974;
	public static final int stringUpperP0 = 2131493029;
	public static final int stringUpperQ = 2131492975;
	public static final int stringUpperQ0 = 2131493030;
	public static final int stringUpperR = 2131492976;
	public static final int stringUpperR0 = 2131493031;
	public static final int stringUpperS = 2131492977;
	public static final int stringUpperS0 = 2131493032;
	public static final int stringUpperT = 2131492978;
	public static final int stringUpperT0 = 2131493033;
	public static final int stringUpperU = 2131492979;
	public static final int stringUpperU0 = 2131493034;
	public static final int stringUpperV = 2131492980;
	public static final int stringUpperV0 = 2131493035;
	public static final int stringUpperW = 2131492981;
	public static final int stringUpperW0 = 2131493036;
	public static final int stringUpperX = 2131492982;
	public static final int stringUpperX0 = 2131493037;
	public static final int stringUpperY = 2131492983;
	public static final int stringUpperY0 = 2131493038;
	public static final int stringUpperZ = 2131492984;
	public static final int stringUpperZ0 = 2131493039;
	/**
	 * This is the lowest value in the class. The bare stringLower letters skip at the start: A =
	 * 2131492903, B = 2131492932 and C = 2131492934. D to Z then run one apart from 2131492936 to
	 * 2131492958, just below stringUpperA.
	 */
	public static final int stringLowerA = 2131492903;
	/**
	 * The stringLower 0 names are unbroken, 2131492985 for A0 to 2131493010 for Z0, and they fill
	 * exactly the space between stringUpperZ and stringUpperA0.
	 */
	public static final int stringLowerA0 = 2131492985;
	/**
	 * The stringLower 1 names follow straight after stringUpperZ0, from 2131493040 for A1 up to
	 * S1. That makes 19 values, since 2131493040 + 18 = 2131493058.
	 */
	public static final int stringLowerA1 = 2131493040;
	public static final int stringLowerB = 2131492932;
	public static final int stringLowerB0 = 2131492986;
	public static final int stringLowerB1 = 2131493041;
	public static final int stringLowerC = 2131492934;
	public static final int stringLowerC0 = 2131492987;
	public static final int stringLowerC1 = 2131493042;
	public static final int stringLowerD = 2131492936;
	public static final int stringLowerD0 = 2131492988;
	public static final int stringLowerD1 = 2131493043;
	public static final int stringLowerE = 2131492937;
	public static final int stringLowerE0 = 2131492989;
	public static final int stringLowerE1 = 2131493044;
	public static final int stringLowerF = 2131492938;
	public static final int stringLowerF0 = 2131492990;
	public static final int stringLowerF1 = 2131493045;
	public static final int stringLowerG = 2131492939;
	public static final int stringLowerG0 = 2131492991;
	public static final int stringLowerG1 = 2131493046;
	public static final int stringLowerH = 2131492940;
	public static final int stringLowerH0 = 2131492992;
	public static final int stringLowerH1 = 2131493047;
	public static final int stringLowerI = 2131492941;
	public static final int stringLowerI0 = 2131492993;
	public static final int stringLowerI1 = 2131493048;
	public static final int stringLowerJ = 2131492942;
	public static final int stringLowerJ0 = 2131492994;
	public static final int stringLowerJ1 = 2131493049;
	public static final int stringLowerK = 2131492943;
	public static final int stringLowerK0 = 2131492995;
	public static final int stringLowerK1 = 2131493050;
	public static final int stringLowerL = 2131492944;
	public static final int stringLowerL0 = 2131492996;
	public static final int stringLowerL1 = 2131493051;
	public static final int stringLowerM = 2131492945;
	public static final int stringLowerM0 = 2131492997;
	public static final int stringLowerM1 = 2131493052;
	public static final int stringLowerN = 2131492946;
	public static final int stringLowerN0 = 2131492998;
	public static final int stringLowerN1 = 2131493053;
	public static final int stringLowerO = 2131492947;
	public static final int stringLowerO0 = 2131492999;
	public static final int stringLowerO1 = 2131493054;
	public static final int stringLowerP = 2131492948;
	public static final int stringLowerP0 = 2131493000;
	public static final int stringLowerP1 = 2131493055;
	public static final int stringLowerQ = 2131492949;
	public static final int stringLowerQ0 = 2131493001;
	public static final int stringLowerQ1 = 2131493056;
	public static final int stringLowerR = 2131492950;
	public static final int stringLowerR0 = 2131493002;
	public static final int stringLowerR1 = 2131493057;
	public static final int stringLowerS = 2131492951;
	public static final int stringLowerS0 = 2131493003;
	/**
	 * S1 is the last and largest 1-suffixed value and the top of the class range. There is no
	 * stringLowerT1 or later.
	 */
	public static final int stringLowerS1 = 2131493058;
	/**
	 * From T on, each stringLower letter has only its bare and 0 form.
	 */
	public static final int stringLowerT = 2131492952;
	public static final int stringLowerT0 = 2131493004;
	public static final int stringLowerU = 2131492953;
	public static final int stringLowerU0 = 2131493005;
	public static final int stringLowerV = 2131492954;
	public static final int stringLowerV0 = 2131493006;
	public static final int stringLowerW = 2131492955;
	public static final int stringLowerW0 = 2131493007;
	public static final int stringLowerX = 2131492956;
	public static final int stringLowerX0 = 2131493008;
	public static final int stringLowerY = 2131492957;
	public static final int stringLowerY0 = 2131493009;
	public static final int stringLowerZ = 2131492958;
	/**
	 * The final constant, Z0 = 2131493010, ends the stringLower 0 run one below stringUpperA0.
	 */
	public static final int stringLowerZ0 = 2131493010;
}
