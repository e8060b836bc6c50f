/*
 * Holds named int constants only, grouped like the sibling holders into bare, 0-suffixed and
 * 1-suffixed letter families. As compile-time constants they are copied into callers, so a changed
 * number needs every user compiled again. Unlike the dimension set, several families here skip
 * numbers, so an ID cannot be worked out from a neighbouring letter by adding a fixed step. The
 * 146 values lie between 2131165357 and 2131165590 and none repeats.
 */
package app.resid;

public final class DrawableIds {

	/**
	 * The bare drawableUpper letters step by one from 2131165443 up to L = 2131165454, then M is
	 * 2131165457 and N is 2131165460. O to Z resume single steps up to 2131165472.
	 */
	public static final int drawableUpperA = 2131165443;
	/**
	 * The drawableUpper 0 names begin at 2131165499, one past drawableLowerZ0, and the steps break
	 * twice, after K0 and after R0.
	 */
	public static final int drawableUpperA0 = 2131165499;
	/**
	 * The drawableUpper 1 names hold the highest values in the class and cover A to P only. E1 =
	 * 2131165577 is followed by F1 = 2131165580, skipping two numbers.
	 */
	public static final int drawableUpperA1 = 2131165573;
	public static final int drawableUpperB = 2131165444;
	public static final int drawableUpperB0 = 2131165500;
	public static final int drawableUpperB1 = 2131165574;
	public static final int drawableUpperC = 2131165445;
	public static final int drawableUpperC0 = 2131165501;
	public static final int drawableUpperC1 = 2131165575;
	public static final int drawableUpperD = 2131165446;
	public static final int drawableUpperD0 = 2131165502;
	public static final int drawableUpperD1 = 2131165576;
	public static final int drawableUpperE = 2131165447;
	public static final int drawableUpperE0 = 2131165503;
	public static final int drawableUpperE1 = 2131165577;
	public static final int drawableUpperF = 2131165448;
	public static final int drawableUpperF0 = 2131165504;
	/**
	 * F1 to P1 rise one at a time from 2131165580 to 2131165590, the class maximum, since
	 * 2131165580 + 10 = 2131165590.
	 */
	public static final int drawableUpperF1 = 2131165580;
	public static final int drawableUpperG = 2131165449;
	public static final int drawableUpperG0 = 2131165505;
	public static final int drawableUpperG1 = 2131165581;
	public static final int drawableUpperH = 2131165450;
	public static final int drawableUpperH0 = 2131165506;
	public static final int drawableUpperH1 = 2131165582;
	public static final int drawableUpperI = 2131165451;
	public static final int drawableUpperI0 = 2131165507;
	public static final int drawableUpperI1 = 2131165583;
	public static final int drawableUpperJ = 2131165452;
	public static final int drawableUpperJ0 = 2131165508;
	public static final int drawableUpperJ1 = 2131165584;
	public static final int drawableUpperK = 2131165453;
	public static final int drawableUpperK0 = 2131165509;
	public static final int drawableUpperK1 = 2131165585;
	public static final int drawableUpperL = 2131165454;
	/**
	 * L0 = 2131165513 jumps four past K0 = 2131165509. From here R0 = L0 + 6 = 2131165519.
	 */
	public static final int drawableUpperL0 = 2131165513;
	public static final int drawableUpperL1 = 2131165586;
	/**
	 * M is three above L = 2131165454, and N is three above M, so letter position does not predict
	 * the value here.
	 */
	public static final int drawableUpperM = 2131165457;
	public static final int drawableUpperM0 = 2131165514;
	public static final int drawableUpperM1 = 2131165587;
	public static final int drawableUpperN = 2131165460;
	public static final int drawableUpperN0 = 2131165515;
	public static final int drawableUpperN1 = 2131165588;
	public static final int drawableUpperO = 2131165461;
	public static final int drawableUpperO0 = 2131165516;
	public static final int drawableUpperO1 = 2131165589;
	public static final int drawableUpperP = 2131165462;
	public static final int drawableUpperP0 = 2131165517;
	public static final int drawableUpperP1 = 2131165590;
	/**
	 * From Q on, the drawableUpper letters have no 1-suffixed twin, so any code that pairs the
	 * three families by letter has to stop the 1 series at P.
	 */
	public static final int drawableUpperQ = 2131165463;
	public static final int drawableUpperQ0 = 2131165518;
	public static final int drawableUpperR = 2131165464;
	public static final int drawableUpperR0 = 2131165519;
	public static final int drawableUpperS = 2131165465;
	/**
	 * S0 = 2131165533 follows R0 = 2131165519 after a gap of 14. S0 to Z0 are then consecutive up
	 * to 2131165540.
	 */
	public static final int drawableUpperS0 = 2131165533;
	public static final int drawableUpperT = 2131165466;
	public static final int drawableUpperT0 = 2131165534;
	public static final int drawableUpperU = 2131165467;
	public static final int drawableUpperU0 = 2131165535;
	public static final int drawableUpperV = 2131165468;
	public static final int drawableUpperV0 = 2131165536;
	public static final int drawableUpperW = 2131165469;
	public static final int drawableUpperW0 = 2131165537;
	public static final int drawableUpperX = 2131165470;
	public static final int drawableUpperX0 = 2131165538;
	public static final int drawableUpperY = 2131165471;
	public static final int drawableUpperY0 = 2131165539;
	public static final int drawableUpperZ = 2131165472;
	public static final int drawableUpperZ0 = 2131165540;
	/**
	 * This is the lowest value in the class, and the bare drawableLower family is the most
	 * scattered. A comes first, then B and C at 2131165362 and 2131165363, then D at 2131165420
	 * with single steps to Z = 2131165442, one below drawableUpperA.
	 */
	public static final int drawableLowerA = 2131165357;
	/**
	 * The drawableLower 0 names are the only unbroken drawable run, 2131165473 for A0 up to
	 * 2131165498 for Z0. Each is 2131165473 plus the letter index, for example C0 = 2131165473 + 2
	 * = 2131165475.
	 */
	public static final int drawableLowerA0 = 2131165473;
	/**
	 * The drawableLower 1 names start right after drawableUpperZ0 = 2131165540 and have two
	 * breaks, after D1 and after H1.
	 */
	public static final int drawableLowerA1 = 2131165541;
	public static final int drawableLowerB = 2131165362;
	public static final int drawableLowerB0 = 2131165474;
	public static final int drawableLowerB1 = 2131165542;
	public static final int drawableLowerC = 2131165363;
	public static final int drawableLowerC0 = 2131165475;
	public static final int drawableLowerC1 = 2131165543;
	public static final int drawableLowerD = 2131165420;
	public static final int drawableLowerD0 = 2131165476;
	public static final int drawableLowerD1 = 2131165544;
	public static final int drawableLowerE = 2131165421;
	public static final int drawableLowerE0 = 2131165477;
	/**
	 * E1 = 2131165550 skips five numbers past D1 = 2131165544. E1 to H1 are then consecutive up to
	 * 2131165553.
	 */
	public static final int drawableLowerE1 = 2131165550;
	public static final int drawableLowerF = 2131165422;
	public static final int drawableLowerF0 = 2131165478;
	public static final int drawableLowerF1 = 2131165551;
	public static final int drawableLowerG = 2131165423;
	public static final int drawableLowerG0 = 2131165479;
	public static final int drawableLowerG1 = 2131165552;
	public static final int drawableLowerH = 2131165424;
	public static final int drawableLowerH0 = 2131165480;
	public static final int drawableLowerH1 = 2131165553;
	public static final int drawableLowerI = 2131165425;
	public static final int drawableLowerI0 = 2131165481;
	/**
	 * I1 = 2131165555 skips one number past H1 = 2131165553. I1 to Z1 then run without gaps,
	 * 2131165555 + 17 = 2131165572.
	 */
	public static final int drawableLowerI1 = 2131165555;
	public static final int drawableLowerJ = 2131165426;
	public static final int drawableLowerJ0 = 2131165482;
	public static final int drawableLowerJ1 = 2131165556;
	public static final int drawableLowerK = 2131165427;
	public static final int drawableLowerK0 = 2131165483;
	public static final int drawableLowerK1 = 2131165557;
	public static final int drawableLowerL = 2131165428;
	public static final int drawableLowerL0 = 2131165484;
	public static final int drawableLowerL1 = 2131165558;
	public static final int drawableLowerM = 2131165429;
	public static final int drawableLowerM0 = 2131165485;
	public static final int drawableLowerM1 = 2131165559;
	public static final int drawableLowerN = 2131165430;
	public static final int drawableLowerN0 = 2131165486;
	public static final int drawableLowerN1 = 2131165560;
	public static final int drawableLowerO = 2131165431;
	public static final int drawableLowerO0 = 2131165487;
	public static final int drawableLowerO1 = 2131165561;
	public static final int drawableLowerP = 2131165432;
	public static final int drawableLowerP0 = 2131165488;
	public static final int drawableLowerP1 = 2131165562;
	public static final int drawableLowerQ = 2131165433;
	public static final int drawableLowerQ0 = 2131165489;
	public static final int drawableLowerQ1 = 2131165563;
	public static final int drawableLowerR = 2131165434;
	public static final int drawableLowerR0 = 2131165490;
	public static final int drawableLowerR1 = 2131165564;
	public static final int drawableLowerS = 2131165435;
	public static final int drawableLowerS0 = 2131165491;
	public static final int drawableLowerS1 = 2131165565;
	public static final int drawableLowerT = 2131165436;
	public static final int drawableLowerT0 = 2131165492;
	public static final int drawableLowerT1 = 2131165566;
	public static final int drawableLowerU = 2131165437;
	public static final int drawableLowerU0 = 2131165493;
	public static final int drawableLowerU1 = 2131165567;
	public static final int drawableLowerV = 2131165438;
	public static final int drawableLowerV0 = 2131165494;
	public static final int drawableLowerV1 = 2131165568;
	public static final int drawableLowerW = 2131165439;
	public static final int drawableLowerW0 = 2131165495;
	public static final int drawableLowerW1 = 2131165569;
	public static final int drawableLowerX = 2131165440;
	public static final int drawableLowerX0 = 2131165496;
	public static final int drawableLowerX1 = 2131165570;
	public static final int drawableLowerY = 2131165441;
	public static final int drawableLowerY0 = 2131165497;
	public static final int drawableLowerY1 = 2131165571;
	public static final int drawableLowerZ = 2131165442;
	public static final int drawableLowerZ0 = 2131165498;
	/**
	 * Z1 = 2131165572 is one below drawableUpperA1, so the two 1-suffixed runs sit back to back.
	 */
	public static final int drawableLowerZ1 = 2131165572;
}
