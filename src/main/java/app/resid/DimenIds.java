/*
 * Holds 119 named int constants and no behaviour, and callers read them by name. Each is a static
 * final int with a constant initializer, so the compiler copies the number into every class that
 * refers to it. An edited value here only reaches callers that are compiled again. The values form
 * one unbroken run from 2131099818 to 2131099936 with no repeats, split over five families: bare,
 * 0-suffixed and 1-suffixed dimenLower names, and bare and 0-suffixed dimenUpper names.
 */
package app.resid;

/**
 * Final and without instance fields; the constants are its whole content, so no caller needs an
 * instance of it.
 */
public final class DimenIds {

	/**
	 * dimenUpperA to dimenUpperZ run one apart in letter order, from 2131099844 to 2131099869. For
	 * example, dimenUpperC = 2131099844 + 2 = 2131099846.
	 */
	public static final int dimenUpperA = 2131099844;
	/**
	 * Bare and 0-suffixed names alternate in the source, so neighbouring lines are not
	 * neighbouring values. Each dimenUpper 0 name is exactly 52 above its bare letter, for example
	 * dimenUpperA0 = 2131099844 + 52 = 2131099896 and dimenUpperZ0 = 2131099869 + 52 = 2131099921.
	 */
	public static final int dimenUpperA0 = 2131099896;
	public static final int dimenUpperB = 2131099845;
	public static final int dimenUpperB0 = 2131099897;
	public static final int dimenUpperC = 2131099846;
	public static final int dimenUpperC0 = 2131099898;
	public static final int dimenUpperD = 2131099847;
	public static final int dimenUpperD0 = 2131099899;
	public static final int dimenUpperE = 2131099848;
	public static final int dimenUpperE0 = 2131099900;
	public static final int dimenUpperF = 2131099849;
	public static final int dimenUpperF0 = 2131099901;
	public static final int dimenUpperG = 2131099850;
	public static final int dimenUpperG0 = 2131099902;
	public static final int dimenUpperH = 2131099851;
	public static final int dimenUpperH0 = 2131099903;
	public static final int dimenUpperI = 2131099852;
	public static final int dimenUpperI0 = 2131099904;
	public static final int dimenUpperJ = 2131099853;
	public static final int dimenUpperJ0 = 2131099905;
	public static final int dimenUpperK = 2131099854;
	public static final int dimenUpperK0 = 2131099906;
	public static final int dimenUpperL = 2131099855;
	public static final int dimenUpperL0 = 2131099907;
	public static final int dimenUpperM = 2131099856;
	public static final int dimenUpperM0 = 2131099908;
	public static final int dimenUpperN = 2131099857;
	public static final int dimenUpperN0 = 2131099909;
	public static final int dimenUpperO = 2131099858;
	public static final int dimenUpperO0 = 2131099910;
	public static final int dimenUpperP = 2131099859;
	public static final int dimenUpperP0 = 2131099911;
	public static final int dimenUpperQ = 2131099860;
	public static final int dimenUpperQ0 = 2131099912;
	public static final int dimenUpperR = 2131099861;
	public static final int dimenUpperR0 = 2131099913;
	public static final int dimenUpperS = 2131099862;
	public static final int dimenUpperS0 = 2131099914;
	public static final int dimenUpperT = 2131099863;
	public static final int dimenUpperT0 = 2131099915;
	public static final int dimenUpperU = 2131099864;
	public static final int dimenUpperU0 = 2131099916;
	public static final int dimenUpperV = 2131099865;
	public static final int dimenUpperV0 = 2131099917;
	public static final int dimenUpperW = 2131099866;
	public static final int dimenUpperW0 = 2131099918;
	public static final int dimenUpperX = 2131099867;
	public static final int dimenUpperX0 = 2131099919;
	public static final int dimenUpperY = 2131099868;
	public static final int dimenUpperY0 = 2131099920;
	/**
	 * The dimenUpper bare run ends here, and the next number, 2131099870, is dimenLowerA0 rather
	 * than a further dimenUpper letter.
	 */
	public static final int dimenUpperZ = 2131099869;
	public static final int dimenUpperZ0 = 2131099921;
	/**
	 * dimenLowerA to dimenLowerZ sit 26 below the matching dimenUpper letter, from 2131099818 to
	 * 2131099843. For example, dimenLowerA = 2131099844 - 26, the smallest value in the class.
	 */
	public static final int dimenLowerA = 2131099818;
	/**
	 * The dimenLower 0 names run 2131099870 to 2131099895, each 52 above its bare dimenLower
	 * letter. This fills exactly the space between dimenUpperZ and dimenUpperA0.
	 */
	public static final int dimenLowerA0 = 2131099870;
	/**
	 * The 1-suffixed names start at 2131099922, one past dimenUpperZ0. They exist only for A to O,
	 * 15 values, so in numeric order the runs are dimenLower, dimenUpper, dimenLower 0, dimenUpper
	 * 0 and dimenLower 1.
	 */
	public static final int dimenLowerA1 = 2131099922;
	public static final int dimenLowerB = 2131099819;
	public static final int dimenLowerB0 = 2131099871;
	public static final int dimenLowerB1 = 2131099923;
	public static final int dimenLowerC = 2131099820;
	public static final int dimenLowerC0 = 2131099872;
	public static final int dimenLowerC1 = 2131099924;
	public static final int dimenLowerD = 2131099821;
	public static final int dimenLowerD0 = 2131099873;
	public static final int dimenLowerD1 = 2131099925;
	public static final int dimenLowerE = 2131099822;
	public static final int dimenLowerE0 = 2131099874;
	public static final int dimenLowerE1 = 2131099926;
	public static final int dimenLowerF = 2131099823;
	public static final int dimenLowerF0 = 2131099875;
	public static final int dimenLowerF1 = 2131099927;
	public static final int dimenLowerG = 2131099824;
	public static final int dimenLowerG0 = 2131099876;
	public static final int dimenLowerG1 = 2131099928;
	public static final int dimenLowerH = 2131099825;
	public static final int dimenLowerH0 = 2131099877;
	public static final int dimenLowerH1 = 2131099929;
	public static final int dimenLowerI = 2131099826;
	public static final int dimenLowerI0 = 2131099878;
	public static final int dimenLowerI1 = 2131099930;
	public static final int dimenLowerJ = 2131099827;
	public static final int dimenLowerJ0 = 2131099879;
	public static final int dimenLowerJ1 = 2131099931;
	public static final int dimenLowerK = 2131099828;
	public static final int dimenLowerK0 = 2131099880;
	public static final int dimenLowerK1 = 2131099932;
	public static final int dimenLowerL = 2131099829;
	public static final int dimenLowerL0 = 2131099881;
	public static final int dimenLowerL1 = 2131099933;
	public static final int dimenLowerM = 2131099830;
	public static final int dimenLowerM0 = 2131099882;
	public static final int dimenLowerM1 = 2131099934;
	public static final int dimenLowerN = 2131099831;
	public static final int dimenLowerN0 = 2131099883;
	public static final int dimenLowerN1 = 2131099935;
	public static final int dimenLowerO = 2131099832;
	public static final int dimenLowerO0 = 2131099884;
	public static final int dimenLowerO1 = 2131099936;
	/**
	 * From P on, the dimenLower letters have only a bare and a 0 form, because the 1 series
	 * stopped at dimenLowerO1 = 2131099936, the class maximum.
	 */
	public static final int dimenLowerP = 2131099833;
	public static final int dimenLowerP0 = 2131099885;
	public static final int dimenLowerQ = 2131099834;
	public static final int dimenLowerQ0 = 2131099886;
	public static final int dimenLowerR = 2131099835;
	public static final int dimenLowerR0 = 2131099887;
	public static final int dimenLowerS = 2131099836;
	public static final int dimenLowerS0 = 2131099888;
	public static final int dimenLowerT = 2131099837;
	public static final int dimenLowerT0 = 2131099889;
	public static final int dimenLowerU = 2131099838;
	public static final int dimenLowerU0 = 2131099890;
	public static final int dimenLowerV = 2131099839;
	public static final int dimenLowerV0 = 2131099891;
	public static final int dimenLowerW = 2131099840;
	public static final int dimenLowerW0 = 2131099892;
	public static final int dimenLowerX = 2131099841;
	public static final int dimenLowerX0 = 2131099893;
	public static final int dimenLowerY = 2131099842;
	public static final int dimenLowerY0 = 2131099894;
	/**
	 * The last declared constant, dimenLowerZ0 = 2131099895, is one below dimenUpperA0, which
	 * closes the run with no gap.
	 */
	public static final int dimenLowerZ = 2131099843;
	public static final int dimenLowerZ0 = 2131099895;
}
